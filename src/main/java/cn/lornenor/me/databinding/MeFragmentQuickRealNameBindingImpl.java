/*
 * Binds the quick real name layout by collecting its root ScrollView and eleven id-tagged views in
 * a single pass. Each view is placed into the parent's fields by slot. A one-bit dirty flag then
 * drives rebinding: invalidateAll sets it and requests a pass, hasPendingBindings tests it, and
 * executeBindings resets it. All three hold the instance lock while touching the flag. No view
 * content is set by the pass itself, and field-change callbacks always return false.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class MeFragmentQuickRealNameBindingImpl extends MeFragmentQuickRealNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_name, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.rl_sfz, 3);
    sViewsWithIds.put(R.id.et_sfz, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.rl_yzm, 6);
    sViewsWithIds.put(R.id.et_yzm, 7);
    sViewsWithIds.put(R.id.tv_get_yzm, 8);
    sViewsWithIds.put(R.id.tv_remarks_1, 9);
    sViewsWithIds.put(R.id.tv_remarks_2, 10);
    sViewsWithIds.put(R.id.tv_submit, 11);
  }
  /**
   * Starts as all ones and is overwritten to 1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public MeFragmentQuickRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MeFragmentQuickRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etPhone is the second parameter but sits in slot 5, so bindings[5] goes there. Likewise,
    // rlName is read from slot 1 although it is the fifth parameter.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // The root ScrollView sits at slot 0. Clearing its tag comes before setRootTag, which needs
    // the tag slot to hold this binding.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // Resets the flag. No other work happens during the pass.
        mDirtyFlags = 0;
    }
  }
}
