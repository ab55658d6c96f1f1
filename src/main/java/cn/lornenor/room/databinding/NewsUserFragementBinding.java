/*
 * Holds typed references to the refresh layout, list and empty-state view of the
 * news_user_fragement layout, and supplies the static ways to obtain such a binding. The inflate
 * overloads create the views from news_user_fragement, optionally under a parent. bind attaches to
 * a view tree that is already inflated. All of them finish in ViewDataBinding and cast the result
 * to this type, and callers reach the three views through the public final fields instead of id
 * lookups.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.news_user_fragement. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsUserFragementBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The three views arrive in field-name order, which the subclass must respect when it picks
   * array slots.
   */
  protected NewsUserFragementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView,
      RecyclerView recycleView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static NewsUserFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsUserFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsUserFragementBinding>inflateInternal(inflater, R.layout.news_user_fragement, root, attachToRoot, component);
  }

  /**
   * Shortcut for a detached inflate with the default component; the root comes back without a
   * parent.
   */
  @NonNull
  public static NewsUserFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsUserFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsUserFragementBinding>inflateInternal(inflater, R.layout.news_user_fragement, null, false, component);
  }

  public static NewsUserFragementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the news_user_fragement layout id; the result is cast without a check,
   * so the view must belong to that layout.
   */
  @Deprecated
  public static NewsUserFragementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsUserFragementBinding)bind(component, view, R.layout.news_user_fragement);
  }
}
