/*
 * Exposes the country select layout's RecyclerView and CustomToolbar as typed fields, and provides
 * factories that inflate that layout or wrap a view already inflated from it. Overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call ViewDataBinding with R.layout.me_activity_country_select.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CustomToolbar;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_country_select. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar topBar;

  /**
   * Only the subclass constructs this, passing the two views in this order after casting them.
   */
  protected MeActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      CustomToolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static MeActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new tree is added to it right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityCountrySelectBinding>inflateInternal(inflater, R.layout.me_activity_country_select, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching: the returned root view has no parent.
    return ViewDataBinding.<MeActivityCountrySelectBinding>inflateInternal(inflater, R.layout.me_activity_country_select, null, false, component);
  }

  public static MeActivityCountrySelectBinding bind(@NonNull View view) {
    // Binds an existing view; the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityCountrySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowed to this class from the binding ViewDataBinding resolves for this layout id.
    return (MeActivityCountrySelectBinding)bind(component, view, R.layout.me_activity_country_select);
  }
}
