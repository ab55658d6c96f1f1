/*
 * Exposes six views of the chat report screen layout: a text input, two images, a RecyclerView and
 * two labels. Static factories inflate R.layout.news_activity_chat_report or attach to a view
 * already inflated from it. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass returned from those calls fills the final fields through the
 * protected constructor.
 */
package cn.lornenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.news_activity_chat_report. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsActivityChatReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicAdd;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  /**
   * ivPic and ivPicAdd share a type, as do tvNum and tvSave, so a subclass that swapped them would
   * still compile. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected NewsActivityChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivPic,
      ImageView ivPicAdd,
      RecyclerView recycleView,
      TextView tvNum,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivPic = ivPic;
    this.ivPicAdd = ivPicAdd;
    this.recycleView = recycleView;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @NonNull
  public static NewsActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point; the component defaults to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true; otherwise a non-null root
    // only shapes its layout parameters.
    return ViewDataBinding.<NewsActivityChatReportBinding>inflateInternal(inflater, R.layout.news_activity_chat_report, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and keeps no parent-derived
    // layout parameters.
    return ViewDataBinding.<NewsActivityChatReportBinding>inflateInternal(inflater, R.layout.news_activity_chat_report, null, false, component);
  }

  public static NewsActivityChatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityChatReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a news_activity_chat_report inflation, and the lookup result
    // is cast to this type.
    return (NewsActivityChatReportBinding)bind(component, view, R.layout.news_activity_chat_report);
  }
}
