/*
 * Data-binding base for the activity_at layout, holding its back button, TabLayout and ViewPager2
 * as typed fields. Its static inflate and bind factories build the concrete binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads that take one.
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
import com.google.android.material.tabs.TabLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_at. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount is the number of observed fields. The views arrive in the same order as the
   * fields.
   */
  protected ActivityAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TabLayout tablayout,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is not null, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_at and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityAtBinding>inflateInternal(inflater, R.layout.activity_at, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and attachToRoot is false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityAtBinding>inflateInternal(inflater, R.layout.activity_at, null, false, component);
  }

  public static ActivityAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that is already inflated; the cast needs that view to come from
    // activity_at.
    return (ActivityAtBinding)bind(component, view, R.layout.activity_at);
  }
}
