/*
 * Gives typed access to the money dialog layout: two ConstraintLayouts, close and confirm images,
 * a price text, a handling-fee text and a rate text. Callers either inflate
 * R.layout.me_dialog_money or bind a view already showing it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind and type the result as this class. A concrete subclass
 * supplies the seven views through the protected constructor.
 */
package cn.lornenor.base.databinding;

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

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.me_dialog_money. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogMoneyBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout from androidx, like clRate below.
   */
  @NonNull
  public final ConstraintLayout clHandlingFee;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Unlike the other TextViews, this one's name has no tv prefix.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvRate;

  /**
   * Parameter order is alphabetical by field name. A subclass must pass views in exactly this
   * order, or a field gets the wrong view or the cast fails.
   */
  protected MeDialogMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHandlingFee,
      ConstraintLayout clRate,
      ImageView ivClose,
      ImageView ivConfirm,
      TextView price,
      TextView tvHandlingFee,
      TextView tvRate) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandlingFee = clHandlingFee;
    this.clRate = clRate;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.price = price;
    this.tvHandlingFee = tvHandlingFee;
    this.tvRate = tvRate;
  }

  @NonNull
  public static MeDialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeDialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent. Otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<MeDialogMoneyBinding>inflateInternal(inflater, R.layout.me_dialog_money, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeDialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the dialog root comes back standalone for the caller to place.
    return ViewDataBinding.<MeDialogMoneyBinding>inflateInternal(inflater, R.layout.me_dialog_money, null, false, component);
  }

  public static MeDialogMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeDialogMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view already showing me_dialog_money.
    return (MeDialogMoneyBinding)bind(component, view, R.layout.me_dialog_money);
  }
}
