/*
 * Gives typed access to the three id'd views of the room_dialog_fragment_hour_chart_notice layout:
 * a close image and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and the overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that already exists. The fields are
 * filled once by the subclass constructor from its mapped view array, so callers should read them
 * only after inflate or bind has returned.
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

/**
 * Typed access to the views of R.layout.room_dialog_fragment_hour_chart_notice. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentHourChartNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  /**
   * Receives the views the subclass has already looked up; _localFieldCount is the number of
   * observed fields, which is zero in the shown subclass.
   */
  protected RoomDialogFragmentHourChartNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvContent,
      TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @NonNull
  public static RoomDialogFragmentHourChartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentHourChartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentHourChartNoticeBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_hour_chart_notice, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentHourChartNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentHourChartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the view comes back unattached and without layout
    // parameters from a container.
    return ViewDataBinding.<RoomDialogFragmentHourChartNoticeBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_hour_chart_notice, null, false, component);
  }

  public static RoomDialogFragmentHourChartNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentHourChartNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class resolves for view and this layout id.
    return (RoomDialogFragmentHourChartNoticeBinding)bind(component, view, R.layout.room_dialog_fragment_hour_chart_notice);
  }
}
