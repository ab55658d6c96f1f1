/*
 * Exposes the edit dialog's EditText and its four TextViews, and provides the static inflate and
 * bind entry points for R.layout.common_dialog_edit. The four-argument inflate and the
 * component-taking inflate both go straight to ViewDataBinding.inflateInternal. The shorter
 * inflate and bind overloads forward with DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass supplies the five views through the protected constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.common_dialog_edit. All fields are final and set
 * once in the constructor.
 */
public abstract class CommonDialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvCount,
      TextView tvTitle) {
    // The base class is set up first, so it holds the root and field count before the five view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attachToRoot flag pass through unchanged
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogEditBinding>inflateInternal(inflater, R.layout.common_dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout_ attributes are
    // not resolved against a parent, so the caller sizes it wherever it is added.
    return ViewDataBinding.<CommonDialogEditBinding>inflateInternal(inflater, R.layout.common_dialog_edit, null, false, component);
  }

  public static CommonDialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on an already inflated view and casts it to this
    // abstract type.
    return (CommonDialogEditBinding)bind(component, view, R.layout.common_dialog_edit);
  }
}
