/*
 * Holds four TextViews from the user details more layout, for share, report, block and cancel, and
 * offers static inflate and bind entry points. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards. The overloads that take a component call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.me_dialog_user_details_more,
 * and the constructor stores the views it is given.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_dialog_user_details_more. All fields are final and set
 * once in the constructor.
 */
public abstract class MeDialogUserDetailsMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * The views arrive in alphabetical field order, tvBlock to tvShare, not in slot order.
   */
  protected MeDialogUserDetailsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlock,
      TextView tvCancel,
      TextView tvReport,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @NonNull
  public static MeDialogUserDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the view is added to a non-null root. Otherwise root only lends layout
   * params.
   */
  @NonNull
  @Deprecated
  public static MeDialogUserDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeDialogUserDetailsMoreBinding>inflateInternal(inflater, R.layout.me_dialog_user_details_more, root, attachToRoot, component);
  }

  @NonNull
  public static MeDialogUserDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller places the root.
   */
  @NonNull
  @Deprecated
  public static MeDialogUserDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeDialogUserDetailsMoreBinding>inflateInternal(inflater, R.layout.me_dialog_user_details_more, null, false, component);
  }

  public static MeDialogUserDetailsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited result, which is valid only for a view from this layout.
   */
  @Deprecated
  public static MeDialogUserDetailsMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeDialogUserDetailsMoreBinding)bind(component, view, R.layout.me_dialog_user_details_more);
  }
}
