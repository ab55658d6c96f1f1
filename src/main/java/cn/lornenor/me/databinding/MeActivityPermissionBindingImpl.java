/*
 * Finds the six permission rows by id and records whether a binding pass is pending. With no
 * variables or observed fields, a pass only clears the flag, and the rows are never rebound after
 * the constructor.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class MeActivityPermissionBindingImpl extends MeActivityPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each row id a slot from 1 to 6; slot 0 is the root, so 7 slots are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.piv_camera, 1);
    sViewsWithIds.put(R.id.piv_net, 2);
    sViewsWithIds.put(R.id.piv_microphone, 3);
    sViewsWithIds.put(R.id.piv_storage, 4);
    sViewsWithIds.put(R.id.piv_draw_overlays, 5);
    sViewsWithIds.put(R.id.piv_notification, 6);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MeActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MeActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Name order differs from slot order: piv_net is slot 2 but pivNet is the fourth argument, and
    // piv_draw_overlays is slot 5 but the second.
    super(bindingComponent, root, 0
        , (cn.lornenor.me.widget.PermissionItemView) bindings[1]
        , (cn.lornenor.me.widget.PermissionItemView) bindings[5]
        , (cn.lornenor.me.widget.PermissionItemView) bindings[3]
        , (cn.lornenor.me.widget.PermissionItemView) bindings[2]
        , (cn.lornenor.me.widget.PermissionItemView) bindings[6]
        , (cn.lornenor.me.widget.PermissionItemView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 under the lock makes hasPendingBindings true until the requested pass runs.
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
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has no expressions to evaluate, so clearing the flag is all it does.
        mDirtyFlags = 0;
    }
  }
}
