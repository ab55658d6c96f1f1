/*
 * Exposes eight views of R.layout.me_activity_second_level_password as typed fields and offers
 * static factories that either inflate that layout or bind an already inflated view. Every inflate
 * overload ends in inflateInternal with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Instances come from
 * MeActivitySecondLevelPasswordBindingImpl, which passes the looked-up views into the protected
 * constructor.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_second_level_password. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivitySecondLevelPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView tvCodeQa;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive in field-name order rather than layout order. The subclass picks each one from
   * its slot, so adding or removing a field means changing this signature and the subclass's super
   * call together.
   */
  protected MeActivitySecondLevelPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnCode,
      TextView btnSubmit,
      EditText etCode,
      EditText etPwd,
      EditText etPwd2,
      TextView tvCodeQa,
      TextView tvPhone) {
    // The superclass keeps the root and the count of locally observed fields; the subclass passes
    // 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.tvCodeQa = tvCodeQa;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MeActivitySecondLevelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true; with attachToRoot false,
    // root only serves as the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySecondLevelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed through unchanged, so whatever it is gets no
    // check here.
    return ViewDataBinding.<MeActivitySecondLevelPasswordBinding>inflateInternal(inflater, R.layout.me_activity_second_level_password, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySecondLevelPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySecondLevelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the one-argument overload.
    return ViewDataBinding.<MeActivitySecondLevelPasswordBinding>inflateInternal(inflater, R.layout.me_activity_second_level_password, null, false, component);
  }

  public static MeActivitySecondLevelPasswordBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySecondLevelPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from me_activity_second_level_password;
    // this layout id selects which binding class is created.
    return (MeActivitySecondLevelPasswordBinding)bind(component, view, R.layout.me_activity_second_level_password);
  }
}
