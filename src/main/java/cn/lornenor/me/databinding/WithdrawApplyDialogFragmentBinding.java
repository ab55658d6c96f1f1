/*
 * Abstract binding of the withdraw_apply_dialog_fragment layout, holding a CheckBox and three
 * TextViews passed to the constructor. The static inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand
 * R.layout.withdraw_apply_dialog_fragment to ViewDataBinding.inflateInternal, and bind does the
 * same for an existing view. The subclass chooses which mapped view fills each parameter.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.withdraw_apply_dialog_fragment. All fields are final and set
 * once in the constructor.
 */
public abstract class WithdrawApplyDialogFragmentBinding extends ViewDataBinding {
  /**
   * A plain CheckBox, so the caller reads and sets its checked state; nothing in this binding
   * observes it.
   */
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters come in field order with cbPrivacy first, while the subclass takes them from slots
   * 2, 3, 4 and 1.
   */
  protected WithdrawApplyDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy,
      TextView tvAgreement,
      TextView tvApply,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.tvAgreement = tvAgreement;
    this.tvApply = tvApply;
    this.tvTip = tvTip;
  }

  /**
   * With a root and attachToRoot false, root only supplies layout parameters for the inflated
   * view.
   */
  @NonNull
  public static WithdrawApplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawApplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawApplyDialogFragmentBinding>inflateInternal(inflater, R.layout.withdraw_apply_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component: null parent and attachToRoot false.
   */
  @NonNull
  public static WithdrawApplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawApplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawApplyDialogFragmentBinding>inflateInternal(inflater, R.layout.withdraw_apply_dialog_fragment, null, false, component);
  }

  public static WithdrawApplyDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawApplyDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view, or creates one for this layout id, and casts
    // it to this type.
    return (WithdrawApplyDialogFragmentBinding)bind(component, view, R.layout.withdraw_apply_dialog_fragment);
  }
}
