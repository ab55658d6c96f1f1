/*
 * Binds the room_dialog_data_statistics layout: a close image, a date-range label, four tab
 * labels, and labels for room entries, live duration, paying users and room flow. All fourteen
 * views are final fields set once by the constructor. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.room_dialog_data_statistics, and they fill in DataBindingUtil.getDefaultComponent when
 * no component is given. Nothing here formats or fills the numbers; callers write text into the
 * fields.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public abstract class RoomDialogDataStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvEnterRoomCount;

  @NonNull
  public final TextView tvEnterRoomDesc;

  @NonNull
  public final TextView tvLiveDurationDesc;

  @NonNull
  public final TextView tvLiveDurationValue;

  @NonNull
  public final TextView tvNewPayUsersCount;

  @NonNull
  public final TextView tvPayUsersCount;

  @NonNull
  public final TextView tvRoomFlowDesc;

  @NonNull
  public final TextView tvRoomFlowValue;

  /**
   * tvTabCurrent, tvTabToday, tvTabWeek and tvTabYesterday are four separate fields. Any
   * selected-tab state is kept by the caller, not here.
   */
  @NonNull
  public final TextView tvTabCurrent;

  @NonNull
  public final TextView tvTabToday;

  @NonNull
  public final TextView tvTabWeek;

  @NonNull
  public final TextView tvTabYesterday;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must supply them in exactly
   * this order. Thirteen of them share the TextView type, so a swapped pair would still compile.
   */
  protected RoomDialogDataStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvDateRange, TextView tvEnterRoomCount,
      TextView tvEnterRoomDesc, TextView tvLiveDurationDesc, TextView tvLiveDurationValue,
      TextView tvNewPayUsersCount, TextView tvPayUsersCount, TextView tvRoomFlowDesc,
      TextView tvRoomFlowValue, TextView tvTabCurrent, TextView tvTabToday, TextView tvTabWeek,
      TextView tvTabYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDateRange = tvDateRange;
    this.tvEnterRoomCount = tvEnterRoomCount;
    this.tvEnterRoomDesc = tvEnterRoomDesc;
    this.tvLiveDurationDesc = tvLiveDurationDesc;
    this.tvLiveDurationValue = tvLiveDurationValue;
    this.tvNewPayUsersCount = tvNewPayUsersCount;
    this.tvPayUsersCount = tvPayUsersCount;
    this.tvRoomFlowDesc = tvRoomFlowDesc;
    this.tvRoomFlowValue = tvRoomFlowValue;
    this.tvTabCurrent = tvTabCurrent;
    this.tvTabToday = tvTabToday;
    this.tvTabWeek = tvTabWeek;
    this.tvTabYesterday = tvTabYesterday;
  }

  @NonNull
  public static RoomDialogDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The layout id is fixed, so only the component
   * differs from the three-argument form.
   */
  @Deprecated
  @NonNull
  public static RoomDialogDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogDataStatisticsBinding>inflateInternal(inflater, R.layout.room_dialog_data_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDialogDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogDataStatisticsBinding>inflateInternal(inflater, R.layout.room_dialog_data_statistics, null, false, component);
  }

  /**
   * Attaches to an existing room_dialog_data_statistics root rather than inflating a new one.
   */
  public static RoomDialogDataStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogDataStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogDataStatisticsBinding)bind(component, view, R.layout.room_dialog_data_statistics);
  }
}
