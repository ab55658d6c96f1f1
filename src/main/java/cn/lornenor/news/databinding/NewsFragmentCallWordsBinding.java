/*
 * Exposes a RecyclerView and a TextView from news_fragment_call_words through typed fields and
 * static factories. The inflate overloads without a component pass the default component on to the
 * deprecated ones, which inflate this layout through inflateInternal. bind wraps a view that has
 * already been inflated. Both paths return this abstract type.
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
 * Typed access to the views of R.layout.news_fragment_call_words. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsFragmentCallWordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvSetting;

  /**
   * Parameters run rvWords then tvSetting, which is the reverse of their slot order in
   * NewsFragmentCallWordsBindingImpl, where rv_words is slot 2 and tv_setting is slot 1.
   */
  protected NewsFragmentCallWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWords,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWords = rvWords;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static NewsFragmentCallWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentCallWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentCallWordsBinding>inflateInternal(inflater, R.layout.news_fragment_call_words, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentCallWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentCallWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<NewsFragmentCallWordsBinding>inflateInternal(inflater, R.layout.news_fragment_call_words, null, false, component);
  }

  public static NewsFragmentCallWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentCallWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a news_fragment_call_words layout and casts the result the lookup
    // returns.
    return (NewsFragmentCallWordsBinding)bind(component, view, R.layout.news_fragment_call_words);
  }
}
