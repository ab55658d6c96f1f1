/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in one layout, plus static
 * factories that inflate that layout or bind an existing tree of it. All factories finish in
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills both fields once
 * through the protected constructor. Overloads without a component fill in DataBindingUtil's
 * default component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.pulse_fragment_my_past. All fields are final and set
 * once in the constructor.
 */
public abstract class PulseFragmentMyPastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pulseRecycleView;

  /**
   * Taken from slot 1 of the mapped array, while pulseRecycleView comes from slot 2.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  protected PulseFragmentMyPastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pulseRecycleView,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseRecycleView = pulseRecycleView;
    this.srl = srl;
  }

  @NonNull
  public static PulseFragmentMyPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A null root yields a view without parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentMyPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PulseFragmentMyPastBinding>inflateInternal(inflater, R.layout.pulse_fragment_my_past, root, attachToRoot, component);
  }

  @NonNull
  public static PulseFragmentMyPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulseFragmentMyPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, the same as the three-argument form with null
    // and false.
    return ViewDataBinding.<PulseFragmentMyPastBinding>inflateInternal(inflater, R.layout.pulse_fragment_my_past, null, false, component);
  }

  public static PulseFragmentMyPastBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulseFragmentMyPastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PulseFragmentMyPastBinding)bind(component, view, R.layout.pulse_fragment_my_past);
  }
}
