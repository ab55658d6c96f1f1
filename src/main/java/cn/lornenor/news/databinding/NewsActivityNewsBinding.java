/*
 * Holds the back button image, the news list and its refresh container for the news screen layout.
 * Static factories inflate R.layout.news_activity_news or attach to an already inflated root. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * the subclass they return sets the three final fields through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.news_activity_news. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Called by a subclass with views already found in the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected NewsActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvNews,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvNews = rvNews;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point; it forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, gives the inflated root its layout parameters; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<NewsActivityNewsBinding>inflateInternal(inflater, R.layout.news_activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<NewsActivityNewsBinding>inflateInternal(inflater, R.layout.news_activity_news, null, false, component);
  }

  public static NewsActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a news_activity_news inflation, and the result is cast to this
    // type.
    return (NewsActivityNewsBinding)bind(component, view, R.layout.news_activity_news);
  }
}
