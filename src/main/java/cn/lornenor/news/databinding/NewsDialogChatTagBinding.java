/*
 * Exposes a RecyclerView and a TextView from news_dialog_chat_tag and creates instances through
 * inflate and bind factories. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component as a plain Object. That overload supplies this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.news_dialog_chat_tag. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsDialogChatTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCancel;

  /**
   * The superclass uses _localFieldCount as the number of observable fields to track.
   * NewsDialogChatTagBindingImpl passes 0.
   */
  protected NewsDialogChatTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTag,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static NewsDialogChatTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDialogChatTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater ignores attachToRoot, and the inflated root gets no layout
    // params from a parent.
    return ViewDataBinding.<NewsDialogChatTagBinding>inflateInternal(inflater, R.layout.news_dialog_chat_tag, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDialogChatTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDialogChatTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return ViewDataBinding.<NewsDialogChatTagBinding>inflateInternal(inflater, R.layout.news_dialog_chat_tag, null, false, component);
  }

  public static NewsDialogChatTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDialogChatTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated news_dialog_chat_tag layout. The lookup
    // returns a plain ViewDataBinding, which is cast here.
    return (NewsDialogChatTagBinding)bind(component, view, R.layout.news_dialog_chat_tag);
  }
}
