/*
 * Exposes the EditText, ImageView and RecyclerView of fragment_search_room as public final fields.
 * Static factories inflate that layout or bind to a tree already inflated from it. Every factory
 * passes R.layout.fragment_search_room to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass those calls return passes the three views to the constructor.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.fragment_search_room. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Subclasses must pass etSearch, ivSearch and rvList in this order.
   */
  protected FragmentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivSearch,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot false the result is not added to root, and root only shapes layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRoomBinding>inflateInternal(inflater, R.layout.fragment_search_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload that passes null and false.
   */
  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRoomBinding>inflateInternal(inflater, R.layout.fragment_search_room, null, false, component);
  }

  /**
   * The ViewDataBinding bound to this view for the layout id is cast to this type.
   */
  public static FragmentSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchRoomBinding)bind(component, view, R.layout.fragment_search_room);
  }
}
