/*
 * Exposes the single RecyclerView of fragment_search_gulid as a public final field. Static
 * factories inflate the layout or bind to a view tree already inflated from it. All factories end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_search_gulid.
 * The overloads lacking a component pass DataBindingUtil.getDefaultComponent() on.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.fragment_search_gulid. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentSearchGulidBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is handed to ViewDataBinding untouched, and rvList is stored as given.
   */
  protected FragmentSearchGulidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Unless attachToRoot is true, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchGulidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchGulidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchGulidBinding>inflateInternal(inflater, R.layout.fragment_search_gulid, root, attachToRoot, component);
  }

  /**
   * No parent view: the next overload inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentSearchGulidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchGulidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchGulidBinding>inflateInternal(inflater, R.layout.fragment_search_gulid, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  public static FragmentSearchGulidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchGulidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchGulidBinding)bind(component, view, R.layout.fragment_search_gulid);
  }
}
