/*
 * Gives typed access to the single id'd view of the room_dialog_fragment_hour_chart_tip layout, a
 * back image. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on, and every overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view already inflated from
 * that layout. The ivBack field is set once by the constructor and is non-null afterwards.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_hour_chart_tip. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentHourChartTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Called by the subclass with the view it looked up; _localFieldCount counts observed fields and
   * is zero in the shown subclass.
   */
  protected RoomDialogFragmentHourChartTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static RoomDialogFragmentHourChartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentHourChartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only lends layout
    // parameters.
    return ViewDataBinding.<RoomDialogFragmentHourChartTipBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_hour_chart_tip, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentHourChartTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentHourChartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<RoomDialogFragmentHourChartTipBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_hour_chart_tip, null, false, component);
  }

  public static RoomDialogFragmentHourChartTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentHourChartTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogFragmentHourChartTipBinding)bind(component, view, R.layout.room_dialog_fragment_hour_chart_tip);
  }
}
