/*
 * Exposes typed, final references to fifteen views of the duration dialog layout. These are list
 * and date-selection containers, three PickerView wheels, a RecyclerView inside a
 * SmartRefreshLayout, and several texts. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.room_dialog_duration, which builds the concrete subclass that
 * locates these views and hands them to the protected constructor. Overloads lacking a component
 * argument supply DataBindingUtil's default component.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.PickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_duration. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogDurationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectDateEnd;

  @NonNull
  public final LinearLayout llSelectDateStart;

  @NonNull
  public final PickerView pvMicPlaceDay;

  @NonNull
  public final PickerView pvMicPlaceMonth;

  @NonNull
  public final PickerView pvMicPlaceYear;

  @NonNull
  public final RecyclerView rvRoomMicPlaceList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMicPlaceEndTime;

  @NonNull
  public final TextView tvMicPlaceStartTime;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectPanelTitle;

  @NonNull
  public final TextView tvSelectSure;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters arrive in alphabetical field order, which differs from the layout's id slots. A
   * subclass must pass each view to the matching parameter, because several share a type (four
   * LinearLayouts, three PickerViews, six TextViews) and a swap would still compile.
   */
  protected RoomDialogDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList,
      LinearLayout llSelectDate,
      LinearLayout llSelectDateEnd,
      LinearLayout llSelectDateStart,
      PickerView pvMicPlaceDay,
      PickerView pvMicPlaceMonth,
      PickerView pvMicPlaceYear,
      RecyclerView rvRoomMicPlaceList,
      SmartRefreshLayout smartRefresh,
      TextView tvMicPlaceEndTime,
      TextView tvMicPlaceStartTime,
      TextView tvSelectCancel,
      TextView tvSelectPanelTitle,
      TextView tvSelectSure,
      TextView tvTotalTime) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // RoomDialogDurationBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.llSelectDate = llSelectDate;
    this.llSelectDateEnd = llSelectDateEnd;
    this.llSelectDateStart = llSelectDateStart;
    this.pvMicPlaceDay = pvMicPlaceDay;
    this.pvMicPlaceMonth = pvMicPlaceMonth;
    this.pvMicPlaceYear = pvMicPlaceYear;
    this.rvRoomMicPlaceList = rvRoomMicPlaceList;
    this.smartRefresh = smartRefresh;
    this.tvMicPlaceEndTime = tvMicPlaceEndTime;
    this.tvMicPlaceStartTime = tvMicPlaceStartTime;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectPanelTitle = tvSelectPanelTitle;
    this.tvSelectSure = tvSelectSure;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static RoomDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only receives its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogDurationBinding>inflateInternal(inflater, R.layout.room_dialog_duration, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the view detached for the caller to
    // place.
    return ViewDataBinding.<RoomDialogDurationBinding>inflateInternal(inflater, R.layout.room_dialog_duration, null, false, component);
  }

  public static RoomDialogDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding for an already inflated view; the cast assumes the view came from
    // room_dialog_duration.
    return (RoomDialogDurationBinding)bind(component, view, R.layout.room_dialog_duration);
  }
}
