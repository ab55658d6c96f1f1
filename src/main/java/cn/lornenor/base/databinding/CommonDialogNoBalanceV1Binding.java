/*
 * Exposes the left and right TextViews of the no-balance dialog layout and provides the static
 * inflate and bind entry points for R.layout.common_dialog_no_balance_v1. Each inflate path ends
 * in ViewDataBinding.inflateInternal with that layout id. Each bind path ends in the library bind
 * lookup with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass provides both views through the
 * protected constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.common_dialog_no_balance_v1. All fields are final and set
 * once in the constructor.
 */
public abstract class CommonDialogNoBalanceV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  protected CommonDialogNoBalanceV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvRight) {
    // The base class receives the root and local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonDialogNoBalanceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogNoBalanceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNoBalanceV1Binding>inflateInternal(inflater, R.layout.common_dialog_no_balance_v1, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogNoBalanceV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut; it yields a root not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogNoBalanceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the caller responsible for attaching the returned root, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<CommonDialogNoBalanceV1Binding>inflateInternal(inflater, R.layout.common_dialog_no_balance_v1, null, false, component);
  }

  public static CommonDialogNoBalanceV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogNoBalanceV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view, then narrows it to this type.
    return (CommonDialogNoBalanceV1Binding)bind(component, view, R.layout.common_dialog_no_balance_v1);
  }
}
