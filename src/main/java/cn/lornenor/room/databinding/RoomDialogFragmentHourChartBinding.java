/*
 * Provides typed, final references to eleven views of the hour-chart dialog layout. These are a
 * RecyclerView in a SmartRefreshLayout with a CommonEmptyView, a help icon, a finish-time text,
 * and a ConstraintLayout block with avatar, rank, name, id and score views. The inflate and bind
 * overloads pass R.layout.room_dialog_fragment_hour_chart to ViewDataBinding, which creates the
 * concrete subclass that finds the views and calls the protected constructor. Overloads without a
 * component use DataBindingUtil's default.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_fragment_hour_chart. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogFragmentHourChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfoMine;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvIdRoom;

  @NonNull
  public final TextView tvNameRoom;

  @NonNull
  public final TextView tvRankRoom;

  @NonNull
  public final TextView tvScoreRoom;

  @NonNull
  public final TextView tvTimeFinishChart;

  /**
   * Arguments are positional in alphabetical field order. ivAvatar and ivHelp are both ImageViews
   * and the five text fields are all TextViews, so swapping two of them would compile but bind the
   * wrong views.
   */
  protected RoomDialogFragmentHourChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfoMine,
      CommonEmptyView emptyView,
      ImageView ivAvatar,
      ImageView ivHelp,
      RecyclerView recycleView,
      SmartRefreshLayout smartRefresh,
      TextView tvIdRoom,
      TextView tvNameRoom,
      TextView tvRankRoom,
      TextView tvScoreRoom,
      TextView tvTimeFinishChart) {
    // _localFieldCount sizes the superclass's observed-field table;
    // RoomDialogFragmentHourChartBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfoMine = clInfoMine;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivHelp = ivHelp;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvIdRoom = tvIdRoom;
    this.tvNameRoom = tvNameRoom;
    this.tvRankRoom = tvRankRoom;
    this.tvScoreRoom = tvScoreRoom;
    this.tvTimeFinishChart = tvTimeFinishChart;
  }

  @NonNull
  public static RoomDialogFragmentHourChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentHourChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogFragmentHourChartBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_hour_chart, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogFragmentHourChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogFragmentHourChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<RoomDialogFragmentHourChartBinding>inflateInternal(inflater, R.layout.room_dialog_fragment_hour_chart, null, false, component);
  }

  public static RoomDialogFragmentHourChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogFragmentHourChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Intended for a view already inflated from room_dialog_fragment_hour_chart, whose layout id
    // decides the binding created.
    return (RoomDialogFragmentHourChartBinding)bind(component, view, R.layout.room_dialog_fragment_hour_chart);
  }
}
