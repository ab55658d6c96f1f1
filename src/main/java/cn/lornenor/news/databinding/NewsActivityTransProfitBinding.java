/*
 * Holds typed references to the fourteen views of the news_activity_trans_profit layout: seven
 * TextViews, two EditTexts, two ConstraintLayout boxes, two plain Views and one
 * ShapeableImageView. Static factories return an instance either by inflating that layout or by
 * wrapping a view tree already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the @Deprecated forms, which hand the layout
 * id to the base class.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class NewsActivityTransProfitBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor. Callers read the views from here instead
   * of calling findViewById on the root.
   */
  @NonNull
  public final ShapeableImageView civHead;

  @NonNull
  public final ConstraintLayout clAmountBox;

  @NonNull
  public final ConstraintLayout clDescBox;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TextView tvAllOut;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyProfitLabel;

  @NonNull
  public final TextView tvMyProfitValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTransAmountLabel;

  @NonNull
  public final TextView tvTransDescLabel;

  /**
   * vAvatarAnchor and vBg are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View vAvatarAnchor;

  @NonNull
  public final View vBg;

  /**
   * A subclass must supply the views in this exact order. Any two EditTexts or TextViews passed in
   * swapped positions would compile and then bind the wrong widgets.
   */
  protected NewsActivityTransProfitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView civHead, ConstraintLayout clAmountBox,
      ConstraintLayout clDescBox, EditText etCoin, EditText etIntro, TextView tvAllOut,
      TextView tvConfirm, TextView tvMyProfitLabel, TextView tvMyProfitValue, TextView tvNickname,
      TextView tvTransAmountLabel, TextView tvTransDescLabel, View vAvatarAnchor, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.clAmountBox = clAmountBox;
    this.clDescBox = clDescBox;
    this.etCoin = etCoin;
    this.etIntro = etIntro;
    this.tvAllOut = tvAllOut;
    this.tvConfirm = tvConfirm;
    this.tvMyProfitLabel = tvMyProfitLabel;
    this.tvMyProfitValue = tvMyProfitValue;
    this.tvNickname = tvNickname;
    this.tvTransAmountLabel = tvTransAmountLabel;
    this.tvTransDescLabel = tvTransDescLabel;
    this.vAvatarAnchor = vAvatarAnchor;
    this.vBg = vBg;
  }

  @NonNull
  public static NewsActivityTransProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityTransProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees the returned fields correspond to news_activity_trans_profit.
    return ViewDataBinding.<NewsActivityTransProfitBinding>inflateInternal(inflater, R.layout.news_activity_trans_profit, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityTransProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityTransProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root has no container
    // layout parameters until the caller attaches it.
    return ViewDataBinding.<NewsActivityTransProfitBinding>inflateInternal(inflater, R.layout.news_activity_trans_profit, null, false, component);
  }

  public static NewsActivityTransProfitBinding bind(@NonNull View view) {
    // Use this form when the hierarchy was inflated elsewhere; it binds using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityTransProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding class registered for this layout id, which is what makes
    // the cast valid.
    return (NewsActivityTransProfitBinding)bind(component, view, R.layout.news_activity_trans_profit);
  }
}
