/*
 * Gives the user operation dialog its four labels, tvCancel, tvGz, tvJb and tvLh, as fields and
 * offers static factories that inflate dialog_chat_user_operate_layout or attach to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default, null unless set,
 * and forward to those that call ViewDataBinding.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.dialog_chat_user_operate_layout. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogChatUserOperateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvLh;

  /**
   * Receives the views found by the subclass, whose casts must list them in this parameter order.
   */
  protected DialogChatUserOperateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvGz,
      TextView tvJb,
      TextView tvLh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGz = tvGz;
    this.tvJb = tvJb;
    this.tvLh = tvLh;
  }

  @NonNull
  public static DialogChatUserOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example inflate(inflater, parent, false) returns a detached tree whose top view uses
    // parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatUserOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatUserOperateLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_user_operate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatUserOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatUserOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the top view's XML layout params are not applied until it is added to a
    // container.
    return ViewDataBinding.<DialogChatUserOperateLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_user_operate_layout, null, false, component);
  }

  public static DialogChatUserOperateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatUserOperateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing dialog_chat_user_operate_layout tree instead of inflating.
    return (DialogChatUserOperateLayoutBinding)bind(component, view, R.layout.dialog_chat_user_operate_layout);
  }
}
