/*
 * Gives typed access to the seven named views of R.layout.header_view_hour_chart_room: a
 * ConstraintLayout, three ImageViews and three TextViews. Every inflate overload reaches
 * inflateInternal with that layout id, and bind reaches ViewDataBinding.bind. The overloads
 * without a component supply DataBindingUtil's default one. A subclass finds the views and passes
 * them in the alphabetical order of the constructor parameters, which differs from their order in
 * the layout.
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

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.header_view_hour_chart_room. All fields are final and set
 * once in the constructor.
 */
public abstract class HeaderViewHourChartRoomBinding extends ViewDataBinding {
  /**
   * The view with id cl_leaderboard_top1.
   */
  @NonNull
  public final ConstraintLayout clLeaderboardTop1;

  /**
   * The view with id iv_avatar_top1.
   */
  @NonNull
  public final ImageView ivAvatarTop1;

  /**
   * The view with id iv_box.
   */
  @NonNull
  public final ImageView ivBox;

  /**
   * The view with id iv_last_hour.
   */
  @NonNull
  public final ImageView ivLastHour;

  /**
   * The view with id tv_id_top1.
   */
  @NonNull
  public final TextView tvIdTop1;

  /**
   * The view with id tv_name_top1.
   */
  @NonNull
  public final TextView tvNameTop1;

  /**
   * The view with id tv_title_right_now.
   */
  @NonNull
  public final TextView tvTitleRightNow;

  /**
   * The three ImageView and three TextView parameters share types, so a subclass that passes two
   * of them in swapped order would compile but wire the wrong views.
   */
  protected HeaderViewHourChartRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeaderboardTop1,
      ImageView ivAvatarTop1,
      ImageView ivBox,
      ImageView ivLastHour,
      TextView tvIdTop1,
      TextView tvNameTop1,
      TextView tvTitleRightNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeaderboardTop1 = clLeaderboardTop1;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivBox = ivBox;
    this.ivLastHour = ivLastHour;
    this.tvIdTop1 = tvIdTop1;
    this.tvNameTop1 = tvNameTop1;
    this.tvTitleRightNow = tvTitleRightNow;
  }

  @NonNull
  public static HeaderViewHourChartRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewHourChartRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<HeaderViewHourChartRoomBinding>inflateInternal(inflater, R.layout.header_view_hour_chart_room, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewHourChartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewHourChartRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<HeaderViewHourChartRoomBinding>inflateInternal(inflater, R.layout.header_view_hour_chart_room, null, false, component);
  }

  public static HeaderViewHourChartRoomBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewHourChartRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from header_view_hour_chart_room.
    return (HeaderViewHourChartRoomBinding)bind(component, view, R.layout.header_view_hour_chart_room);
  }
}
