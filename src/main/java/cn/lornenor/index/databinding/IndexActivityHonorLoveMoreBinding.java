/*
 * Holds typed references to four views of the index_activity_honor_love_more layout and provides
 * static factories that either inflate that layout or bind an already inflated root. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding. A concrete subclass provides the
 * views through the protected constructor.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.index.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IndexActivityHonorLoveMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass's super call must
   * match that order exactly.
   */
  protected IndexActivityHonorLoveMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ConstraintLayout tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the views after it
    // are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IndexActivityHonorLoveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexActivityHonorLoveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<IndexActivityHonorLoveMoreBinding>inflateInternal(inflater, R.layout.index_activity_honor_love_more, root, attachToRoot, component);
  }

  @NonNull
  public static IndexActivityHonorLoveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexActivityHonorLoveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<IndexActivityHonorLoveMoreBinding>inflateInternal(inflater, R.layout.index_activity_honor_love_more, null, false, component);
  }

  public static IndexActivityHonorLoveMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexActivityHonorLoveMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to produce for view, and the result is cast to this
    // type.
    return (IndexActivityHonorLoveMoreBinding)bind(component, view, R.layout.index_activity_honor_love_more);
  }
}
