/*
 * Concrete binding for activity_setting, whose root is a ScrollView. One tree walk by mapBindings
 * collects fifteen views with IDs into an array, and the private constructor hands each slot to
 * the parent in its parameter order. The layout has no variables or observed fields, so a rebind
 * only resets the dirty flag. Each access to that flag is guarded by a lock on this object.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 15 follow the order the IDs are listed here, and slot 0 is the root, giving the
    // array length 16 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_account, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.ll_authentication, 3);
    sViewsWithIds.put(R.id.tv_real_name, 4);
    sViewsWithIds.put(R.id.iv_real_name, 5);
    sViewsWithIds.put(R.id.ll_privacy_set, 6);
    sViewsWithIds.put(R.id.ll_notification, 7);
    sViewsWithIds.put(R.id.ll_permission, 8);
    sViewsWithIds.put(R.id.ll_privacy, 9);
    sViewsWithIds.put(R.id.ll_feedback, 10);
    sViewsWithIds.put(R.id.ll_cache, 11);
    sViewsWithIds.put(R.id.tv_sub_content, 12);
    sViewsWithIds.put(R.id.ll_reset_app, 13);
    sViewsWithIds.put(R.id.ll_version_check, 14);
    sViewsWithIds.put(R.id.ll_about_us, 15);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 16-element array from sViewsWithIds plus the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the parent's alphabetical field order, so slots are taken out of sequence. For
    // example, llAboutUs is slot 15, llAccount slot 1 and llAuthentication slot 3. Any change to
    // the map above must be mirrored here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's tag has served its purpose in mapBindings and is cleared. setRootTag then stores
    // this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first binding pass.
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
        // Pending whenever any bit of the flag is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The result is true for every ID, with nothing stored.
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
        // Clearing the flag is the whole pass, since no expressions exist.
        mDirtyFlags = 0;
    }
  }
}
