/*
 * Exposes six views of the fragment_dynamic_list_home layout as public final fields. Static
 * factories either inflate that layout or bind to a view tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dynamic_list_home. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The library call builds the
 * concrete subclass, and this type only declares the fields and the constructor that subclass must
 * call.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.DynamicEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.fragment_dynamic_list_home. All fields are final and set
 * once in the constructor.
 */
public abstract class FragmentDynamicListHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clGo;

  @NonNull
  public final DynamicEmptyView emptyView;

  @NonNull
  public final TextView publish;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Subclasses pass the views in this parameter order, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentDynamicListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clGo,
      DynamicEmptyView emptyView,
      TextView publish,
      RecyclerView rvDynamic,
      SmartRefreshLayout srl,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGo = clGo;
    this.emptyView = emptyView;
    this.publish = publish;
    this.rvDynamic = rvDynamic;
    this.srl = srl;
    this.titleLayout = titleLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentDynamicListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListHomeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent because the overload below passes null and false, so the root view
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentDynamicListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListHomeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list_home, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the ViewDataBinding returned for the layout id
   * is cast to this type.
   */
  public static FragmentDynamicListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDynamicListHomeBinding)bind(component, view, R.layout.fragment_dynamic_list_home);
  }
}
