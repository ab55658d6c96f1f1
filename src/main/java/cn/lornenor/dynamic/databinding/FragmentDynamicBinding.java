/*
 * Gives typed access to three views of R.layout.fragment_dynamic: an ImageView, a
 * SlidingTabLayout2 and a ViewPager2. It also supplies static factories for that layout. Overloads
 * without a component fetch DataBindingUtil's default component and forward it to the @Deprecated
 * overloads. Those call inflateInternal, or cast the result of ViewDataBinding.bind, using this
 * layout id. FragmentDynamicBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.fragment_dynamic. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views arrive in field order: ivSend, slidingTabLayout, viewpager. FragmentDynamicBindingImpl
   * maps them from slots 3, 1 and 2.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSend,
      SlidingTabLayout2 slidingTabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  /**
   * With a non-null root, the layout params of the XML root are resolved against that parent.
   * attachToRoot true also adds the inflated root to it.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the supplied component, which may be null, instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller decides whether and where getRoot() is attached.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_dynamic, because the cast in the component form
   * assumes that layout's binding type.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
