/*
 * Concrete binding for dialog_flutter_container. The public constructor has the library walk the
 * view tree once, using a static map from view id to array slot, and then passes the found views
 * to the parent's final fields by slot. The dirty-flag methods drive the rebind cycle, but with no
 * variables or observed fields executeBindings writes nothing and only clears the flag.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogFlutterContainerBindingImpl extends DialogFlutterContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are the indexes the private constructor reads, and slot 0 is the root, so ids
    // start at 1; e.g. cl_game_loading_overlay gets 2, and bindings[2] becomes
    // clGameLoadingOverlay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flutter_container, 1);
    sViewsWithIds.put(R.id.cl_game_loading_overlay, 2);
    sViewsWithIds.put(R.id.tv_loading_title, 3);
    sViewsWithIds.put(R.id.tv_loading_subtitle, 4);
    sViewsWithIds.put(R.id.pb_loading_spinner, 5);
    sViewsWithIds.put(R.id.tv_loading_progress, 6);
    sViewsWithIds.put(R.id.tv_loading_status, 7);
  }
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
   * stores 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogFlutterContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogFlutterContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it again for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a full rebind; requestRebind then schedules executeBindings instead of
        // running it now.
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
      // No variables exist, so the value is dropped and true is returned for any id.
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
