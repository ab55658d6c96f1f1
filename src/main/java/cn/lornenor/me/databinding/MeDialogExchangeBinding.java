/*
 * Holds the four views of the exchange dialog layout, one EditText and three TextViews, and gives
 * static ways to get an instance: inflate the layout anew, or bind a view already inflated from
 * it. Each short overload fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes a component. That overload does the work through
 * ViewDataBinding.inflateInternal or the inherited bind, always with R.layout.me_dialog_exchange.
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
 * Typed access to the views of R.layout.me_dialog_exchange. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncome;

  /**
   * Subclasses pass the views already cast, in the order of the field names rather than the order
   * of the layout. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected MeDialogExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIncome = tvIncome;
  }

  @NonNull
  public static MeDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root. With false, a given
   * root only supplies layout params for it.
   */
  @NonNull
  @Deprecated
  public static MeDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogExchangeBinding>inflateInternal(inflater, R.layout.me_dialog_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static MeDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogExchangeBinding>inflateInternal(inflater, R.layout.me_dialog_exchange, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from this layout, instead of inflating the layout
   * a second time.
   */
  public static MeDialogExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeDialogExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogExchangeBinding)bind(component, view, R.layout.me_dialog_exchange);
  }
}
