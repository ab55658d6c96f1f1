/*
 * Concrete binding for dialog_room_info. Construction runs in two steps: the public constructor
 * lets mapBindings fill a 19-slot array from the view tree using the id-to-slot table, and the
 * private one casts the slots into the parent's eighteen fields and keeps slot 0 as the root. The
 * remaining overrides run the dirty-flag cycle. invalidateAll marks work and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, because
 * there are no variables or observed fields.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogRoomInfoBindingImpl extends DialogRoomInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 18 must agree with the private constructor's indexes; e.g. cl_password is 15, so
    // bindings[15] becomes clPassword, and a renumbered entry would cast the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_room_info, 1);
    sViewsWithIds.put(R.id.civ_room_cover, 2);
    sViewsWithIds.put(R.id.tv_room_name, 3);
    sViewsWithIds.put(R.id.tv_room_code, 4);
    sViewsWithIds.put(R.id.iv_edit, 5);
    sViewsWithIds.put(R.id.cl_manager, 6);
    sViewsWithIds.put(R.id.tv_manager_1, 7);
    sViewsWithIds.put(R.id.tv_manager_2, 8);
    sViewsWithIds.put(R.id.rv_manager, 9);
    sViewsWithIds.put(R.id.ll_room_fans_club, 10);
    sViewsWithIds.put(R.id.tv_fans_club_name, 11);
    sViewsWithIds.put(R.id.ll_room_black, 12);
    sViewsWithIds.put(R.id.ll_room_notice, 13);
    sViewsWithIds.put(R.id.ll_room_dress, 14);
    sViewsWithIds.put(R.id.cl_password, 15);
    sViewsWithIds.put(R.id.iv_password_switch, 16);
    sViewsWithIds.put(R.id.cl_public_screen, 17);
    sViewsWithIds.put(R.id.iv_public_screen_switch, 18);
  }
  /**
   * With all bits set at the start, the binding counts as pending until the first executeBindings
   * resets the flags to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root in slot 0 plus the eighteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DialogRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root ConstraintLayout, which has no entry in the id table.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so the library can return it for that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now.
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
    // Accepts and ignores any id, returning true; the object is not stored.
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
        // The lock pairs with the one in hasPendingBindings, so a reader on another thread sees
        // the reset.
        mDirtyFlags = 0;
    }
  }
}
