/*
 * Exposes two RecyclerViews and two TextViews from news_fragment_private_chat_gift through typed
 * fields. The static factories inflate the layout or wrap an existing root. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), then defer to deprecated overloads that
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the
 * result as this type.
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
 * Typed access to the views of R.layout.news_fragment_private_chat_gift. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsFragmentPrivateChatGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSend;

  /**
   * Views are passed in the order rvGift, rvNum, tvBalance, tvSend, and each one is stored once
   * into its final field.
   */
  protected NewsFragmentPrivateChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGift,
      RecyclerView rvNum,
      TextView tvBalance,
      TextView tvSend) {
    // _localFieldCount is the number of observable fields the superclass should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGift = rvGift;
    this.rvNum = rvNum;
    this.tvBalance = tvBalance;
    this.tvSend = tvSend;
  }

  @NonNull
  public static NewsFragmentPrivateChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload this calls takes an untyped component. Here it receives the
    // default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentPrivateChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the inflated root takes its layout params
    // from root but is not added to it.
    return ViewDataBinding.<NewsFragmentPrivateChatGiftBinding>inflateInternal(inflater, R.layout.news_fragment_private_chat_gift, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentPrivateChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentPrivateChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentPrivateChatGiftBinding>inflateInternal(inflater, R.layout.news_fragment_private_chat_gift, null, false, component);
  }

  public static NewsFragmentPrivateChatGiftBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentPrivateChatGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of news_fragment_private_chat_gift. The generic binding returned
    // by the lookup is cast here.
    return (NewsFragmentPrivateChatGiftBinding)bind(component, view, R.layout.news_fragment_private_chat_gift);
  }
}
