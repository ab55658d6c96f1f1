/*
 * Holds 43 typed view references from the room_fragment_paipai_pk layout as public final fields so
 * callers can drive the views directly. Among them are eight RoomPaiPaiWheatView seats, a
 * RoomBossView, and plain TextViews, ImageViews, FrameLayouts and layouts. The inflate and bind
 * overloads all pass that layout id to ViewDataBinding, using DataBindingUtil's default component
 * when the caller supplies none, and return the instance it builds.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;
import cn.lornenor.room.widget.RoomBossView;
import cn.lornenor.room.widget.RoomPaiPaiWheatView;

public abstract class RoomFragmentPaipaiPkBinding extends ViewDataBinding {
  /**
   * The four btn fields are plain TextViews, so the caller must attach any click handling.
   */
  @NonNull
  public final TextView btnAddTime;

  @NonNull
  public final TextView btnSetRelation;

  @NonNull
  public final TextView btnStartMatching;

  @NonNull
  public final TextView btnStopMatching;

  @NonNull
  public final ConstraintLayout clHeartContainer;

  @NonNull
  public final ConstraintLayout clPkHeader;

  /**
   * Filled from slot 0, which is the layout's root, so clWheat and getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayout clWheat;

  /**
   * The seat views run dhv1 to dhv6, then dhv8 and dhvHost, eight in all.
   */
  @NonNull
  public final RoomPaiPaiWheatView dhv1;

  @NonNull
  public final RoomPaiPaiWheatView dhv2;

  @NonNull
  public final RoomPaiPaiWheatView dhv3;

  @NonNull
  public final RoomPaiPaiWheatView dhv4;

  @NonNull
  public final RoomPaiPaiWheatView dhv5;

  @NonNull
  public final RoomPaiPaiWheatView dhv6;

  @NonNull
  public final RoomPaiPaiWheatView dhv8;

  @NonNull
  public final RoomPaiPaiWheatView dhvHost;

  /**
   * Each numbered frame belongs with the TextView and the left and right line images of the same
   * number. In the slot table each group sits between two seats; for example, slots 27 to 30 for
   * number 1 follow dhv1 and dhv2.
   */
  @NonNull
  public final FrameLayout flPaipaiXin1;

  @NonNull
  public final FrameLayout flPaipaiXin2;

  @NonNull
  public final FrameLayout flPaipaiXin3;

  @NonNull
  public final ConstraintLayout groupRowWheat;

  @NonNull
  public final ImageView ivHeartBg;

  @NonNull
  public final ImageView ivHourChartAnim;

  @NonNull
  public final ImageView ivPaipaiLine1Left;

  @NonNull
  public final ImageView ivPaipaiLine1Right;

  @NonNull
  public final ImageView ivPaipaiLine2Left;

  @NonNull
  public final ImageView ivPaipaiLine2Right;

  @NonNull
  public final ImageView ivPaipaiLine3Left;

  @NonNull
  public final ImageView ivPaipaiLine3Right;

  @NonNull
  public final LinearLayout llHourChart;

  /**
   * Typed as a TextView even though the other ll fields are LinearLayouts, so it has no child
   * views to reach through.
   */
  @NonNull
  public final TextView llNotice;

  @NonNull
  public final LinearLayout llPkControls;

  @NonNull
  public final LinearLayout llPkStatus;

  @NonNull
  public final RoomBossView roomBossView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHourChart;

  @NonNull
  public final TextView tvPaipaiXin1;

  @NonNull
  public final TextView tvPaipaiXin2;

  @NonNull
  public final TextView tvPaipaiXin3;

  @NonNull
  public final TextView tvPkTimer;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvRowWheat;

  @NonNull
  public final TextView tvStatusConfess;

  @NonNull
  public final TextView tvStatusFate;

  @NonNull
  public final TextView tvStatusSuccess;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, so a subclass
   * must pass each view in that sequence. A swapped pair of arguments of the same type would still
   * compile and bind the wrong view.
   */
  protected RoomFragmentPaipaiPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddTime, TextView btnSetRelation, TextView btnStartMatching,
      TextView btnStopMatching, ConstraintLayout clHeartContainer, ConstraintLayout clPkHeader,
      ConstraintLayout clWheat, RoomPaiPaiWheatView dhv1, RoomPaiPaiWheatView dhv2,
      RoomPaiPaiWheatView dhv3, RoomPaiPaiWheatView dhv4, RoomPaiPaiWheatView dhv5,
      RoomPaiPaiWheatView dhv6, RoomPaiPaiWheatView dhv8, RoomPaiPaiWheatView dhvHost,
      FrameLayout flPaipaiXin1, FrameLayout flPaipaiXin2, FrameLayout flPaipaiXin3,
      ConstraintLayout groupRowWheat, ImageView ivHeartBg, ImageView ivHourChartAnim,
      ImageView ivPaipaiLine1Left, ImageView ivPaipaiLine1Right, ImageView ivPaipaiLine2Left,
      ImageView ivPaipaiLine2Right, ImageView ivPaipaiLine3Left, ImageView ivPaipaiLine3Right,
      LinearLayout llHourChart, TextView llNotice, LinearLayout llPkControls,
      LinearLayout llPkStatus, RoomBossView roomBossView, TextView tvHot, TextView tvHourChart,
      TextView tvPaipaiXin1, TextView tvPaipaiXin2, TextView tvPaipaiXin3, TextView tvPkTimer,
      TextView tvRowCount, TextView tvRowWheat, TextView tvStatusConfess, TextView tvStatusFate,
      TextView tvStatusSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTime = btnAddTime;
    this.btnSetRelation = btnSetRelation;
    this.btnStartMatching = btnStartMatching;
    this.btnStopMatching = btnStopMatching;
    this.clHeartContainer = clHeartContainer;
    this.clPkHeader = clPkHeader;
    this.clWheat = clWheat;
    this.dhv1 = dhv1;
    this.dhv2 = dhv2;
    this.dhv3 = dhv3;
    this.dhv4 = dhv4;
    this.dhv5 = dhv5;
    this.dhv6 = dhv6;
    this.dhv8 = dhv8;
    this.dhvHost = dhvHost;
    this.flPaipaiXin1 = flPaipaiXin1;
    this.flPaipaiXin2 = flPaipaiXin2;
    this.flPaipaiXin3 = flPaipaiXin3;
    this.groupRowWheat = groupRowWheat;
    this.ivHeartBg = ivHeartBg;
    this.ivHourChartAnim = ivHourChartAnim;
    this.ivPaipaiLine1Left = ivPaipaiLine1Left;
    this.ivPaipaiLine1Right = ivPaipaiLine1Right;
    this.ivPaipaiLine2Left = ivPaipaiLine2Left;
    this.ivPaipaiLine2Right = ivPaipaiLine2Right;
    this.ivPaipaiLine3Left = ivPaipaiLine3Left;
    this.ivPaipaiLine3Right = ivPaipaiLine3Right;
    this.llHourChart = llHourChart;
    this.llNotice = llNotice;
    this.llPkControls = llPkControls;
    this.llPkStatus = llPkStatus;
    this.roomBossView = roomBossView;
    this.tvHot = tvHot;
    this.tvHourChart = tvHourChart;
    this.tvPaipaiXin1 = tvPaipaiXin1;
    this.tvPaipaiXin2 = tvPaipaiXin2;
    this.tvPaipaiXin3 = tvPaipaiXin3;
    this.tvPkTimer = tvPkTimer;
    this.tvRowCount = tvRowCount;
    this.tvRowWheat = tvRowWheat;
    this.tvStatusConfess = tvStatusConfess;
    this.tvStatusFate = tvStatusFate;
    this.tvStatusSuccess = tvStatusSuccess;
  }

  @NonNull
  public static RoomFragmentPaipaiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentPaipaiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal hand back this binding type for
    // room_fragment_paipai_pk without a cast here.
    return ViewDataBinding.<RoomFragmentPaipaiPkBinding>inflateInternal(inflater, R.layout.room_fragment_paipai_pk, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmentPaipaiPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFragmentPaipaiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: nothing is attached and no parent layout params apply, so the caller adds
    // the root to a container itself.
    return ViewDataBinding.<RoomFragmentPaipaiPkBinding>inflateInternal(inflater, R.layout.room_fragment_paipai_pk, null, false, component);
  }

  public static RoomFragmentPaipaiPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmentPaipaiPkBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a room_fragment_paipai_pk tree, because the layout id passed
    // alongside selects the binding class the cast expects.
    return (RoomFragmentPaipaiPkBinding)bind(component, view, R.layout.room_fragment_paipai_pk);
  }
}
