/*
 * Exposes the TabLayout and ViewPager2 of the fragment_dynamic_tab layout as public final fields.
 * Static factories inflate that layout or bind to a tree already inflated from it. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dynamic_tab. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The library call creates the concrete subclass, which
 * hands both views to the constructor.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.fragment_dynamic_tab. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentDynamicTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameter order is fixed as tabLayout, then vp; subclasses must pass the views in that order.
   */
  protected FragmentDynamicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * root only gives layout parameters unless attachToRoot is true, in which case the inflated view
   * is added to it.
   */
  @NonNull
  public static FragmentDynamicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicTabBinding>inflateInternal(inflater, R.layout.fragment_dynamic_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload that passes null and false.
   */
  @NonNull
  public static FragmentDynamicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicTabBinding>inflateInternal(inflater, R.layout.fragment_dynamic_tab, null, false, component);
  }

  /**
   * The ViewDataBinding found for this layout id is cast to this type.
   */
  public static FragmentDynamicTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDynamicTabBinding)bind(component, view, R.layout.fragment_dynamic_tab);
  }
}
