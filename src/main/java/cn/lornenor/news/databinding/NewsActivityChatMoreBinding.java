/*
 * Holds typed references to the views of the news_activity_chat_more layout, and offers static
 * factories that build that holder either by inflating the layout or by binding a view tree
 * already inflated from it. The overloads that take no component fetch DataBindingUtil's default
 * component and forward to the overloads marked @Deprecated. Those pass the layout id to the base
 * class, which then does the inflating or binding. The constructor is protected, so instances come
 * from a concrete subclass that supplies every view.
 */
package cn.lornenor.news.databinding;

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

import cn.lornenor.base.widget.CustomToolbar;
import cn.lornenor.base.widget.NobilityView;
import cn.lornenor.news.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class NewsActivityChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbBlack;

  @NonNull
  public final ShapeableImageView dhv;

  @NonNull
  public final NobilityView ivNobility;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llAddBlack;

  @NonNull
  public final LinearLayout llAddRemark;

  @NonNull
  public final LinearLayout llJb;

  @NonNull
  public final LinearLayout llSetChatBg;

  @NonNull
  public final ConstraintLayout slInfo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSetChatBg;

  /**
   * A subclass must pass its views in exactly this parameter order. Swapping two views of the same
   * type, such as two of the TextViews, would still compile but would attach each field to the
   * wrong widget.
   */
  protected NewsActivityChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbBlack, ShapeableImageView dhv, NobilityView ivNobility, ImageView ivRank,
      LinearLayout llAddBlack, LinearLayout llAddRemark, LinearLayout llJb, LinearLayout llSetChatBg,
      ConstraintLayout slInfo, CustomToolbar toolbar, TextView tvAddBlack, TextView tvBlack,
      TextView tvDeleteHistory, TextView tvJb, TextView tvName, TextView tvRemarks,
      TextView tvSetChatBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBlack = cbBlack;
    this.dhv = dhv;
    this.ivNobility = ivNobility;
    this.ivRank = ivRank;
    this.llAddBlack = llAddBlack;
    this.llAddRemark = llAddRemark;
    this.llJb = llJb;
    this.llSetChatBg = llSetChatBg;
    this.slInfo = slInfo;
    this.toolbar = toolbar;
    this.tvAddBlack = tvAddBlack;
    this.tvBlack = tvBlack;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvJb = tvJb;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvSetChatBg = tvSetChatBg;
  }

  @NonNull
  public static NewsActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object's fields always match
    // news_activity_chat_more.
    return ViewDataBinding.<NewsActivityChatMoreBinding>inflateInternal(inflater, R.layout.news_activity_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the layout's root gets no layout parameters from a
    // container until the caller attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsActivityChatMoreBinding>inflateInternal(inflater, R.layout.news_activity_chat_more, null, false, component);
  }

  public static NewsActivityChatMoreBinding bind(@NonNull View view) {
    // Wraps a hierarchy that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind selects the binding class it builds, which is why the
    // result can be cast to this type.
    return (NewsActivityChatMoreBinding)bind(component, view, R.layout.news_activity_chat_more);
  }
}
