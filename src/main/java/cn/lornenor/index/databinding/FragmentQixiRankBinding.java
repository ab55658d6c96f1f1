/*
 * Holds typed references to the three views of the fragment_qixi_rank layout: a list, the
 * SmartRefreshLayout that wraps it, and an empty-state text. Instances come from the inflate
 * overloads, which build a new view tree from that layout, or from bind, which wraps a tree that
 * already exists. Every path ends in ViewDataBinding, which uses the default binding component
 * unless the caller passes one.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.index.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQixiRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only subclasses and classes in this package can call this. It receives views already found in
   * the tree and stores them in final fields, so they stay the same for the life of the binding.
   */
  protected FragmentQixiRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentQixiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so any component
    // set for the whole app is picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQixiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<FragmentQixiRankBinding>inflateInternal(inflater, R.layout.fragment_qixi_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQixiRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQixiRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQixiRankBinding>inflateInternal(inflater, R.layout.fragment_qixi_rank, null, false, component);
  }

  @NonNull
  public static FragmentQixiRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQixiRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_qixi_rank layout id on the given view and casts the
    // result to this type.
    return (FragmentQixiRankBinding)bind(component, view, R.layout.fragment_qixi_rank);
  }
}
