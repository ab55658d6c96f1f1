/*
 * Holds typed references to the four TextViews of the dialog_login_check layout: title, message,
 * cancel and confirm. The inflate methods create the view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated tree. The shorter
 * forms supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take an explicit component. Its shape matches DialogSmsCheckBinding, but it is tied to a
 * different layout id.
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

public abstract class DialogLoginCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are supplied already found by a subclass, and all four fields are final once set here.
   */
  protected DialogLoginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default component; when attachToRoot is false, root only resolves layout params.
   */
  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCheckBinding>inflateInternal(inflater, R.layout.dialog_login_check, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCheckBinding>inflateInternal(inflater, R.layout.dialog_login_check, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_login_check tree, since the lookup uses that
   * layout id.
   */
  public static DialogLoginCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed ViewDataBinding result to this class.
    return (DialogLoginCheckBinding)bind(component, view, R.layout.dialog_login_check);
  }
}
