/*
 * Holds the city wheel dialog's two picker views and three text views. Its static factories either
 * inflate R.layout.dialog_city_wheel or wrap a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, which calls into ViewDataBinding to build the binding. Subclasses pass the
 * views found in the layout to the protected constructor, which stores them once.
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
 * Typed access to the views of R.layout.dialog_city_wheel. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogCityWheelBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerViewCity;

  @NonNull
  public final PickerView pickerViewProvince;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. Subclasses pass the views by position,
   * so they must arrive in this parameter order.
   */
  protected DialogCityWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerViewCity,
      PickerView pickerViewProvince,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerViewCity = pickerViewCity;
    this.pickerViewProvince = pickerViewProvince;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, when not null,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogCityWheelBinding>inflateInternal(inflater, R.layout.dialog_city_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCityWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogCityWheelBinding>inflateInternal(inflater, R.layout.dialog_city_wheel, null, false, component);
  }

  public static DialogCityWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCityWheelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_city_wheel layout. The cast relies on the binding
    // found for that layout id being this type.
    return (DialogCityWheelBinding)bind(component, view, R.layout.dialog_city_wheel);
  }
}
