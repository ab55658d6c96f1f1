/*
 * References the back image, title text and WebView of R.layout.room_dialog_html_content, and
 * provides static factories that inflate that layout or bind a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(). The
 * inflate paths end in inflateInternal, and the bind paths end in ViewDataBinding.bind.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

/**
 * Typed access to the views of R.layout.room_dialog_html_content. All fields are final and set
 * once in the constructor.
 */
public abstract class RoomDialogHtmlContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in field-name order (ivBack, tvTitle, webView) and are stored without checks.
   */
  protected RoomDialogHtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static RoomDialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with root
    // supplying only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogHtmlContentBinding>inflateInternal(inflater, R.layout.room_dialog_html_content, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<RoomDialogHtmlContentBinding>inflateInternal(inflater, R.layout.room_dialog_html_content, null, false, component);
  }

  public static RoomDialogHtmlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogHtmlContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (RoomDialogHtmlContentBinding)bind(component, view, R.layout.room_dialog_html_content);
  }
}
