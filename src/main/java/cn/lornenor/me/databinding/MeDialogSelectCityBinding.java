/*
 * Holds the province and city RecyclerViews and a cancel TextView from the select city dialog
 * layout, plus static inflate and bind entry points. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.me_dialog_select_city.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_dialog_select_city. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views come in alphabetical field order, rvCity before rvProvince, which is the reverse of
   * their slots in the subclass.
   */
  protected MeDialogSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity,
      RecyclerView rvProvince,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static MeDialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to a non-null root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static MeDialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogSelectCityBinding>inflateInternal(inflater, R.layout.me_dialog_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static MeDialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogSelectCityBinding>inflateInternal(inflater, R.layout.me_dialog_select_city, null, false, component);
  }

  public static MeDialogSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited result, so the view must come from this layout.
   */
  @Deprecated
  public static MeDialogSelectCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogSelectCityBinding)bind(component, view, R.layout.me_dialog_select_city);
  }
}
