/*
 * Finds the hour-chart dialog's root LinearLayout and eleven id-tagged views in a single walk of
 * the inflated tree and assigns them to the fields of RoomDialogFragmentHourChartBinding. The
 * static table turns ids into slots of a 12-entry array. The private constructor casts the slots
 * into superclass order, tags the root, and schedules a binding pass that only clears the dirty
 * flag because no variables are declared.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogFragmentHourChartBindingImpl extends RoomDialogFragmentHourChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time_finish_chart, 1);
    sViewsWithIds.put(R.id.iv_help, 2);
    sViewsWithIds.put(R.id.smart_refresh, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    // Slots follow this listing, so cl_info_mine at 6 precedes the rank, avatar, name, id and
    // score views at 7 to 11.
    sViewsWithIds.put(R.id.cl_info_mine, 6);
    sViewsWithIds.put(R.id.tv_rank_room, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.tv_name_room, 9);
    sViewsWithIds.put(R.id.tv_id_room, 10);
    sViewsWithIds.put(R.id.tv_score_room, 11);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomDialogFragmentHourChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is slot 0 for the root plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RoomDialogFragmentHourChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the superclass's parameter order: clInfoMine from slot 6 comes first and
    // tvTimeFinishChart from slot 1 comes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (cn.lornenor.base.widget.CommonEmptyView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns false for every change, since no observable fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
