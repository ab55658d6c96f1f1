/*
 * Concrete binding for fragment_room_fans_club; it only resolves views and evaluates no
 * expressions. mapBindings fills a 12-slot array from the inflated tree using sViewsWithIds, with
 * slot 0 for the root, and the private constructor casts slots 1 to 11 into
 * FragmentRoomFansClubBinding's fields. The root is kept in the private mboundView0. mDirtyFlags
 * records a pending rebind: invalidateAll sets it and schedules a pass, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class FragmentRoomFansClubBindingImpl extends FragmentRoomFansClubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Assigns slots 1 to 11, one per view id; adding slot 0 for the root gives the 12 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_fans_club_header, 1);
    sViewsWithIds.put(R.id.iv_host_avatar, 2);
    sViewsWithIds.put(R.id.tv_fans_club_title, 3);
    sViewsWithIds.put(R.id.tv_fans_club_subtitle, 4);
    sViewsWithIds.put(R.id.tv_host_rank, 5);
    sViewsWithIds.put(R.id.tv_member_count, 6);
    sViewsWithIds.put(R.id.srl_fans_refresh, 7);
    sViewsWithIds.put(R.id.rv_fans_list, 8);
    sViewsWithIds.put(R.id.ll_fans_club_footer, 9);
    sViewsWithIds.put(R.id.tv_footer_tips, 10);
    sViewsWithIds.put(R.id.btn_join_fans_club, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRoomFansClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentRoomFansClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.btn_join_fans_club maps to 11 above, so bindings[11] becomes
    // btnJoinFansClub, the first parameter. The arguments follow the parent constructor's
    // parameter order, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root has no public field here, so it is held privately; its tag is cleared before
    // setRootTag records this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class sets, and any non-zero value counts as pending.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, since there are no expressions to bind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
