/*
 * Exposes the tip dialog's four TextViews (title, message, cancel and confirm) and provides static
 * inflate and bind entry points for R.layout.common_dialog_tip. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. Bind overloads end in the library bind
 * lookup with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass passes the four views in
 * through the protected constructor.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.common_dialog_tip. All fields are final and set
 * once in the constructor.
 */
public abstract class CommonDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvMessage,
      TextView tvTitle) {
    // The base class holds root and field count before the four TextView fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTipBinding>inflateInternal(inflater, R.layout.common_dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached, and the caller attaches
    // it, for example as a dialog's content.
    return ViewDataBinding.<CommonDialogTipBinding>inflateInternal(inflater, R.layout.common_dialog_tip, null, false, component);
  }

  public static CommonDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding registered for this layout id on the view, then casts to this
    // type.
    return (CommonDialogTipBinding)bind(component, view, R.layout.common_dialog_tip);
  }
}
