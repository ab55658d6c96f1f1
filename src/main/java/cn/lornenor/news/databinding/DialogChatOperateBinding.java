/*
 * Holds the cancel, reset-chat-background and set-chat-background labels of the chat operation
 * dialog and provides static factories that inflate dialog_chat_operate or attach to an existing
 * view from it. Component-less overloads pass DataBindingUtil's default component, null unless
 * set, on to the overloads that call ViewDataBinding.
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
 * Typed access to the views of R.layout.dialog_chat_operate. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogChatOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvResetChatBg;

  @NonNull
  public final TextView tvSetChatBg;

  /**
   * Stores three views found by the subclass; the leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected DialogChatOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvResetChatBg,
      TextView tvSetChatBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvResetChatBg = tvResetChatBg;
    this.tvSetChatBg = tvSetChatBg;
  }

  @NonNull
  public static DialogChatOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false returns it detached, with root supplying only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatOperateBinding>inflateInternal(inflater, R.layout.dialog_chat_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's XML layout params wait until a container adds it.
    return ViewDataBinding.<DialogChatOperateBinding>inflateInternal(inflater, R.layout.dialog_chat_operate, null, false, component);
  }

  public static DialogChatOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated dialog_chat_operate tree.
    return (DialogChatOperateBinding)bind(component, view, R.layout.dialog_chat_operate);
  }
}
