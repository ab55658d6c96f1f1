/*
 * Gives final references to the six views of R.layout.activity_group_dynamic, among them a
 * SmartRefreshLayout and a CommonEmptyView, plus static factories to obtain the binding. Inflating
 * goes through ViewDataBinding.inflateInternal with this layout id, and binding an existing tree
 * goes through the library's bind. Either way, the concrete subclass fills the fields by calling
 * the protected constructor. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package cn.lornenor.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.CommonEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.dynamic.R;

/**
 * Typed access to the views of R.layout.activity_group_dynamic. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityGroupDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Fields are assigned once here in parameter order; the subclass passes 0 local fields because
   * nothing in this layout is observed.
   */
  protected ActivityGroupDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView,
      ImageView ivBack,
      ImageView ivSend,
      RecyclerView rvDynamic,
      SmartRefreshLayout srl,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.rvDynamic = rvDynamic;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with a null root it is never
   * attached.
   */
  @NonNull
  public static ActivityGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicBinding>inflateInternal(inflater, R.layout.activity_group_dynamic, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the caller still has to place getRoot().
   */
  @NonNull
  public static ActivityGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicBinding>inflateInternal(inflater, R.layout.activity_group_dynamic, null, false, component);
  }

  /**
   * For when the layout is already inflated, for example by setContentView with the layout id.
   */
  public static ActivityGroupDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupDynamicBinding)bind(component, view, R.layout.activity_group_dynamic);
  }
}
