/*
 * Gives typed access to the two TextViews of R.layout.dialog_details_dynamic, tvCancel and
 * tvConfirm, and supplies static factories for that layout. The inflate and bind forms without a
 * component fetch DataBindingUtil's default component and forward it to the @Deprecated forms.
 * Those forms call inflateInternal, or cast the result of ViewDataBinding.bind, using this layout
 * id. DialogDetailsDynamicBindingImpl locates both views and passes them to the protected
 * constructor.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.dialog_details_dynamic. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogDetailsDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvCancel comes before tvConfirm here, although DialogDetailsDynamicBindingImpl finds them in
   * slots 2 and 1. The subclass must keep this parameter order.
   */
  protected DialogDetailsDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the binding whatever attachToRoot is. When it is true, the inflated root is already a
   * child of root.
   */
  @NonNull
  public static DialogDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form, but with a caller-chosen component that may be null.
   */
  @NonNull
  @Deprecated
  public static DialogDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailsDynamicBinding>inflateInternal(inflater, R.layout.dialog_details_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static DialogDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailsDynamicBinding>inflateInternal(inflater, R.layout.dialog_details_dynamic, null, false, component);
  }

  /**
   * The view must come from dialog_details_dynamic for the cast in the component form to match
   * this type.
   */
  public static DialogDetailsDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailsDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDetailsDynamicBinding)bind(component, view, R.layout.dialog_details_dynamic);
  }
}
