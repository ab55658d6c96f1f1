/*
 * Declares the abstract binding for the dialog_nobility_privilege_desc layout. It holds final
 * references to ten views and four bindable inputs with getters: name, enabled state, description
 * and switch visibility. It also declares abstract setters that the implementing class fills in to
 * mark its dirty bits. The static inflate and bind overloads obtain the concrete binding from the
 * data binding runtime using this layout's resource id. The overloads without a component pass the
 * default component.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Instances come only from the inflate and bind factories or a subclass constructor, which
 * supplies the already-mapped views.
 */
public abstract class DialogNobilityPrivilegeDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckOff;

  @NonNull
  public final ImageView ivCheckOn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconOff;

  @NonNull
  public final ImageView ivIconOn;

  @NonNull
  public final LinearLayout llSwitchContainer;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field holds the last value given to its setter and is read by the subclass's
   * executeBindings.
   */
  @Bindable
  protected String mName;

  /**
   * An Integer rather than a boolean. The implementation compares it with 0 and 1, and unboxes
   * null as 0.
   */
  @Bindable
  protected Integer mIsEnabled;

  @Bindable
  protected String mDesc;

  /**
   * A nullable Boolean, which the implementation unboxes as false when it is null.
   */
  @Bindable
  protected Boolean mShowSwitch;

  /**
   * The view arguments arrive in this fixed order from the subclass's mapped slot array.
   */
  protected DialogNobilityPrivilegeDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckOff, ImageView ivCheckOn, ImageView ivClose,
      ImageView ivIconOff, ImageView ivIconOn, LinearLayout llSwitchContainer,
      RelativeLayout rlClose, RelativeLayout rlOpen, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckOff = ivCheckOff;
    this.ivCheckOn = ivCheckOn;
    this.ivClose = ivClose;
    this.ivIconOff = ivIconOff;
    this.ivIconOn = ivIconOn;
    this.llSwitchContainer = llSwitchContainer;
    this.rlClose = rlClose;
    this.rlOpen = rlOpen;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setName(@Nullable String Name);

  public abstract void setIsEnabled(@Nullable Integer IsEnabled);

  public abstract void setDesc(@Nullable String Desc);

  public abstract void setShowSwitch(@Nullable Boolean ShowSwitch);

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public Integer getIsEnabled() {
    return mIsEnabled;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public Boolean getShowSwitch() {
    return mShowSwitch;
  }

  @NonNull
  public static DialogNobilityPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the standard LayoutInflater meaning: with attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNobilityPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that the runtime registers
    // for it.
    return ViewDataBinding.<DialogNobilityPrivilegeDescBinding>inflateInternal(inflater, R.layout.dialog_nobility_privilege_desc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNobilityPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNobilityPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogNobilityPrivilegeDescBinding>inflateInternal(inflater, R.layout.dialog_nobility_privilege_desc, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static DialogNobilityPrivilegeDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNobilityPrivilegeDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class by layout id, and the result is cast to this abstract
    // type.
    return (DialogNobilityPrivilegeDescBinding)bind(component, view, R.layout.dialog_nobility_privilege_desc);
  }
}
