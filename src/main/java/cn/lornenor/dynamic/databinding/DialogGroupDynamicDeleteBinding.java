/*
 * Exposes the two TextViews of R.layout.dialog_group_dynamic_delete, tvCancel and tvOption, and
 * provides static factories that inflate that layout or bind an existing view from it. Each
 * overload that lacks a component fetches DataBindingUtil's default component and forwards it to
 * the @Deprecated overload. That overload calls inflateInternal or ViewDataBinding.bind with this
 * layout id. DialogGroupDynamicDeleteBindingImpl supplies the views through the protected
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
 * Typed access to the views of R.layout.dialog_group_dynamic_delete. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogGroupDynamicDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOption;

  /**
   * The parameter order tvCancel then tvOption is fixed by the field order.
   * DialogGroupDynamicDeleteBindingImpl finds these views in slots 2 and 1 and passes them in that
   * order.
   */
  protected DialogGroupDynamicDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOption = tvOption;
  }

  /**
   * root may be null. attachToRoot only takes effect when a parent is given, and the binding is
   * returned in both cases.
   */
  @NonNull
  public static DialogGroupDynamicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component, which may be null, on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogGroupDynamicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicDeleteBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_delete, root, attachToRoot, component);
  }

  /**
   * Detached inflation: nothing is added to any parent, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogGroupDynamicDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupDynamicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicDeleteBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_delete, null, false, component);
  }

  /**
   * The component form casts the result for this layout id, so the view must come from
   * dialog_group_dynamic_delete.
   */
  public static DialogGroupDynamicDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupDynamicDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGroupDynamicDeleteBinding)bind(component, view, R.layout.dialog_group_dynamic_delete);
  }
}
