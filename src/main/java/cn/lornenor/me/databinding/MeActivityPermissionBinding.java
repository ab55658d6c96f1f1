/*
 * Gives the permission screen typed handles to six PermissionItemView rows of
 * me_activity_permission. An inflate overload creates the layout and binds it, while bind wraps a
 * root that is already inflated. Both paths give ViewDataBinding the layout id, and it returns the
 * concrete binding for that layout.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.me.widget.PermissionItemView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_permission. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityPermissionBinding extends ViewDataBinding {
  /**
   * Each of the six PermissionItemView fields refers to one view of the layout, matched by id in
   * the subclass.
   */
  @NonNull
  public final PermissionItemView pivCamera;

  @NonNull
  public final PermissionItemView pivDrawOverlays;

  @NonNull
  public final PermissionItemView pivMicrophone;

  @NonNull
  public final PermissionItemView pivNet;

  @NonNull
  public final PermissionItemView pivNotification;

  @NonNull
  public final PermissionItemView pivStorage;

  /**
   * The six views come in name order; the subclass reorders its slots to match, so this list and
   * its calls must change together.
   */
  protected MeActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PermissionItemView pivCamera,
      PermissionItemView pivDrawOverlays,
      PermissionItemView pivMicrophone,
      PermissionItemView pivNet,
      PermissionItemView pivNotification,
      PermissionItemView pivStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pivCamera = pivCamera;
    this.pivDrawOverlays = pivDrawOverlays;
    this.pivMicrophone = pivMicrophone;
    this.pivNet = pivNet;
    this.pivNotification = pivNotification;
    this.pivStorage = pivStorage;
  }

  /**
   * Uses the default component; root gives layout parameters, and the layout is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static MeActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point of the inflate calls, carrying the permission layout id.
    return ViewDataBinding.<MeActivityPermissionBinding>inflateInternal(inflater, R.layout.me_activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<MeActivityPermissionBinding>inflateInternal(inflater, R.layout.me_activity_permission, null, false, component);
  }

  public static MeActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be an inflated me_activity_permission root; the cast assumes ViewDataBinding
    // returns that layout's binding.
    return (MeActivityPermissionBinding)bind(component, view, R.layout.me_activity_permission);
  }
}
