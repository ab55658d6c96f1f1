/*
 * Maps the nine views with ids in the layout behind DialogfragmentRoomPkResultBinding into that
 * class's fields. It keeps a single dirty flag, since the layout has no variables or expressions.
 * The constructor gathers the views through mapBindings and passes them to the base in field
 * order. It then tags the root and schedules a first rebind, which only clears the flag.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogfragmentRoomPkResultBindingImpl extends DialogfragmentRoomPkResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values are slots 1 to 9 in the bindings array; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.civ_left_room_cover, 3);
    sViewsWithIds.put(R.id.tv_left_room_name, 4);
    sViewsWithIds.put(R.id.tv_left_score, 5);
    sViewsWithIds.put(R.id.tv_result, 6);
    sViewsWithIds.put(R.id.civ_right_room_cover, 7);
    sViewsWithIds.put(R.id.tv_right_room_name, 8);
    sViewsWithIds.put(R.id.tv_right_score, 9);
  }
  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogfragmentRoomPkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 10: nine id slots plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogfragmentRoomPkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the base constructor's field order, not slot order. For example, tv_title
    // is slot 1 but goes last, because tvTitle is the last parameter.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from there.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as a pending rebind for hasPendingBindings.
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
      // Returns true for any variableId without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist; resetting the flag completes the rebind.
        mDirtyFlags = 0;
    }
  }
}
