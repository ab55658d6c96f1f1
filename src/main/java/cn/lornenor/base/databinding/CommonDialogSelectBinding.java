/*
 * Exposes the select dialog's PickerView and its title and confirm TextViews, and provides static
 * inflate and bind entry points for R.layout.common_dialog_select. The four-argument inflate and
 * the component-taking inflate go straight to ViewDataBinding.inflateInternal. The others forward
 * with DataBindingUtil.getDefaultComponent(). Bind resolves the binding of an inflated view by
 * layout id, and the concrete subclass supplies the three views through the protected constructor.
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
import cn.lornenor.base.widget.PickerView;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.common_dialog_select. All fields are final and set
 * once in the constructor.
 */
public abstract class CommonDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerView,
      TextView tvConfirm,
      TextView tvTitle) {
    // The base class is initialised with root and field count before the three view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = pickerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogSelectBinding>inflateInternal(inflater, R.layout.common_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached and its layout_ attributes are not
    // resolved until it is added somewhere.
    return ViewDataBinding.<CommonDialogSelectBinding>inflateInternal(inflater, R.layout.common_dialog_select, null, false, component);
  }

  public static CommonDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this type.
    return (CommonDialogSelectBinding)bind(component, view, R.layout.common_dialog_select);
  }
}
