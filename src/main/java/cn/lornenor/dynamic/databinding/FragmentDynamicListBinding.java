/*
 * Exposes three views of R.layout.fragment_dynamic_list: a CommonEmptyView, a RecyclerView and a
 * SmartRefreshLayout. It offers static inflate and bind factories for that layout. The forms
 * without a component fetch DataBindingUtil's default component and forward it to the @Deprecated
 * forms. Those call inflateInternal or ViewDataBinding.bind with the layout id.
 * FragmentDynamicListBindingImpl finds the views and hands them to the protected constructor,
 * which stores each in a final field.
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
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.fragment_dynamic_list. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Parameter order is commonEmptyView, rvDynamic, srl, matching the fields.
   * FragmentDynamicListBindingImpl takes them from slots 3, 2 and 1.
   */
  protected FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView,
      RecyclerView rvDynamic,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.rvDynamic = rvDynamic;
    this.srl = srl;
  }

  /**
   * Returns the binding in every case. When attachToRoot is true and root is non-null, the layout
   * is already added to root.
   */
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the three-argument form, but with a caller-chosen component, possibly null.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment. The caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }

  /**
   * For a view that is not from fragment_dynamic_list, the cast in the component form does not
   * match this type.
   */
  public static FragmentDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDynamicListBinding)bind(component, view, R.layout.fragment_dynamic_list);
  }
}
