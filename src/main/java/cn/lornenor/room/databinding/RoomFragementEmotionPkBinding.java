/*
 * Exposes twenty-two views of the room_fragement_emotion_pk layout: nine RoomDefaultWheatView
 * instances, a SeekBar with an ImageView thumb, a ConstraintLayout, four LinearLayouts and six
 * TextViews. Static factories inflate the layout or bind to a view already inflated from it.
 * Factories without a component argument supply DataBindingUtil's default component. After that,
 * inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both keyed by this layout's id. The constructor is the one place the fields are filled, and its
 * long positional parameter list must stay aligned with the argument list in the subclass.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.room.widget.RoomDefaultWheatView;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_fragement_emotion_pk. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomFragementEmotionPkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWheat;

  /**
   * dhv1 to dhv8 and dhvHost share one type. The subclass fills dhv1 to dhv8 from slots 15 to 22
   * and dhvHost from slot 14.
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
  public final LinearLayout groupRowWheat;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llHourChart;

  /**
   * Typed as a TextView, and the subclass casts slot 2 to TextView, so the layout element with
   * this id must be one.
   */
  @NonNull
  public final TextView llNotice;

  @NonNull
  public final LinearLayout pkBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvHourChart;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRowCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the field names, which is not the layout's slot
   * order. For instance clWheat is slot 13 and tvTime slot 8, so a change on either side needs the
   * matching change on the other.
   */
  protected RoomFragementEmotionPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWheat,
      RoomDefaultWheatView dhv1,
      RoomDefaultWheatView dhv2,
      RoomDefaultWheatView dhv3,
      RoomDefaultWheatView dhv4,
      RoomDefaultWheatView dhv5,
      RoomDefaultWheatView dhv6,
      RoomDefaultWheatView dhv7,
      RoomDefaultWheatView dhv8,
      RoomDefaultWheatView dhvHost,
      LinearLayout groupRowWheat,
      ImageView ivThumb,
      LinearLayout llHourChart,
      TextView llNotice,
      LinearLayout pkBar,
      SeekBar seekBar,
      LinearLayout top1,
      TextView tvBlue,
      TextView tvHourChart,
      TextView tvRed,
      TextView tvRowCount,
      TextView tvTime) {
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
    this.dhvHost = dhvHost;
    this.groupRowWheat = groupRowWheat;
    this.ivThumb = ivThumb;
    this.llHourChart = llHourChart;
    this.llNotice = llNotice;
    this.pkBar = pkBar;
    this.seekBar = seekBar;
    this.top1 = top1;
    this.tvBlue = tvBlue;
    this.tvHourChart = tvHourChart;
    this.tvRed = tvRed;
    this.tvRowCount = tvRowCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RoomFragementEmotionPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementEmotionPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only uses root, if given, to
    // build layout parameters.
    return ViewDataBinding.<RoomFragementEmotionPkBinding>inflateInternal(inflater, R.layout.room_fragement_emotion_pk, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragementEmotionPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragementEmotionPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragementEmotionPkBinding>inflateInternal(inflater, R.layout.room_fragement_emotion_pk, null, false, component);
  }

  public static RoomFragementEmotionPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragementEmotionPkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomFragementEmotionPkBinding)bind(component, view, R.layout.room_fragement_emotion_pk);
  }
}
