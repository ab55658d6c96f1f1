/*
 * Holds fifteen views from news_fragment_message_list: three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and ten TextViews. Callers get an instance through inflate, which inflates
 * the layout, or bind, which wraps an already inflated root. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which supply this layout id
 * to ViewDataBinding.
 */
package cn.lornenor.news.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.news_fragment_message_list. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsFragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActivityNews;

  @NonNull
  public final LinearLayout llNoticeNews;

  @NonNull
  public final LinearLayout llSystemNews;

  @NonNull
  public final RecyclerView rvConversation;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvUnhappy;

  /**
   * The fifteen parameters are in alphabetical order of field name, not slot order. For example,
   * tvUnhappy is slot 1 but the last parameter.
   */
  protected NewsFragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llActivityNews,
      LinearLayout llNoticeNews,
      LinearLayout llSystemNews,
      RecyclerView rvConversation,
      SmartRefreshLayout srl,
      TextView tvActivityContent,
      TextView tvActivityCount,
      TextView tvActivityTime,
      TextView tvNoticeContent,
      TextView tvNoticeCount,
      TextView tvNoticeTime,
      TextView tvSystemContent,
      TextView tvSystemCount,
      TextView tvSystemTime,
      TextView tvUnhappy) {
    // _localFieldCount tells the superclass how many observable fields it must track.
    // NewsFragmentMessageListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivityNews = llActivityNews;
    this.llNoticeNews = llNoticeNews;
    this.llSystemNews = llSystemNews;
    this.rvConversation = rvConversation;
    this.srl = srl;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityTime = tvActivityTime;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeCount = tvNoticeCount;
    this.tvNoticeTime = tvNoticeTime;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemCount = tvSystemCount;
    this.tvSystemTime = tvSystemTime;
    this.tvUnhappy = tvUnhappy;
  }

  @NonNull
  public static NewsFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the root's layout attributes are not resolved
    // against any parent.
    return ViewDataBinding.<NewsFragmentMessageListBinding>inflateInternal(inflater, R.layout.news_fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<NewsFragmentMessageListBinding>inflateInternal(inflater, R.layout.news_fragment_message_list, null, false, component);
  }

  public static NewsFragmentMessageListBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a news_fragment_message_list layout. The cast narrows the
    // generic binding.
    return (NewsFragmentMessageListBinding)bind(component, view, R.layout.news_fragment_message_list);
  }
}
