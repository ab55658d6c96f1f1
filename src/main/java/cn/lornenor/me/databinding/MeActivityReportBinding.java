/*
 * Gives the report screen typed handles to its submit button, text input, upload image and content
 * container in me_activity_report. Inflate overloads build the layout and bind it; bind wraps a
 * root already inflated. Each path passes the layout id to ViewDataBinding, which returns the
 * concrete binding.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_report. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Views arrive in name order: btnSubmit, et, ivUpload, then llContent, and the subclass must
   * pass them in that order.
   */
  protected MeActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText et,
      ImageView ivUpload,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.ivUpload = ivUpload;
    this.llContent = llContent;
  }

  /**
   * Delegates with the default component; root becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static MeActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call with the report layout id.
    return ViewDataBinding.<MeActivityReportBinding>inflateInternal(inflater, R.layout.me_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the caller to place the root.
    return ViewDataBinding.<MeActivityReportBinding>inflateInternal(inflater, R.layout.me_activity_report, null, false, component);
  }

  public static MeActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects an inflated me_activity_report root and casts the binding ViewDataBinding returns
    // for it.
    return (MeActivityReportBinding)bind(component, view, R.layout.me_activity_report);
  }
}
