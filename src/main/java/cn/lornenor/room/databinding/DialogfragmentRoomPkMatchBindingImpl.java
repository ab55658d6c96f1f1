/*
 * Fills DialogfragmentRoomPkMatchBinding's fields from an inflated view tree and keeps the minimal
 * rebind state for a layout with no variables. The constructor asks mapBindings to gather the 19
 * views with ids into a 20-slot array. It casts each slot, passes the views to the base
 * constructor and schedules a first rebind. A dirty flag guarded by the instance lock is the only
 * state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogfragmentRoomPkMatchBindingImpl extends DialogfragmentRoomPkMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values are slots 1 to 19 in the bindings array, and slot 0 holds the root ConstraintLayout.
    // The four Group ids take the last slots, 16 to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_matching_anim, 3);
    sViewsWithIds.put(R.id.tv_matching_info, 4);
    sViewsWithIds.put(R.id.tv_cancel_match, 5);
    sViewsWithIds.put(R.id.iv_matching_success_anim, 6);
    sViewsWithIds.put(R.id.tv_matching_success_info, 7);
    sViewsWithIds.put(R.id.tv_match_back, 8);
    sViewsWithIds.put(R.id.tv_match_restart, 9);
    sViewsWithIds.put(R.id.iv_no_matching_anim, 10);
    sViewsWithIds.put(R.id.tv_no_matching_info, 11);
    sViewsWithIds.put(R.id.tv_no_match_back, 12);
    sViewsWithIds.put(R.id.iv_matching_refuse_anim, 13);
    sViewsWithIds.put(R.id.tv_matching_refuse_info, 14);
    sViewsWithIds.put(R.id.tv_refuse_invite_back, 15);
    sViewsWithIds.put(R.id.group_matching, 16);
    sViewsWithIds.put(R.id.group_matching_success, 17);
    sViewsWithIds.put(R.id.group_no_matching, 18);
    sViewsWithIds.put(R.id.group_matching_refuse, 19);
  }
  /**
   * Every bit is set at first; invalidateAll in the constructor narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogfragmentRoomPkMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 = 19 id slots + root slot 0; this size has to cover the highest slot number in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogfragmentRoomPkMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameters are in alphabetical field order, not slot order, so slots are picked out
    // of sequence. For example, the second argument is bindings[19], the view with id
    // group_matching_refuse, which becomes groupMatchingRefuse.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[18]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough, because only a full invalidation ever marks this binding dirty.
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
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never an observed change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to run; clearing the flag ends the pending rebind.
        mDirtyFlags = 0;
    }
  }
}
