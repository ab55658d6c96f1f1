/*
 * Holds typed references to the four TextViews of the dialog_sms_check layout: title, message,
 * cancel and confirm. The inflate methods build the view tree from that layout via
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated tree. The shorter
 * forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component.
 * Apart from the layout id, its members mirror DialogLoginCheckBinding field for field.
 */
package cn.lornenor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.login.R;

public abstract class DialogSmsCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes in the views it found, and each is assigned once to a final field.
   */
  protected DialogSmsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static DialogSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsCheckBinding>inflateInternal(inflater, R.layout.dialog_sms_check, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmsCheckBinding>inflateInternal(inflater, R.layout.dialog_sms_check, null, false, component);
  }

  /**
   * Expects the root view of a dialog_sms_check tree, because binding is keyed by that layout id.
   */
  public static DialogSmsCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result from ViewDataBinding.bind to this class.
    return (DialogSmsCheckBinding)bind(component, view, R.layout.dialog_sms_check);
  }
}
