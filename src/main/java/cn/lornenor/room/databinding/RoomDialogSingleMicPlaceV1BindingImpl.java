/*
 * Concrete binding for room_dialog_single_mic_place_v1. The public constructor walks the inflated
 * tree once through mapBindings, which puts the root at slot 0 and each id in sViewsWithIds at its
 * own slot. The private constructor casts the seventeen slots into the sixteen superclass fields
 * and the private root field. The layout has no expressions, so invalidateAll, requestRebind and
 * executeBindings only raise and clear mDirtyFlags.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogSingleMicPlaceV1BindingImpl extends RoomDialogSingleMicPlaceV1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 16 hold the ids and slot 0 the root, which is why mapBindings gets an array size
    // of 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_list, 1);
    sViewsWithIds.put(R.id.ll_select_date_start, 2);
    sViewsWithIds.put(R.id.tv_mic_place_start_time, 3);
    sViewsWithIds.put(R.id.ll_select_date_end, 4);
    sViewsWithIds.put(R.id.tv_mic_place_end_time, 5);
    sViewsWithIds.put(R.id.tv_number, 6);
    sViewsWithIds.put(R.id.ll_select_date, 7);
    sViewsWithIds.put(R.id.tv_select_cancel, 8);
    sViewsWithIds.put(R.id.tv_select_panel_title, 9);
    sViewsWithIds.put(R.id.tv_select_sure, 10);
    sViewsWithIds.put(R.id.pv_mic_place_year, 11);
    sViewsWithIds.put(R.id.pv_mic_place_month, 12);
    sViewsWithIds.put(R.id.pv_mic_place_day, 13);
    sViewsWithIds.put(R.id.pv_mic_place_hour, 14);
    sViewsWithIds.put(R.id.pv_mic_place_minute, 15);
    sViewsWithIds.put(R.id.pv_mic_place_seconds, 16);
  }
  /**
   * Every bit is set at first, so the binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomDialogSingleMicPlaceV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RoomDialogSingleMicPlaceV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot of its id. For example, tvNumber reads slot 6 because
    // R.id.tv_number maps to 6, and pvMicPlaceSeconds reads slot 16. A cast throws
    // ClassCastException if a view's type in the layout changes.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (cn.lornenor.base.widget.PickerView) bindings[13]
        , (cn.lornenor.base.widget.PickerView) bindings[14]
        , (cn.lornenor.base.widget.PickerView) bindings[15]
        , (cn.lornenor.base.widget.PickerView) bindings[12]
        , (cn.lornenor.base.widget.PickerView) bindings[16]
        , (cn.lornenor.base.widget.PickerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
    // lookup on that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first pass, which here only resets the flags.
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
    // Stores nothing and returns true for any id, since this class keeps no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: zero local fields were passed to super, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
