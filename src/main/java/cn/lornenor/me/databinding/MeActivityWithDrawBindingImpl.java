/*
 * Fills the nineteen typed fields of MeActivityWithDrawBinding from a view tree whose root is a
 * ScrollView. The constructor collects the views into a twenty-slot array keyed by the id map,
 * passes them to the superclass in its parameter order, clears the root's tag, attaches the
 * binding and marks it dirty. There are no variables or observed fields, so the dirty flag is the
 * only state and a rebind only clears it.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class MeActivityWithDrawBindingImpl extends MeActivityWithDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each put assigns a view id its slot in layout order: iv_back is slot 1, et_value is slot 14
    // and tv_notice is slot 19. Slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.tv_money, 3);
    sViewsWithIds.put(R.id.tv_title_edu, 4);
    sViewsWithIds.put(R.id.tv_zfb_edu, 5);
    sViewsWithIds.put(R.id.ll_withdraw_account, 6);
    sViewsWithIds.put(R.id.tv_withdraw_account, 7);
    sViewsWithIds.put(R.id.tv_unbind_account, 8);
    sViewsWithIds.put(R.id.tv_empty_account_tips, 9);
    sViewsWithIds.put(R.id.ll_withdraw_bank, 10);
    sViewsWithIds.put(R.id.tv_withdraw_bank, 11);
    sViewsWithIds.put(R.id.tv_unbind_bank, 12);
    sViewsWithIds.put(R.id.tv_empty_bank_tips, 13);
    sViewsWithIds.put(R.id.et_value, 14);
    sViewsWithIds.put(R.id.tv_all, 15);
    sViewsWithIds.put(R.id.tv_charge_fee, 16);
    sViewsWithIds.put(R.id.tv_withdraw, 17);
    sViewsWithIds.put(R.id.tv_exchange, 18);
    sViewsWithIds.put(R.id.tv_notice, 19);
  }
  /**
   * With all bits set, the binding counts as pending until the constructor's invalidateAll sets
   * the flags to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public MeActivityWithDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 20 covers the root plus the nineteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private MeActivityWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, etValue is
    // read from slot 14, ivBack from slot 1, tvMoney from slot 3 and tvZfbEdu from slot 5, so each
    // cast must match the type of the view at its slot.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag on the root ScrollView read from slot 0.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so later lookups on that view return this instance.
    setRootTag(root);
    // Sets the dirty flag so the first scheduled rebind runs.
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
    // Shares the lock with invalidateAll and executeBindings so the flag is read consistently.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate; resetting the flags to 0 makes hasPendingBindings return
        // false.
        mDirtyFlags = 0;
    }
  }
}
