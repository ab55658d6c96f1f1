/*
 * Wraps the views of the me_activity_findings_of_audit layout: a submit label, a result image, a
 * CustomToolbar, and text views for the result and a reason. Static factories create an instance
 * either by inflating the layout or by binding to an existing tree of it. The overloads without a
 * component use DataBindingUtil's default and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which returns a subclass that has filled all five fields
 * through the protected constructor.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.CustomToolbar;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_findings_of_audit. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityFindingsOfAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final CustomToolbar topBar;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameters are in the order the subclass passes them, which is alphabetical by field name, not
   * the order the views appear in the layout.
   */
  protected MeActivityFindingsOfAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      ImageView ivResult,
      CustomToolbar topBar,
      TextView tvReason,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivResult = ivResult;
    this.topBar = topBar;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @NonNull
  public static MeActivityFindingsOfAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityFindingsOfAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<MeActivityFindingsOfAuditBinding>inflateInternal(inflater, R.layout.me_activity_findings_of_audit, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityFindingsOfAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityFindingsOfAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<MeActivityFindingsOfAuditBinding>inflateInternal(inflater, R.layout.me_activity_findings_of_audit, null, false, component);
  }

  public static MeActivityFindingsOfAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityFindingsOfAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a tree inflated from me_activity_findings_of_audit.
    return (MeActivityFindingsOfAuditBinding)bind(component, view, R.layout.me_activity_findings_of_audit);
  }
}
