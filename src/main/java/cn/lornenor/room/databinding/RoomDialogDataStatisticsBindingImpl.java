/*
 * Wires the data-statistics dialog's root LinearLayout and fourteen id-tagged views into
 * RoomDialogDataStatisticsBinding: a close image, four tab texts, a date-range text, and value and
 * description texts. One tree walk fills a 15-slot array, and the private constructor casts each
 * slot into the matching superclass field. The dirty flag only gates an empty binding pass, since
 * no variables or observable fields are declared.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogDataStatisticsBindingImpl extends RoomDialogDataStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 14 follow the order listed here, and slot 0 holds the root, hence the array size
    // of 15.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_tab_current, 2);
    sViewsWithIds.put(R.id.tv_tab_today, 3);
    sViewsWithIds.put(R.id.tv_tab_yesterday, 4);
    sViewsWithIds.put(R.id.tv_tab_week, 5);
    sViewsWithIds.put(R.id.tv_date_range, 6);
    sViewsWithIds.put(R.id.tv_room_flow_desc, 7);
    sViewsWithIds.put(R.id.tv_room_flow_value, 8);
    sViewsWithIds.put(R.id.tv_live_duration_desc, 9);
    sViewsWithIds.put(R.id.tv_live_duration_value, 10);
    sViewsWithIds.put(R.id.tv_enter_room_desc, 11);
    sViewsWithIds.put(R.id.tv_enter_room_count, 12);
    sViewsWithIds.put(R.id.tv_pay_users_count, 13);
    sViewsWithIds.put(R.id.tv_new_pay_users_count, 14);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomDialogDataStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private RoomDialogDataStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its views in its own parameter order, so slots are passed out of
    // sequence: tv_date_range from slot 6 comes second, and tv_tab_week from slot 5 comes before
    // tv_tab_yesterday from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Stays pending from construction, since the flag starts at -1L, until executeBindings
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the id is ignored and true is returned.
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
        mDirtyFlags = 0;
    }
  }
}
