/*
 * Holds the views of the room_fragement_emotion layout: ten RoomDefaultWheatView fields (dhv1 to
 * dhv9 plus dhvHost), a RoomBossView, and the image and text views beside them. Callers get an
 * instance from inflate, which builds a new tree from the layout, or from bind, which wraps an
 * existing root. ViewDataBinding then creates the concrete subclass, which passes each view to the
 * protected constructor. The fields are final and keep pointing at the same views for as long as
 * the binding lives.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.lornenor.room.widget.RoomDefaultWheatView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RoomFragementEmotionBinding extends ViewDataBinding {
  /**
   * ConstraintLayout that contains the wheat views and so governs where they are placed.
   */
  @NonNull
  public final ConstraintLayout clWheat;

  /**
   * dhv1 to dhv9 are separate fields, not an array, so code handling every position must name each
   * field in turn.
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

  /**
   * Declared apart from the numbered fields, so loops over dhv1 to dhv9 do not include it.
   */
  @NonNull
  public final RoomDefaultWheatView dhvHost;

  /**
   * A second ConstraintLayout, separate from clWheat.
   */
  @NonNull
  public final ConstraintLayout groupRowWheat;

  /**
   * ShapeableImageView from Material Components, so corner shape can be changed on it at runtime.
   */
  @NonNull
  public final ShapeableImageView ivHotBg;

  @NonNull
  public final ImageView ivHourChartAnim;

  @NonNull
  public final ShapeableImageView ivHourChartBg;

  @NonNull
  public final ShapeableImageView ivRowWheatBg;

  @NonNull
  public final LinearLayout llHourChart;

  /**
   * Custom RoomBossView from this module's widget package.
   */
  @NonNull
  public final RoomBossView roomBossView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHourChart;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvRowWheat;

  /**
   * Parameters follow field-declaration order. The nine numbered wheat views share one type, so
   * passing two of them in swapped positions compiles but makes dhv3, for example, refer to the
   * view meant for dhv4.
   */
  protected RoomFragementEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWheat, RoomDefaultWheatView dhv1,
      RoomDefaultWheatView dhv2, RoomDefaultWheatView dhv3, RoomDefaultWheatView dhv4,
      RoomDefaultWheatView dhv5, RoomDefaultWheatView dhv6, RoomDefaultWheatView dhv7,
      RoomDefaultWheatView dhv8, RoomDefaultWheatView dhv9, RoomDefaultWheatView dhvHost,
      ConstraintLayout groupRowWheat, ShapeableImageView ivHotBg, ImageView ivHourChartAnim,
      ShapeableImageView ivHourChartBg, ShapeableImageView ivRowWheatBg, LinearLayout llHourChart,
      RoomBossView roomBossView, TextView tvHot, TextView tvHourChart, TextView tvRowCount,
      TextView tvRowWheat) {
    // Runs first so the base binding holds the root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.groupRowWheat = groupRowWheat;
    this.ivHotBg = ivHotBg;
    this.ivHourChartAnim = ivHourChartAnim;
    this.ivHourChartBg = ivHourChartBg;
    this.ivRowWheatBg = ivRowWheatBg;
    this.llHourChart = llHourChart;
    this.roomBossView = roomBossView;
    this.tvHot = tvHot;
    this.tvHourChart = tvHourChart;
    this.tvRowCount = tvRowCount;
    this.tvRowWheat = tvRowWheat;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params and becomes the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static RoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.room_fragement_emotion through ViewDataBinding with the given component.
    return ViewDataBinding.<RoomFragementEmotionBinding>inflateInternal(inflater, R.layout.room_fragement_emotion, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree, which is the usual choice when the caller adds the view itself later.
   */
  @NonNull
  public static RoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which matches the no-parent overload.
    return ViewDataBinding.<RoomFragementEmotionBinding>inflateInternal(inflater, R.layout.room_fragement_emotion, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from room_fragement_emotion instead of creating a new
   * one.
   */
  public static RoomFragementEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragementEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works by layout id and returns a general binding, so the cast narrows it to
    // this type.
    return (RoomFragementEmotionBinding)bind(component, view, R.layout.room_fragement_emotion);
  }
}
