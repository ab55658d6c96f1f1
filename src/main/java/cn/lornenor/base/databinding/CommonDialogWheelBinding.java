/*
 * Exposes the wheel dialog's PickerView and its title, cancel and confirm TextViews, and provides
 * static inflate and bind entry points for R.layout.common_dialog_wheel. The four-argument inflate
 * and the component-taking inflate go straight to ViewDataBinding.inflateInternal. The remaining
 * overloads add DataBindingUtil.getDefaultComponent(). Bind resolves an existing or new binding on
 * an inflated view by layout id, and the concrete subclass provides the four views through the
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
import cn.lornenor.base.widget.PickerView;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.common_dialog_wheel. All fields are final and set
 * once in the constructor.
 */
public abstract class CommonDialogWheelBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerView,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle) {
    // The base class is initialised with root and field count before the four view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = pickerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogWheelBinding>inflateInternal(inflater, R.layout.common_dialog_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<CommonDialogWheelBinding>inflateInternal(inflater, R.layout.common_dialog_wheel, null, false, component);
  }

  public static CommonDialogWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogWheelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and narrows it to this type.
    return (CommonDialogWheelBinding)bind(component, view, R.layout.common_dialog_wheel);
  }
}
