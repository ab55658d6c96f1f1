/*
 * Completes the fragment_me binding by looking up all thirty-one views in a single mapBindings
 * pass in the constructor. It passes thirty of them to the parent and keeps the NestedScrollView
 * root in mboundView0. sViewsWithIds keys each view id to an array slot, and the constructor then
 * reads the slots in the parent's parameter order. A dirty flag guarded by this object's lock
 * records whether a rebind is pending, and executeBindings, which sets no view values, only clears
 * it.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 30 are assigned in the order the ids are put, and slot 0 is the root. Adding an
    // id means a new slot, a larger count in mapBindings and a matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar_large, 1);
    sViewsWithIds.put(R.id.riv_user_head, 2);
    sViewsWithIds.put(R.id.iv_frame, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.iv_name_special, 5);
    sViewsWithIds.put(R.id.iv_sex, 6);
    sViewsWithIds.put(R.id.iv_rank, 7);
    sViewsWithIds.put(R.id.ll_copy, 8);
    sViewsWithIds.put(R.id.tv_user_id, 9);
    sViewsWithIds.put(R.id.tv_sign, 10);
    sViewsWithIds.put(R.id.iv_edit_sign, 11);
    sViewsWithIds.put(R.id.iv_edit, 12);
    sViewsWithIds.put(R.id.review_tip_view, 13);
    sViewsWithIds.put(R.id.ll_focus, 14);
    sViewsWithIds.put(R.id.tv_focus_count, 15);
    sViewsWithIds.put(R.id.ll_fans, 16);
    sViewsWithIds.put(R.id.tv_fans_count, 17);
    sViewsWithIds.put(R.id.ll_friends, 18);
    sViewsWithIds.put(R.id.tv_friends_count, 19);
    sViewsWithIds.put(R.id.iv_wallet, 20);
    sViewsWithIds.put(R.id.tv_balance, 21);
    sViewsWithIds.put(R.id.iv_mine_room, 22);
    sViewsWithIds.put(R.id.iv_level, 23);
    sViewsWithIds.put(R.id.iv_mall, 24);
    sViewsWithIds.put(R.id.rl_collect_room, 25);
    sViewsWithIds.put(R.id.rv_collect_room, 26);
    sViewsWithIds.put(R.id.ll_family, 27);
    sViewsWithIds.put(R.id.ll_service_online, 28);
    sViewsWithIds.put(R.id.ll_setting, 29);
    sViewsWithIds.put(R.id.ll_about_us, 30);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the root slot plus the thirty ids above. A smaller count would give an array too short
    // for the highest slot, 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. The second argument, ivEdit,
    // is bindings[12] because iv_edit was put at 12, and the last, tvUserId, is bindings[9].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (cn.lornenor.base.widget.ReviewTipView) bindings[13]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (cn.lornenor.base.widget.DecorationNameView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 is always the root, cast to the root view type.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag. setRootTag then attaches this binding to root so it can be found from
    // the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 dirty value with 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, so the result stays true from construction until the
        // first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and reports true for every variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is all a rebind does here. After it, hasPendingBindings is false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
