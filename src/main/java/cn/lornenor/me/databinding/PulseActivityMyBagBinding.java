/*
 * Exposes the CustomToolbar and RecyclerView of pulse_activity_my_bag as typed fields. It also
 * builds bindings either by inflating that layout or by wrapping a view already inflated from it.
 * Inflation reaches inflateInternal with R.layout.pulse_activity_my_bag, and wrapping reaches
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of R.layout.pulse_activity_my_bag. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseActivityMyBagBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar pulseCustomtopbar3;

  @NonNull
  public final RecyclerView pulseRecycleView;

  /**
   * Parameters are in field-name order and come already cast from the subclass's slot array.
   */
  protected PulseActivityMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar pulseCustomtopbar3,
      RecyclerView pulseRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseCustomtopbar3 = pulseCustomtopbar3;
    this.pulseRecycleView = pulseRecycleView;
  }

  @NonNull
  public static PulseActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use with a known parent so its layout params apply to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form that the previous overload calls.
    return ViewDataBinding.<PulseActivityMyBagBinding>inflateInternal(inflater, R.layout.pulse_activity_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static PulseActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is detached on return.
    return ViewDataBinding.<PulseActivityMyBagBinding>inflateInternal(inflater, R.layout.pulse_activity_my_bag, null, false, component);
  }

  public static PulseActivityMyBagBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseActivityMyBagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast assumes the view roots a pulse_activity_my_bag tree.
    return (PulseActivityMyBagBinding)bind(component, view, R.layout.pulse_activity_my_bag);
  }
}
