/*
 * Exposes the change mobile verify layout's CustomToolbar, EditText and three TextViews as typed
 * fields, and supplies factories to inflate or bind that layout. Each factory path ends in a
 * ViewDataBinding call carrying R.layout.me_activity_change_mobile_verify, with DataBindingUtil's
 * default component filled in when the caller gives none. A subclass looks the views up and hands
 * them to the protected constructor.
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
import cn.lornenor.base.widget.CustomToolbar;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_change_mobile_verify. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityChangeMobileVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CustomToolbar topBar;

  @NonNull
  public final TextView tvCodeQa;

  @NonNull
  public final TextView tvPhone;

  /**
   * The five views come in the parent's declared order; the subclass casts each from its mapped
   * slot before calling.
   */
  protected MeActivityChangeMobileVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText etCode,
      CustomToolbar topBar,
      TextView tvCodeQa,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.topBar = topBar;
    this.tvCodeQa = tvCodeQa;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MeActivityChangeMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the eventual parent as root so its layout params apply, with attachToRoot false to add
    // the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityChangeMobileVerifyBinding>inflateInternal(inflater, R.layout.me_activity_change_mobile_verify, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangeMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeActivityChangeMobileVerifyBinding>inflateInternal(inflater, R.layout.me_activity_change_mobile_verify, null, false, component);
  }

  public static MeActivityChangeMobileVerifyBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangeMobileVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id, and the cast then narrows it to
    // this type.
    return (MeActivityChangeMobileVerifyBinding)bind(component, view, R.layout.me_activity_change_mobile_verify);
  }
}
