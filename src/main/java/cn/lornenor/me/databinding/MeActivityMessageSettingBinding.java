/*
 * Gives typed access to the me_activity_message_setting layout, a CustomToolbar and four
 * SwitchCompat toggles held in final fields. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. Inflating and binding therefore both end
 * in ViewDataBinding with this layout's id. No variables are declared, so the caller reads and
 * sets switch state through the fields.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.widget.CustomToolbar;
import cn.lornenor.me.R;

public abstract class MeActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat sw0;

  @NonNull
  public final SwitchCompat sw1;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final SwitchCompat swVoice;

  @NonNull
  public final CustomToolbar topBar;

  /**
   * Stores each view exactly as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MeActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat sw0, SwitchCompat sw1, SwitchCompat swVibrate,
      SwitchCompat swVoice, CustomToolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sw0 = sw0;
    this.sw1 = sw1;
    this.swVibrate = swVibrate;
    this.swVoice = swVoice;
    this.topBar = topBar;
  }

  @NonNull
  public static MeActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityMessageSettingBinding>inflateInternal(inflater, R.layout.me_activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<MeActivityMessageSettingBinding>inflateInternal(inflater, R.layout.me_activity_message_setting, null, false, component);
  }

  public static MeActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the me_activity_message_setting layout id, so view must be that
    // layout's root.
    return (MeActivityMessageSettingBinding)bind(component, view, R.layout.me_activity_message_setting);
  }
}
