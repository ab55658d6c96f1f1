/*
 * Exposes the seven views of the app update dialog layout (an action TextView, a ProgressBar, a
 * RelativeLayout and four more TextViews) and provides static inflate and bind entry points for
 * R.layout.dialog_app_update. The four-argument inflate and the component-taking inflate call
 * ViewDataBinding.inflateInternal directly with that layout id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). Bind resolves the binding of an already inflated view by
 * the same id, and a concrete subclass hands all seven views to the protected constructor, which
 * stores them in parameter order.
 */
package cn.lornenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.dialog_app_update. All fields are final and set
 * once in the constructor.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlDownloading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVersion;

  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate,
      ProgressBar progress,
      RelativeLayout rlDownloading,
      TextView tvContent,
      TextView tvNextTime,
      TextView tvProgress,
      TextView tvVersion) {
    // The base class receives the root and local field count before any of the seven fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.progress = progress;
    this.rlDownloading = rlDownloading;
    this.tvContent = tvContent;
    this.tvNextTime = tvNextTime;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes are
    // not applied until a caller adds it to a container.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding registered for this layout id on the view, then casts it to
    // this abstract type.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
