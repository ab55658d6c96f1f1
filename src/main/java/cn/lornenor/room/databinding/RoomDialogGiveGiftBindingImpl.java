/*
 * Concrete subclass of RoomDialogGiveGiftBinding: the constructor runs mapBindings once over the
 * root to fill seventeen slots, hands sixteen of them to the superclass and keeps the root
 * LinearLayout in mboundView0. The class declares no variables, so executeBindings does nothing
 * but clear mDirtyFlags. invalidateAll sets that flag and schedules a rebind, and
 * hasPendingBindings reports whether the flag is still set.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogGiveGiftBindingImpl extends RoomDialogGiveGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers 1 to 16 index the mapped array; slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc, 1);
    sViewsWithIds.put(R.id.iv_desc_background, 2);
    sViewsWithIds.put(R.id.iv_desc_image, 3);
    sViewsWithIds.put(R.id.tv_desc_name, 4);
    sViewsWithIds.put(R.id.tv_desc_content, 5);
    sViewsWithIds.put(R.id.tv_desc_action, 6);
    sViewsWithIds.put(R.id.rv_pit, 7);
    sViewsWithIds.put(R.id.fl_select_all, 8);
    sViewsWithIds.put(R.id.tv_select_all, 9);
    sViewsWithIds.put(R.id.rv_category, 10);
    sViewsWithIds.put(R.id.vp_gift, 11);
    sViewsWithIds.put(R.id.ll_recharge, 12);
    sViewsWithIds.put(R.id.tv_balance, 13);
    sViewsWithIds.put(R.id.ll_select_count, 14);
    sViewsWithIds.put(R.id.tv_count, 15);
    sViewsWithIds.put(R.id.tv_give, 16);
  }
  /**
   * Starts at -1, so every flag bit reads as dirty before the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomDialogGiveGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen is the root plus the sixteen ids, one slot each.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RoomDialogGiveGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's field-name order, not slot order; for example, desc is
    // slot 1, flSelectAll is slot 8, and vpGift, the last argument, is slot 11.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the first binding pass is requested only after all fields are assigned.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the dirty flag is reset; no view is touched, because the method binds nothing.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
