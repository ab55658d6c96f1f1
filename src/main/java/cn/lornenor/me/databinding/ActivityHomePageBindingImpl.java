/*
 * Fills ActivityHomePageBinding from an inflated activity_home_page tree. A static table assigns
 * forty-four view ids the slots 1 to 44, and mapBindings walks the tree once into a 45-slot array.
 * The private constructor casts each slot to its field's type and keeps the root CoordinatorLayout
 * from slot 0. A dirty-flag word guarded by this object's lock tracks whether a rebind is pending;
 * since executeBindings sets no view values, the rebind pass only resets it.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Holds no data variables, so rebinds never write to the views.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots from app_bar_layout at 1 to ll_chat at 44, and each number must match a
    // cast index in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.collapse_action_view, 2);
    sViewsWithIds.put(R.id.xbanner, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.iv_head, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.ll_copy, 7);
    sViewsWithIds.put(R.id.tv_id, 8);
    sViewsWithIds.put(R.id.iv_liang, 9);
    sViewsWithIds.put(R.id.ll_sex, 10);
    sViewsWithIds.put(R.id.iv_sex, 11);
    sViewsWithIds.put(R.id.tv_age, 12);
    sViewsWithIds.put(R.id.tv_city, 13);
    sViewsWithIds.put(R.id.iv_grade, 14);
    sViewsWithIds.put(R.id.iv_streamer_icon, 15);
    sViewsWithIds.put(R.id.iv_nobility, 16);
    sViewsWithIds.put(R.id.iv_guild, 17);
    sViewsWithIds.put(R.id.tv_sociaty_user_type, 18);
    sViewsWithIds.put(R.id.tv_sign, 19);
    sViewsWithIds.put(R.id.head_voice, 20);
    sViewsWithIds.put(R.id.ll_no_voice_me, 21);
    sViewsWithIds.put(R.id.ll_no_voice_other, 22);
    sViewsWithIds.put(R.id.ll_voice_other, 23);
    sViewsWithIds.put(R.id.iv_play, 24);
    sViewsWithIds.put(R.id.iv_pause, 25);
    sViewsWithIds.put(R.id.tv_voice_time, 26);
    sViewsWithIds.put(R.id.ll_verify, 27);
    sViewsWithIds.put(R.id.ll_room, 28);
    sViewsWithIds.put(R.id.iv_room_hear, 29);
    sViewsWithIds.put(R.id.tv_room_name, 30);
    sViewsWithIds.put(R.id.rv_wish, 31);
    sViewsWithIds.put(R.id.ll_wish, 32);
    sViewsWithIds.put(R.id.tv_edit, 33);
    sViewsWithIds.put(R.id.cl_top_bar, 34);
    sViewsWithIds.put(R.id.iv_back_min, 35);
    sViewsWithIds.put(R.id.riv_min, 36);
    sViewsWithIds.put(R.id.tv_title_min, 37);
    sViewsWithIds.put(R.id.iv_more_min, 38);
    sViewsWithIds.put(R.id.tab_layout, 39);
    sViewsWithIds.put(R.id.view_pager, 40);
    sViewsWithIds.put(R.id.ll_bottom, 41);
    sViewsWithIds.put(R.id.ll_follow, 42);
    sViewsWithIds.put(R.id.tv_follow, 43);
    sViewsWithIds.put(R.id.ll_chat, 44);
  }
  /**
   * -1L sets all 64 bits; only bit 0x1 is used afterwards.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 45 slots: the 44 ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order, not slot order: appBarLayout takes
    // slot 1, clTopBar slot 34, collapseActionView slot 2, and xbanner, last, slot 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[14]
        , (cn.lornenor.base.widget.GuildView) bindings[17]
        , (cn.lornenor.base.widget.DecorationHeadView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[32]
        , (cn.lornenor.base.widget.DecorationHeadView) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (cn.lornenor.base.widget.tablayout.SlidingTabLayout2) bindings[39]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[8]
        , (cn.lornenor.base.widget.DecorationNameView) bindings[6]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (cn.lornenor.base.widget.DecorationNameView) bindings[37]
        , (android.widget.TextView) bindings[26]
        , (androidx.viewpager2.widget.ViewPager2) bindings[40]
        , (com.stx.xhb.androidx.XBanner) bindings[3]
        );
    // The root is a CoordinatorLayout; a different root element type would make this cast throw
    // ClassCastException.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once all fields are set, so any rebind it triggers sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; setting it makes hasPendingBindings report true.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; the rebind it requests ends in executeBindings, which clears the
    // flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, including the initial -1L before the constructor's
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any variableId gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field was registered (field count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Sets no view values; resetting to 0 is the whole pass and ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
