/*
 * Holds the three views of the exchange password dialog layout, an EditText and two TextViews, and
 * offers static inflate and bind entry points. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.me_dialog_exchange_password.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_dialog_exchange_password. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogExchangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass hands over the views already cast. The base constructor receives only the
   * component, the root and the count of observed fields.
   */
  protected MeDialogExchangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static MeDialogExchangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view joins root. When it is false, a non-null root still
   * shapes the view's layout params.
   */
  @NonNull
  @Deprecated
  public static MeDialogExchangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogExchangePasswordBinding>inflateInternal(inflater, R.layout.me_dialog_exchange_password, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogExchangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent with attachToRoot false, so the returned root is detached and has
   * no parent-derived layout params.
   */
  @NonNull
  @Deprecated
  public static MeDialogExchangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogExchangePasswordBinding>inflateInternal(inflater, R.layout.me_dialog_exchange_password, null, false, component);
  }

  public static MeDialogExchangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view was inflated from this layout.
   */
  @Deprecated
  public static MeDialogExchangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogExchangePasswordBinding)bind(component, view, R.layout.me_dialog_exchange_password);
  }
}
