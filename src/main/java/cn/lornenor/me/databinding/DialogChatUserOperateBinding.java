/*
 * Gives typed, final references to the three text views of the dialog_chat_user_operate layout,
 * along with static factories that create or attach a binding for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_chat_user_operate, and
 * each bind overload ends in the library's bind with the same id, so callers never pass the layout
 * id themselves. Overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.dialog_chat_user_operate. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogChatUserOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetFollow;

  @NonNull
  public final TextView tvSetRemark;

  /**
   * Only subclasses call this. They pass the views already looked up and cast, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogChatUserOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvSetFollow,
      TextView tvSetRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSetFollow = tvSetFollow;
    this.tvSetRemark = tvSetRemark;
  }

  @NonNull
  public static DialogChatUserOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the component overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatUserOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatUserOperateBinding>inflateInternal(inflater, R.layout.dialog_chat_user_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatUserOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatUserOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatUserOperateBinding>inflateInternal(inflater, R.layout.dialog_chat_user_operate, null, false, component);
  }

  public static DialogChatUserOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatUserOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast back to this
    // class.
    return (DialogChatUserOperateBinding)bind(component, view, R.layout.dialog_chat_user_operate);
  }
}
