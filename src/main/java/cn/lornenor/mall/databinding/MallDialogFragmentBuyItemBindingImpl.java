/*
 * Concrete binding for the buy-item dialog that fills the fifteen typed fields of its superclass
 * from one walk of the inflated tree. sViewsWithIds gives each id its array slot, the private
 * constructor casts the slots into the superclass order, and the binding is then marked dirty.
 * executeBindings only clears mDirtyFlags, so each rebind leaves the views untouched.
 */
package cn.lornenor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.mall.R;

public class MallDialogFragmentBuyItemBindingImpl extends MallDialogFragmentBuyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order of the views in the layout, starting at 1 because slot 0 holds
    // the root LinearLayout. For example R.id.tv_buy maps to 14 and R.id.tv_buy_nobility to 15,
    // the last slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_bg_top, 1);
    sViewsWithIds.put(R.id.dress_view, 2);
    sViewsWithIds.put(R.id.tv_item_name, 3);
    sViewsWithIds.put(R.id.iv_give, 4);
    sViewsWithIds.put(R.id.tv_item_desc, 5);
    sViewsWithIds.put(R.id.rl_bg_bug_nobility, 6);
    sViewsWithIds.put(R.id.iv_nobility_logo, 7);
    sViewsWithIds.put(R.id.rv_item_days, 8);
    sViewsWithIds.put(R.id.rv_item_arbitrage, 9);
    sViewsWithIds.put(R.id.tv_item_remark, 10);
    sViewsWithIds.put(R.id.tv_balance, 11);
    sViewsWithIds.put(R.id.tv_recharge, 12);
    sViewsWithIds.put(R.id.tv_add_wish, 13);
    sViewsWithIds.put(R.id.tv_buy, 14);
    sViewsWithIds.put(R.id.tv_buy_nobility, 15);
  }
  /**
   * -1 sets every bit, so a rebind counts as pending from construction onward.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MallDialogFragmentBuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 equals the root plus the fifteen mapped ids; an id missing from the tree leaves its slot
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private MallDialogFragmentBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's alphabetical field order. For example tvAddWish comes
    // before tvBalance, so bindings[13] is passed ahead of bindings[11].
    super(bindingComponent, root, 0
        , (cn.lornenor.mall.widget.DressView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind.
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
      // Returns true without keeping the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
