/*
 * Connects the views of the layout behind FragmentGiftTabBinding to that class's typed fields.
 * Because the layout has no variables, only a dirty flag is kept beyond the view lookup. The
 * constructor fills an 8-slot array through mapBindings and casts the seven id slots to their view
 * types for the base constructor. It then triggers a first rebind, which just clears the flag.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class FragmentGiftTabBindingImpl extends FragmentGiftTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values are slots 1 to 7; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_gift, 1);
    sViewsWithIds.put(R.id.indicator_container, 2);
    sViewsWithIds.put(R.id.cl_select_all, 3);
    sViewsWithIds.put(R.id.tv_back_total, 4);
    sViewsWithIds.put(R.id.send_all_gift_cancel, 5);
    sViewsWithIds.put(R.id.send_all_gift, 6);
    sViewsWithIds.put(R.id.tv_team_lobby, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentGiftTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 = seven id slots + root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentGiftTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: bindings[3], the view with id cl_select_all,
    // goes first. Slot 7, for tv_team_lobby, is cast to ImageView, so the view with that id must
    // be an ImageView or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole binding dirty.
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
    // The local field count is 0, so no observed change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate; clearing the flag ends the pending rebind.
        mDirtyFlags = 0;
    }
  }
}
