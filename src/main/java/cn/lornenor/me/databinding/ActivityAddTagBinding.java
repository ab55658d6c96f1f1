/*
 * Abstract binding for the add-tag activity layout, exposing its back button, tag list, tab strip,
 * save text and pager as final fields set by a subclass constructor. The inflate overloads all end
 * in inflateInternal with R.layout.activity_add_tag. The bind overloads wrap a view already
 * inflated from that layout. Every overload without a component argument delegates to its
 * deprecated twin, passing DataBindingUtil's default component, so both paths build the same
 * binding.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_add_tag. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityAddTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The five views arrive in the order the subclass casts them from its bindings array, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvTags,
      SlidingTabLayout2 slidingTabLayout,
      TextView tvSave,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTags = rvTags;
    this.slidingTabLayout = slidingTabLayout;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent before the binding
    // is returned.
    return ViewDataBinding.<ActivityAddTagBinding>inflateInternal(inflater, R.layout.activity_add_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityAddTagBinding>inflateInternal(inflater, R.layout.activity_add_tag, null, false, component);
  }

  public static ActivityAddTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast result is the binding that the base class creates for this layout id from the given
    // view.
    return (ActivityAddTagBinding)bind(component, view, R.layout.activity_add_tag);
  }
}
