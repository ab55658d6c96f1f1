/*
 * Concrete binding for the add-bank layout: twelve view ids map to slots 1 to 12 of the array that
 * mapBindings fills, and slot 0 is the root, here a ScrollView rather than a LinearLayout. The
 * constructor casts each slot, passes them in superclass order, tags the root and invalidates.
 * With no variables or observable fields, executeBindings only resets the dirty flags.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class MeActivityAddBankBindingImpl extends MeActivityAddBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.et_account, 3);
    sViewsWithIds.put(R.id.et_bank, 4);
    sViewsWithIds.put(R.id.et_bank_zhi, 5);
    sViewsWithIds.put(R.id.et_phone, 6);
    sViewsWithIds.put(R.id.iv_positive_phone, 7);
    sViewsWithIds.put(R.id.iv_side_phone, 8);
    sViewsWithIds.put(R.id.tv_phone, 9);
    sViewsWithIds.put(R.id.et_code, 10);
    sViewsWithIds.put(R.id.tv_get_yzm, 11);
    sViewsWithIds.put(R.id.btn_save, 12);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public MeActivityAddBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 13: twelve mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MeActivityAddBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order, not slot order: btn_save from slot 12 comes first, then et_account 3,
    // et_bank 4, et_bank_zhi 5, et_code 10, et_name 2 and et_phone 6, then the ImageViews from
    // slots 1, 7 and 8 and the TextViews from slots 11 and 9.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 is cast to ScrollView to match this layout's root; a root of another type would throw
    // ClassCastException here.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the flag is set, so the scheduled rebind sees pending work.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
