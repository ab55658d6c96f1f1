/*
 * Exposes the content field, back button, finish and text-length labels and title of the
 * edit-or-add-terms screen. Static factories either inflate activity_edit_or_add_terms or attach
 * to a view already inflated from it; the overloads taking no component substitute
 * DataBindingUtil's default, which is null unless set, and then hand off to ViewDataBinding.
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

import cn.lornenor.news.R;

/**
 * Typed access to the views of R.layout.activity_edit_or_add_terms. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityEditOrAddTermsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views found by the subclass; argument order must match the subclass's casts, so
   * etContent comes first even though it occupies slot 4.
   */
  protected ActivityEditOrAddTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivBack,
      TextView tvFinish,
      TextView tvTextLength,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
    this.tvTextLength = tvTextLength;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditOrAddTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root and false uses root only for layout params;
    // the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrAddTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrAddTermsBinding>inflateInternal(inflater, R.layout.activity_edit_or_add_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOrAddTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrAddTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the top view's XML layout params are ignored until it is added to a
    // container.
    return ViewDataBinding.<ActivityEditOrAddTermsBinding>inflateInternal(inflater, R.layout.activity_edit_or_add_terms, null, false, component);
  }

  public static ActivityEditOrAddTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOrAddTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing activity_edit_or_add_terms tree rather than inflating.
    return (ActivityEditOrAddTermsBinding)bind(component, view, R.layout.activity_edit_or_add_terms);
  }
}
