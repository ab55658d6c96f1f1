/*
 * Holds direct references to the seven views of the dialog_flutter_container layout and offers
 * static factories that produce them. Each factory ends in a data binding library call keyed by
 * R.layout.dialog_flutter_container, which either inflates the layout or wraps a view that already
 * exists. The library returns the concrete subclass, whose constructor fills every final field
 * once. The views are a FrameLayout, a ConstraintLayout overlay, a ProgressBar and four TextViews;
 * no variables are bound, so callers set their content themselves.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public abstract class DialogFlutterContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameLoadingOverlay;

  @NonNull
  public final FrameLayout flutterContainer;

  @NonNull
  public final ProgressBar pbLoadingSpinner;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvLoadingStatus;

  @NonNull
  public final TextView tvLoadingSubtitle;

  @NonNull
  public final TextView tvLoadingTitle;

  /**
   * Only the subclass calls this, with views already found in the inflated tree; _localFieldCount
   * is the number of observed fields and is 0 here.
   */
  protected DialogFlutterContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameLoadingOverlay, FrameLayout flutterContainer,
      ProgressBar pbLoadingSpinner, TextView tvLoadingProgress, TextView tvLoadingStatus,
      TextView tvLoadingSubtitle, TextView tvLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameLoadingOverlay = clGameLoadingOverlay;
    this.flutterContainer = flutterContainer;
    this.pbLoadingSpinner = pbLoadingSpinner;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvLoadingStatus = tvLoadingStatus;
    this.tvLoadingSubtitle = tvLoadingSubtitle;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @NonNull
  public static DialogFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was set with DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned root view stays
    // detached; with true, the view is added to root.
    return ViewDataBinding.<DialogFlutterContainerBinding>inflateInternal(inflater, R.layout.dialog_flutter_container, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<DialogFlutterContainerBinding>inflateInternal(inflater, R.layout.dialog_flutter_container, null, false, component);
  }

  public static DialogFlutterContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlutterContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_flutter_container; the cast assumes the
    // library resolves that layout id to this binding class.
    return (DialogFlutterContainerBinding)bind(component, view, R.layout.dialog_flutter_container);
  }
}
