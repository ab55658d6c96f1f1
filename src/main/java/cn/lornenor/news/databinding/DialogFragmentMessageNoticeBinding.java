/*
 * Holds the four views of the message notice dialog layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_fragment_message_notice. Those calls return a concrete subclass, and its
 * constructor fills the fields below. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose whether and where the inflated
 * root is attached.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.dialog_fragment_message_notice. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogFragmentMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Called only by a subclass that has already located the views. _localFieldCount is the number
   * of observable fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected DialogFragmentMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivBg,
      TextView tvContent,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DialogFragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point; it forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent still supplies the root's layout
    // parameters but the view is not added to it.
    return ViewDataBinding.<DialogFragmentMessageNoticeBinding>inflateInternal(inflater, R.layout.dialog_fragment_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root comes back unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<DialogFragmentMessageNoticeBinding>inflateInternal(inflater, R.layout.dialog_fragment_message_notice, null, false, component);
  }

  public static DialogFragmentMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMessageNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_fragment_message_notice, and the result is
    // cast to this type.
    return (DialogFragmentMessageNoticeBinding)bind(component, view, R.layout.dialog_fragment_message_notice);
  }
}
