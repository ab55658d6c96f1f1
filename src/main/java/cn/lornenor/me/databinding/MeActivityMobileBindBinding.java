/*
 * Holds the views of the me_activity_mobile_bind layout: a mobile-number EditText, a code
 * EditText, the two LinearLayouts around them, an SMS-code text view and a submit text view.
 * Static factories either inflate the layout or bind to a tree already made from it.
 * Non-deprecated overloads supply DataBindingUtil's default component and forward to deprecated
 * ones. Those pass the layout id to ViewDataBinding, which returns a subclass that has already
 * located all six views and stored them through the protected constructor.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_mobile_bind. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityMobileBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Parameters follow alphabetical field order. The subclass maps its view slots onto this order
   * before calling.
   */
  protected MeActivityMobileBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText etCode,
      EditText etMobile,
      LinearLayout llCode,
      LinearLayout llMobile,
      TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.llCode = llCode;
    this.llMobile = llMobile;
    this.tvSmsCode = tvSmsCode;
  }

  @NonNull
  public static MeActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot chooses whether the tree is added to root or root only
    // supplies layout parameters.
    return ViewDataBinding.<MeActivityMobileBindBinding>inflateInternal(inflater, R.layout.me_activity_mobile_bind, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<MeActivityMobileBindBinding>inflateInternal(inflater, R.layout.me_activity_mobile_bind, null, false, component);
  }

  public static MeActivityMobileBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityMobileBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast, so view must be the root of a tree inflated from
    // me_activity_mobile_bind.
    return (MeActivityMobileBindBinding)bind(component, view, R.layout.me_activity_mobile_bind);
  }
}
