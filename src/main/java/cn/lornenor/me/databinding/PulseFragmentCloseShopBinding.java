/*
 * Holds typed handles to a text view and a RecyclerView in one layout, with static factories that
 * either inflate that layout or wrap a view tree already inflated from it. Each factory ends in
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills both fields once
 * through the protected constructor. The shorter overloads supply DataBindingUtil's default
 * component to the deprecated ones.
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
 * Typed access to the views of R.layout.pulse_fragment_close_shop. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseFragmentCloseShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView pulseBuySelect;

  @NonNull
  public final RecyclerView pulseRecycleView;

  protected PulseFragmentCloseShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pulseBuySelect,
      RecyclerView pulseRecycleView) {
    // The subclass passes slot 2 as pulseBuySelect and slot 1 as pulseRecycleView, so parameter
    // order differs from slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseBuySelect = pulseBuySelect;
    this.pulseRecycleView = pulseRecycleView;
  }

  @NonNull
  public static PulseFragmentCloseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentCloseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PulseFragmentCloseShopBinding>inflateInternal(inflater, R.layout.pulse_fragment_close_shop, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentCloseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the deprecated single-inflater overload with the default component, which
    // inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentCloseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PulseFragmentCloseShopBinding>inflateInternal(inflater, R.layout.pulse_fragment_close_shop, null, false, component);
  }

  public static PulseFragmentCloseShopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentCloseShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PulseFragmentCloseShopBinding)bind(component, view, R.layout.pulse_fragment_close_shop);
  }
}
