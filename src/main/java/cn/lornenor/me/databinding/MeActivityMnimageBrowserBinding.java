/*
 * Gives typed access to a counter text view and a ViewPager2 in the me_activity_mnimage_browser
 * layout. Static factories inflate the layout or bind to a tree already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default and call the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding, which returns the concrete
 * subclass with both views already stored through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_mnimage_browser. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityMnimageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected, so instances come only from a subclass that has located both views.
   * _localFieldCount goes to the base class unchanged.
   */
  protected MeActivityMnimageBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MeActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the new tree is added to root, and otherwise root
    // only contributes layout parameters.
    return ViewDataBinding.<MeActivityMnimageBrowserBinding>inflateInternal(inflater, R.layout.me_activity_mnimage_browser, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<MeActivityMnimageBrowserBinding>inflateInternal(inflater, R.layout.me_activity_mnimage_browser, null, false, component);
  }

  public static MeActivityMnimageBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMnimageBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view must be the root of a tree built from
    // me_activity_mnimage_browser.
    return (MeActivityMnimageBrowserBinding)bind(component, view, R.layout.me_activity_mnimage_browser);
  }
}
