/*
 * Gives the old-phone check screen typed handles to two input fields and four text views of
 * me_activity_old_check_mobile. Callers get an instance either by inflating the layout through one
 * of the inflate overloads or by wrapping an inflated root with bind. The chosen path passes the
 * layout id to ViewDataBinding, which returns the matching concrete binding.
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
 * Typed access to the views of R.layout.me_activity_old_check_mobile. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityOldCheckMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnTime;

  /**
   * Input for the code; phone below is the other EditText in this layout.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters follow field-name order; the subclass passes each view from the slot given by its
   * id table, so renaming a field changes the order both sides must keep.
   */
  protected MeActivityOldCheckMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode,
      TextView btnNext,
      TextView btnTime,
      EditText etCode,
      EditText phone,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.btnTime = btnTime;
    this.etCode = etCode;
    this.phone = phone;
    this.tvContent = tvContent;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static MeActivityOldCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOldCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls funnel into this one, which supplies the layout id.
    return ViewDataBinding.<MeActivityOldCheckMobileBinding>inflateInternal(inflater, R.layout.me_activity_old_check_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityOldCheckMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOldCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and unparented until the caller adds
    // it.
    return ViewDataBinding.<MeActivityOldCheckMobileBinding>inflateInternal(inflater, R.layout.me_activity_old_check_mobile, null, false, component);
  }

  public static MeActivityOldCheckMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityOldCheckMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated me_activity_old_check_mobile and casts what
    // ViewDataBinding returns for that layout id.
    return (MeActivityOldCheckMobileBinding)bind(component, view, R.layout.me_activity_old_check_mobile);
  }
}
