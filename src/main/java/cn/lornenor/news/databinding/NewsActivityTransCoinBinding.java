/*
 * Exposes five views of the coin transfer screen layout: a shaped avatar image, two text inputs
 * and two labels. Static factories inflate R.layout.news_activity_trans_coin or attach to a view
 * inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass returned there sets the final fields through the protected constructor.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.news_activity_trans_coin. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsActivityTransCoinBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView civHead;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNickname;

  /**
   * etCoin and etIntro share a type, as do tvConfirm and tvNickname, so a subclass that passed
   * them swapped would still compile. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected NewsActivityTransCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView civHead,
      EditText etCoin,
      EditText etIntro,
      TextView tvConfirm,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.etCoin = etCoin;
    this.etIntro = etIntro;
    this.tvConfirm = tvConfirm;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static NewsActivityTransCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point; it forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityTransCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; a non-null root otherwise only
    // supplies layout parameters.
    return ViewDataBinding.<NewsActivityTransCoinBinding>inflateInternal(inflater, R.layout.news_activity_trans_coin, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityTransCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityTransCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the caller receives a detached root.
    return ViewDataBinding.<NewsActivityTransCoinBinding>inflateInternal(inflater, R.layout.news_activity_trans_coin, null, false, component);
  }

  public static NewsActivityTransCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityTransCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a news_activity_trans_coin inflation, and the looked-up
    // binding is cast to this type.
    return (NewsActivityTransCoinBinding)bind(component, view, R.layout.news_activity_trans_coin);
  }
}
