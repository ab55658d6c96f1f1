/*
 * Holds four TextViews from news_dialog_transfer and provides factory methods to inflate or bind
 * them. The two-inflater paths and the bind path each end in a deprecated overload that passes
 * R.layout.news_dialog_transfer to ViewDataBinding. Callers normally use the overloads without a
 * component, which substitute DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of R.layout.news_dialog_transfer. All fields are final and set
 * once in the constructor.
 */
public abstract class NewsDialogTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The views arrive in the order tvContent, tvCount, tvLeft, tvRight.
   * NewsDialogTransferBindingImpl passes slots 1 to 4 in that same order.
   */
  protected NewsDialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvCount,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static NewsDialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDialogTransferBinding>inflateInternal(inflater, R.layout.news_dialog_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes do not take effect until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDialogTransferBinding>inflateInternal(inflater, R.layout.news_dialog_transfer, null, false, component);
  }

  public static NewsDialogTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDialogTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a news_dialog_transfer layout. The cast narrows the generic
    // binding that the lookup returns.
    return (NewsDialogTransferBinding)bind(component, view, R.layout.news_dialog_transfer);
  }
}
