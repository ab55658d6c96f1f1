/*
 * Gives the real-name screen typed handles to its toolbar, tab strip and pager in
 * me_activity_real_name. The inflate overloads create and bind the layout in one step; bind wraps
 * a root that already exists. ViewDataBinding receives the layout id on either path and returns
 * the concrete binding.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.CustomToolbar;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_real_name. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final CustomToolbar topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in name order, which the subclass matches by passing slots 2, 1 and 3.
   */
  protected MeActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 slidingTabLayout,
      CustomToolbar topBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MeActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the real-name layout id.
    return ViewDataBinding.<MeActivityRealNameBinding>inflateInternal(inflater, R.layout.me_activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the returned root to a parent.
    return ViewDataBinding.<MeActivityRealNameBinding>inflateInternal(inflater, R.layout.me_activity_real_name, null, false, component);
  }

  public static MeActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityRealNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be an inflated me_activity_real_name root; the cast relies on the binding
    // ViewDataBinding returns for it.
    return (MeActivityRealNameBinding)bind(component, view, R.layout.me_activity_real_name);
  }
}
