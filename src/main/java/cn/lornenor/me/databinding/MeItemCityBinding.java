/*
 * Gives typed access to the single name TextView in the me_item_city layout, with static inflate
 * and bind factories. Each factory either takes a component or substitutes
 * DataBindingUtil.getDefaultComponent(), ending in inflateInternal or the base bind with this
 * layout's id.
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

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_item_city. All fields are final and set
 * once in the constructor.
 */
public abstract class MeItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the TextView it found at slot 1.
   */
  protected MeItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static MeItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass the list's parent with attachToRoot false to get correct
    // layout parameters without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeItemCityBinding>inflateInternal(inflater, R.layout.me_item_city, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout parameters from the layout are not applied against
    // a container.
    return ViewDataBinding.<MeItemCityBinding>inflateInternal(inflater, R.layout.me_item_city, null, false, component);
  }

  public static MeItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup result for this layout's id.
    return (MeItemCityBinding)bind(component, view, R.layout.me_item_city);
  }
}
