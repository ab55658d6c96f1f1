/*
 * Exposes the empty-state view, the list and the refresh container of the contacts child fragment
 * layout. Static factories either inflate R.layout.fragment_contacts_child or bind to a view
 * already inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass created there sets the three fields through the
 * protected constructor.
 */
package cn.lornenor.news.databinding;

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

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.fragment_contacts_child. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentContactsChildBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of field
   * observers from it.
   */
  protected FragmentContactsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView emptyView,
      RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters even if attachToRoot is false; the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactsChildBinding>inflateInternal(inflater, R.layout.fragment_contacts_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the returned tree is
    // detached.
    return ViewDataBinding.<FragmentContactsChildBinding>inflateInternal(inflater, R.layout.fragment_contacts_child, null, false, component);
  }

  public static FragmentContactsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_contacts_child, and the result is cast to
    // this type.
    return (FragmentContactsChildBinding)bind(component, view, R.layout.fragment_contacts_child);
  }
}
