/*
 * Concrete binding for dialog_join_fans_club that locates the layout's views once and then does no
 * data work. The public constructor asks mapBindings for a 14-slot array. The private constructor
 * casts each slot to its view type, hands thirteen of them to the parent in its parameter order
 * and keeps slot 0 as the root. mDirtyFlags, guarded by this object's lock, records whether a
 * rebind is pending; executeBindings only resets it, since setVariable stores nothing.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogJoinFansClubBindingImpl extends DialogJoinFansClubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot from 1 to 13 that matches the private constructor's reads; e.g.
    // iv_host_avatar is 12, so bindings[12] is cast to CircleImageView for ivHostAvatar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 1);
    sViewsWithIds.put(R.id.group_normal_content, 2);
    sViewsWithIds.put(R.id.tv_fans_club_info, 3);
    sViewsWithIds.put(R.id.ll_divider, 4);
    sViewsWithIds.put(R.id.ll_privileges, 5);
    sViewsWithIds.put(R.id.iv_privilege_1, 6);
    sViewsWithIds.put(R.id.iv_privilege_2, 7);
    sViewsWithIds.put(R.id.iv_privilege_3, 8);
    sViewsWithIds.put(R.id.iv_privilege_4, 9);
    sViewsWithIds.put(R.id.btn_join, 10);
    sViewsWithIds.put(R.id.ll_empty_state, 11);
    sViewsWithIds.put(R.id.iv_host_avatar, 12);
    sViewsWithIds.put(R.id.tv_host_rank, 13);
  }
  /**
   * Starts at -1, with all bits set, so the binding counts as pending before its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogJoinFansClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root at 0 plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogJoinFansClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the rebind it requests sees a fully built
    // binding.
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
        // Read under the same lock that invalidateAll and executeBindings write under.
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
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
