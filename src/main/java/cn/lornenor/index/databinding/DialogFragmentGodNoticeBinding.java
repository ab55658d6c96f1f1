/*
 * Exposes the avatar image, chat label and name label of R.layout.dialog_fragment_god_notice as
 * typed fields, with static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Helpers without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 * DialogFragmentGodNoticeBindingImpl extends this class and passes the views to the protected
 * constructor.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

/**
 * Typed access to the views of R.layout.dialog_fragment_god_notice. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogFragmentGodNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in the order ivAvatar, tvChat, tvName, and a subclass must pass its views in
   * that order.
   */
  protected DialogFragmentGodNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvChat,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvChat = tvChat;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogFragmentGodNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGodNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the new view is added to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<DialogFragmentGodNoticeBinding>inflateInternal(inflater, R.layout.dialog_fragment_god_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGodNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGodNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached, so the returned root stands alone until the
    // caller adds it.
    return ViewDataBinding.<DialogFragmentGodNoticeBinding>inflateInternal(inflater, R.layout.dialog_fragment_god_notice, null, false, component);
  }

  public static DialogFragmentGodNoticeBinding bind(@NonNull View view) {
    // view must already be the root of dialog_fragment_god_notice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGodNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that ViewDataBinding returns for that layout id is cast to this class.
    return (DialogFragmentGodNoticeBinding)bind(component, view, R.layout.dialog_fragment_god_notice);
  }
}
