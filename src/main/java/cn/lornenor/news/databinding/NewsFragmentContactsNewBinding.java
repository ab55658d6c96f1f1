/*
 * Exposes a SlidingTabLayout2 from the base widget package and a ViewPager2 from
 * news_fragment_contacts_new. The static inflate and bind overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding with this layout id and cast the result back to this abstract type.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.lornenor.base.widget.tablayout.SlidingTabLayout2;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.news_fragment_contacts_new. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsFragmentContactsNewBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The two views are passed in field order, slidingTabLayout then vp, which also matches their
   * slots 1 and 2 in NewsFragmentContactsNewBindingImpl.
   */
  protected NewsFragmentContactsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 slidingTabLayout,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.vp = vp;
  }

  @NonNull
  public static NewsFragmentContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root. The returned
    // binding still refers to the inflated layout's own root.
    return ViewDataBinding.<NewsFragmentContactsNewBinding>inflateInternal(inflater, R.layout.news_fragment_contacts_new, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentContactsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout attributes on the root are not applied until a caller
    // adds it to a container.
    return ViewDataBinding.<NewsFragmentContactsNewBinding>inflateInternal(inflater, R.layout.news_fragment_contacts_new, null, false, component);
  }

  public static NewsFragmentContactsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentContactsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of news_fragment_contacts_new. The cast narrows the
    // generic ViewDataBinding.
    return (NewsFragmentContactsNewBinding)bind(component, view, R.layout.news_fragment_contacts_new);
  }
}
