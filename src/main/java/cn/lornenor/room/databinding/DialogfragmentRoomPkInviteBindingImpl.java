/*
 * Binds the views of the layout behind DialogfragmentRoomPkInviteBinding to that base class's
 * typed fields; the layout has no data variables or binding expressions. The static id table tells
 * mapBindings which slot each view with an id goes into. The private constructor casts those slots
 * and hands them to the base constructor, keeping the root apart in slot 0. After construction the
 * dirty flag is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the lock on this instance.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogfragmentRoomPkInviteBindingImpl extends DialogfragmentRoomPkInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids from R.id and values are slot indexes in the bindings array; slot 0 is
    // kept for the root, so the numbers run from 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_help, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.ll_select_time, 5);
    sViewsWithIds.put(R.id.tv_select_time, 6);
    sViewsWithIds.put(R.id.iv_switch, 7);
    sViewsWithIds.put(R.id.cl_match_random, 8);
    sViewsWithIds.put(R.id.smart_refresh, 9);
    sViewsWithIds.put(R.id.recycle_view, 10);
    sViewsWithIds.put(R.id.smart_refresh_search, 11);
    sViewsWithIds.put(R.id.recycle_view_search, 12);
    sViewsWithIds.put(R.id.empty_view, 13);
    sViewsWithIds.put(R.id.empty_view_search, 14);
    sViewsWithIds.put(R.id.group_list, 15);
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x1
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogfragmentRoomPkInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 is the size of the bindings array: 15 id slots plus the root in slot 0, so it must
    // exceed the highest slot number in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogfragmentRoomPkInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Arguments follow the base constructor's
    // parameter order, not slot order: the first is bindings[8], the view with id cl_match_random.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (cn.lornenor.base.widget.CommonEmptyView) bindings[13]
        , (cn.lornenor.base.widget.CommonEmptyView) bindings[14]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag; setRootTag then stores this binding on the root so it can be
    // found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used; any nonzero value means a rebind is pending.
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
    // No local fields are observed, so no change notification leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so binding only resets the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
