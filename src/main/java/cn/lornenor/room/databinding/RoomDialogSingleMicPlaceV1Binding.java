/*
 * Exposes sixteen typed view references from the room_dialog_single_mic_place_v1 layout: four
 * LinearLayouts, six PickerViews and six TextViews. Static factories inflate that layout or wrap a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, so the returned object is a concrete subclass whose
 * fields are already filled. This class sets no listener, text or picker value on any of them.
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
import cn.lornenor.base.widget.PickerView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_single_mic_place_v1. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogSingleMicPlaceV1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectDateEnd;

  @NonNull
  public final LinearLayout llSelectDateStart;

  /**
   * The six PickerView fields come from the cn.lornenor.base.widget package, so this module needs
   * that package at compile time.
   */
  @NonNull
  public final PickerView pvMicPlaceDay;

  @NonNull
  public final PickerView pvMicPlaceHour;

  @NonNull
  public final PickerView pvMicPlaceMinute;

  @NonNull
  public final PickerView pvMicPlaceMonth;

  @NonNull
  public final PickerView pvMicPlaceSeconds;

  @NonNull
  public final PickerView pvMicPlaceYear;

  @NonNull
  public final TextView tvMicPlaceEndTime;

  @NonNull
  public final TextView tvMicPlaceStartTime;

  /**
   * This class writes no text to it; any count shown is set by the code holding the binding.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectPanelTitle;

  @NonNull
  public final TextView tvSelectSure;

  /**
   * Parameters follow the field names alphabetically, not the slot numbers the subclass reads them
   * from. Six PickerViews and six TextViews in runs mean a swapped argument would compile yet bind
   * the wrong view.
   */
  protected RoomDialogSingleMicPlaceV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList,
      LinearLayout llSelectDate,
      LinearLayout llSelectDateEnd,
      LinearLayout llSelectDateStart,
      PickerView pvMicPlaceDay,
      PickerView pvMicPlaceHour,
      PickerView pvMicPlaceMinute,
      PickerView pvMicPlaceMonth,
      PickerView pvMicPlaceSeconds,
      PickerView pvMicPlaceYear,
      TextView tvMicPlaceEndTime,
      TextView tvMicPlaceStartTime,
      TextView tvNumber,
      TextView tvSelectCancel,
      TextView tvSelectPanelTitle,
      TextView tvSelectSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.llSelectDate = llSelectDate;
    this.llSelectDateEnd = llSelectDateEnd;
    this.llSelectDateStart = llSelectDateStart;
    this.pvMicPlaceDay = pvMicPlaceDay;
    this.pvMicPlaceHour = pvMicPlaceHour;
    this.pvMicPlaceMinute = pvMicPlaceMinute;
    this.pvMicPlaceMonth = pvMicPlaceMonth;
    this.pvMicPlaceSeconds = pvMicPlaceSeconds;
    this.pvMicPlaceYear = pvMicPlaceYear;
    this.tvMicPlaceEndTime = tvMicPlaceEndTime;
    this.tvMicPlaceStartTime = tvMicPlaceStartTime;
    this.tvNumber = tvNumber;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectPanelTitle = tvSelectPanelTitle;
    this.tvSelectSure = tvSelectSure;
  }

  @NonNull
  public static RoomDialogSingleMicPlaceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSingleMicPlaceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only lends layout
    // params.
    return ViewDataBinding.<RoomDialogSingleMicPlaceV1Binding>inflateInternal(inflater, R.layout.room_dialog_single_mic_place_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogSingleMicPlaceV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSingleMicPlaceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout params; the caller attaches getRoot() later.
    return ViewDataBinding.<RoomDialogSingleMicPlaceV1Binding>inflateInternal(inflater, R.layout.room_dialog_single_mic_place_v1, null, false, component);
  }

  public static RoomDialogSingleMicPlaceV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogSingleMicPlaceV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a room_dialog_single_mic_place_v1 layout.
    return (RoomDialogSingleMicPlaceV1Binding)bind(component, view, R.layout.room_dialog_single_mic_place_v1);
  }
}
