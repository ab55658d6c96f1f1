/*
 * Gives typed access to every view of the room_fragment_singing layout, plus static factories that
 * create or attach that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. The data binding library
 * then returns a concrete subclass, which hands every located view to the protected constructor.
 * The fields are final, so one binding points into one view tree for its whole life.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.SvgaAnimView;
import cn.lornenor.room.R;
import cn.lornenor.room.widget.RoomBossView;
import cn.lornenor.room.widget.RoomDefaultWheatView;

/**
 * Abstract so the library can supply the subclass that finds the views; callers hold this type and
 * read the public fields directly.
 */
public abstract class RoomFragmentSingingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final TextView btnKtvQueueManage;

  @NonNull
  public final TextView btnOrderSong;

  @NonNull
  public final TextView btnStartSinging;

  @NonNull
  public final TextView btnStopSinging;

  @NonNull
  public final ConstraintLayout clStageEffect;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the layout root rather
   * than a child found by id.
   */
  @NonNull
  public final ConstraintLayout clWheat;

  /**
   * dhv1 to dhv9, dhvHost and dhvSinger all share the RoomDefaultWheatView type, so only the
   * constructor's argument position decides which view each one gets.
   */
  @NonNull
  public final RoomDefaultWheatView dhv1;

  @NonNull
  public final RoomDefaultWheatView dhv2;

  @NonNull
  public final RoomDefaultWheatView dhv3;

  @NonNull
  public final RoomDefaultWheatView dhv4;

  @NonNull
  public final RoomDefaultWheatView dhv5;

  @NonNull
  public final RoomDefaultWheatView dhv6;

  @NonNull
  public final RoomDefaultWheatView dhv7;

  @NonNull
  public final RoomDefaultWheatView dhv8;

  @NonNull
  public final RoomDefaultWheatView dhv9;

  @NonNull
  public final RoomDefaultWheatView dhvHost;

  @NonNull
  public final RoomDefaultWheatView dhvSinger;

  @NonNull
  public final ConstraintLayout groupRowWheat;

  @NonNull
  public final ImageView ivCallLogo;

  @NonNull
  public final ImageView ivHourChartAnim;

  @NonNull
  public final LinearLayout llHourChart;

  @NonNull
  public final ProgressBar pbStage;

  @NonNull
  public final RoomBossView roomBossView;

  @NonNull
  public final SvgaAnimView svgaRide;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHourChart;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvStageDesc;

  /**
   * Only stores what it is given. _localFieldCount tells the base class how many observable fields
   * to watch, and the subclass passes 0. Arguments are positional and several share a type, so a
   * reordered parameter still compiles but binds the wrong view.
   */
  protected RoomFragmentSingingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCall, TextView btnKtvQueueManage, TextView btnOrderSong,
      TextView btnStartSinging, TextView btnStopSinging, ConstraintLayout clStageEffect,
      ConstraintLayout clWheat, RoomDefaultWheatView dhv1, RoomDefaultWheatView dhv2,
      RoomDefaultWheatView dhv3, RoomDefaultWheatView dhv4, RoomDefaultWheatView dhv5,
      RoomDefaultWheatView dhv6, RoomDefaultWheatView dhv7, RoomDefaultWheatView dhv8,
      RoomDefaultWheatView dhv9, RoomDefaultWheatView dhvHost, RoomDefaultWheatView dhvSinger,
      ConstraintLayout groupRowWheat, ImageView ivCallLogo, ImageView ivHourChartAnim,
      LinearLayout llHourChart, ProgressBar pbStage, RoomBossView roomBossView,
      SvgaAnimView svgaRide, TextView tvHot, TextView tvHourChart, TextView tvNotice,
      TextView tvProgressText, TextView tvRowCount, TextView tvStageDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnKtvQueueManage = btnKtvQueueManage;
    this.btnOrderSong = btnOrderSong;
    this.btnStartSinging = btnStartSinging;
    this.btnStopSinging = btnStopSinging;
    this.clStageEffect = clStageEffect;
    this.clWheat = clWheat;
    this.dhv1 = dhv1;
    this.dhv2 = dhv2;
    this.dhv3 = dhv3;
    this.dhv4 = dhv4;
    this.dhv5 = dhv5;
    this.dhv6 = dhv6;
    this.dhv7 = dhv7;
    this.dhv8 = dhv8;
    this.dhv9 = dhv9;
    this.dhvHost = dhvHost;
    this.dhvSinger = dhvSinger;
    this.groupRowWheat = groupRowWheat;
    this.ivCallLogo = ivCallLogo;
    this.ivHourChartAnim = ivHourChartAnim;
    this.llHourChart = llHourChart;
    this.pbStage = pbStage;
    this.roomBossView = roomBossView;
    this.svgaRide = svgaRide;
    this.tvHot = tvHot;
    this.tvHourChart = tvHourChart;
    this.tvNotice = tvNotice;
    this.tvProgressText = tvProgressText;
    this.tvRowCount = tvRowCount;
    this.tvStageDesc = tvStageDesc;
  }

  /**
   * Uses the process-wide default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RoomFragmentSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is left unattached.
    return ViewDataBinding.<RoomFragmentSingingBinding>inflateInternal(inflater, R.layout.room_fragment_singing, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmentSingingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentSingingBinding>inflateInternal(inflater, R.layout.room_fragment_singing, null, false, component);
  }

  /**
   * The view should be the root of an inflated room_fragment_singing tree, because the layout id
   * passed below decides which binding is built for it.
   */
  public static RoomFragmentSingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmentSingingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomFragmentSingingBinding)bind(component, view, R.layout.room_fragment_singing);
  }
}
