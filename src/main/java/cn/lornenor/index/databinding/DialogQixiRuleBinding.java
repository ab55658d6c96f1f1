/*
 * Typed holder for the five views of dialog_qixi_rule, with inflate and bind entry points like
 * those of the other bindings here. The fields are final and set only by the constructor. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * call inflateInternal, or the base bind, with this layout id.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.index.R;

public abstract class DialogQixiRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRuleImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in field order; _localFieldCount goes straight to the base class.
   */
  protected DialogQixiRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRuleImg, ScrollView scrollView, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRuleImg = ivRuleImg;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogQixiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQixiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<DialogQixiRuleBinding>inflateInternal(inflater, R.layout.dialog_qixi_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQixiRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQixiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<DialogQixiRuleBinding>inflateInternal(inflater, R.layout.dialog_qixi_rule, null, false, component);
  }

  public static DialogQixiRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQixiRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a dialog_qixi_rule tree.
    return (DialogQixiRuleBinding)bind(component, view, R.layout.dialog_qixi_rule);
  }
}
