/*
 * Binds the product-list activity layout to typed view fields and runs the data-binding dirty-flag
 * cycle, with no variables or observables to apply. The public constructor walks the inflated tree
 * once through mapBindings. The private constructor casts each array slot, hands the views to the
 * superclass and marks the binding dirty. Because executeBindings only clears mDirtyFlags, a
 * rebind changes no view; it only makes hasPendingBindings report false afterwards.
 */
package cn.lornenor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.mall.R;

public class MallActivityProductListBindingImpl extends MallActivityProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
    // the ids take 1 to 14; for example R.id.view_pager maps to 12, and the private constructor
    // reads bindings[12] as the ViewPager2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_knapsack, 3);
    sViewsWithIds.put(R.id.dress_view, 4);
    sViewsWithIds.put(R.id.svg_ride, 5);
    sViewsWithIds.put(R.id.tv_skip, 6);
    sViewsWithIds.put(R.id.group_ride, 7);
    sViewsWithIds.put(R.id.sliding_tab_layout, 8);
    sViewsWithIds.put(R.id.ll_show_more, 9);
    sViewsWithIds.put(R.id.tv_all_name, 10);
    sViewsWithIds.put(R.id.iv_all_arrow, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
    sViewsWithIds.put(R.id.ll_buy, 13);
    sViewsWithIds.put(R.id.tv_buy, 14);
  }
  /**
   * Starts with every bit set, so a rebind counts as pending even before invalidateAll runs; 0
   * means nothing is left to bind.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MallActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array length: the root at index 0 plus the fourteen entries of sViewsWithIds, with
    // no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MallActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not index order, so adding a view means
    // editing this list, sViewsWithIds and the slot count together. A wrong index fails here with
    // a ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (cn.lornenor.mall.widget.DressView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (cn.lornenor.base.widget.tablayout.SlidingTabLayout2) bindings[8]
        , (cn.lornenor.base.widget.SvgaAnimView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings.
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
      // Returns true without storing the value anywhere.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the only work done, so a rebind leaves every view as it was.
        mDirtyFlags = 0;
    }
  }
}
