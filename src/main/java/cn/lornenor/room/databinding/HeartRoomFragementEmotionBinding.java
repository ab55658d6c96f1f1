/*
 * Holds direct references to the views of the heart_room_fragement_emotion layout and offers
 * static factories that either inflate that layout or wrap a view tree that already contains it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.heart_room_fragement_emotion, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent. The view fields are final and are set once by the
 * constructor, which a concrete subclass calls after it has located each view. Callers then reach
 * the slot views, tabs and labels through these fields instead of findViewById.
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
import cn.lornenor.room.widget.RoomDefaultWheatView;

public abstract class HeartRoomFragementEmotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeartContainer;

  @NonNull
  public final ConstraintLayout clWheat;

  /**
   * dhv1 through dhv8 and dhvHost are nine separate RoomDefaultWheatView fields rather than an
   * array, so code that walks every slot must list each one by name.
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
  public final RoomDefaultWheatView dhvHost;

  @NonNull
  public final ConstraintLayout groupRowWheat;

  @NonNull
  public final ImageView ivHeartBg;

  @NonNull
  public final LinearLayout llEmotionTab;

  @NonNull
  public final LinearLayout llHourChart;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHourChart;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvRowWheat;

  @NonNull
  public final TextView tvTabDate;

  @NonNull
  public final TextView tvTabHeartbeat;

  @NonNull
  public final TextView tvTabWaiting;

  protected HeartRoomFragementEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeartContainer, ConstraintLayout clWheat,
      RoomDefaultWheatView dhv1, RoomDefaultWheatView dhv2, RoomDefaultWheatView dhv3,
      RoomDefaultWheatView dhv4, RoomDefaultWheatView dhv5, RoomDefaultWheatView dhv6,
      RoomDefaultWheatView dhv7, RoomDefaultWheatView dhv8, RoomDefaultWheatView dhvHost,
      ConstraintLayout groupRowWheat, ImageView ivHeartBg, LinearLayout llEmotionTab,
      LinearLayout llHourChart, TextView tvHot, TextView tvHourChart, TextView tvRowCount,
      TextView tvRowWheat, TextView tvTabDate, TextView tvTabHeartbeat, TextView tvTabWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeartContainer = clHeartContainer;
    this.clWheat = clWheat;
    this.dhv1 = dhv1;
    this.dhv2 = dhv2;
    this.dhv3 = dhv3;
    this.dhv4 = dhv4;
    this.dhv5 = dhv5;
    this.dhv6 = dhv6;
    this.dhv7 = dhv7;
    this.dhv8 = dhv8;
    this.dhvHost = dhvHost;
    this.groupRowWheat = groupRowWheat;
    this.ivHeartBg = ivHeartBg;
    this.llEmotionTab = llEmotionTab;
    this.llHourChart = llHourChart;
    this.tvHot = tvHot;
    this.tvHourChart = tvHourChart;
    this.tvRowCount = tvRowCount;
    this.tvRowWheat = tvRowWheat;
    this.tvTabDate = tvTabDate;
    this.tvTabHeartbeat = tvTabHeartbeat;
    this.tvTabWaiting = tvTabWaiting;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the inflated tree is added to
   * root; when root is non-null but attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static HeartRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component. The layout id is fixed here, so
   * every inflate overload produces the same layout.
   */
  @Deprecated
  @NonNull
  public static HeartRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeartRoomFragementEmotionBinding>inflateInternal(inflater, R.layout.heart_room_fragement_emotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static HeartRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeartRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeartRoomFragementEmotionBinding>inflateInternal(inflater, R.layout.heart_room_fragement_emotion, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, filling in the
   * default component.
   */
  public static HeartRoomFragementEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeartRoomFragementEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of heart_room_fragement_emotion; a view from another
    // layout does not yield this type.
    return (HeartRoomFragementEmotionBinding)bind(component, view, R.layout.heart_room_fragement_emotion);
  }
}
