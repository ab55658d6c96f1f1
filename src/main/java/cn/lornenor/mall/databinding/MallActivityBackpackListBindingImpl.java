/*
 * Binds the backpack list layout, which declares no variables. The public constructor has
 * mapBindings walk the tree into a ten-slot array. The private one casts nine slots into the
 * parent's fields and the root LinearLayout into mboundView0. Afterwards the class keeps only the
 * dirty flag, which hasPendingBindings reads and executeBindings clears.
 */
package cn.lornenor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.mall.R;

public class MallActivityBackpackListBindingImpl extends MallActivityBackpackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and ids 1 to 9 follow, which gives the array length of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_mall, 2);
    sViewsWithIds.put(R.id.tv_mall, 3);
    sViewsWithIds.put(R.id.sliding_tab_layout, 4);
    sViewsWithIds.put(R.id.ll_show_more, 5);
    sViewsWithIds.put(R.id.tv_all_name, 6);
    sViewsWithIds.put(R.id.iv_all_arrow, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
    sViewsWithIds.put(R.id.tv_buy, 9);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MallActivityBackpackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MallActivityBackpackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameter order: slot 7 (iv_all_arrow) comes
    // first, then 1 (iv_back), 2 (iv_mall), 5 (ll_show_more), 4 (sliding_tab_layout), 6, 9, 3 and
    // finally 8 (view_pager).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (cn.lornenor.base.widget.tablayout.SlidingTabLayout2) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag that the mapper matched, before setRootTag attaches the binding to
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // There are no expressions to evaluate, so marking the binding clean is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
