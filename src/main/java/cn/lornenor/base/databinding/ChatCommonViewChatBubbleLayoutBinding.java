/*
 * Gives typed, non-null access to seven views of R.layout.chat_common_view_chat_bubble_layout: a
 * frame and a text view for the bubble's content, a background image, and four further image
 * views. The inflate overloads create the layout, and the bind overloads wrap an existing view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking forms, which call into ViewDataBinding.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.chat_common_view_chat_bubble_layout. All fields are final and set
 * once in the constructor.
 */
public abstract class ChatCommonViewChatBubbleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBubbleContent;

  @NonNull
  public final ImageView ivBubbleBg;

  @NonNull
  public final ImageView ivLb;

  @NonNull
  public final ImageView ivLt;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final ImageView ivRt;

  @NonNull
  public final TextView tvBubbleContent;

  /**
   * Takes the seven views in field order, flBubbleContent first and tvBubbleContent last. Each is
   * stored once in a final field, so a binding never swaps views later.
   */
  protected ChatCommonViewChatBubbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBubbleContent,
      ImageView ivBubbleBg,
      ImageView ivLb,
      ImageView ivLt,
      ImageView ivRb,
      ImageView ivRt,
      TextView tvBubbleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBubbleContent = flBubbleContent;
    this.ivBubbleBg = ivBubbleBg;
    this.ivLb = ivLb;
    this.ivLt = ivLt;
    this.ivRb = ivRb;
    this.ivRt = ivRt;
    this.tvBubbleContent = tvBubbleContent;
  }

  /**
   * Inflates a fresh copy of the layout on each call, so two calls give two independent bindings.
   */
  @NonNull
  public static ChatCommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCommonViewChatBubbleLayoutBinding>inflateInternal(inflater, R.layout.chat_common_view_chat_bubble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  @Deprecated
  public static ChatCommonViewChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatCommonViewChatBubbleLayoutBinding>inflateInternal(inflater, R.layout.chat_common_view_chat_bubble_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating, using the default component.
   */
  public static ChatCommonViewChatBubbleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCommonViewChatBubbleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatCommonViewChatBubbleLayoutBinding)bind(component, view, R.layout.chat_common_view_chat_bubble_layout);
  }
}
