/*
 * Instances come either from inflate, which builds R.layout.me_activity_account_security through
 * inflateInternal, or from bind, which wraps a view already inflated from that layout. Overloads
 * without a component fall back to DataBindingUtil's default. The concrete subclass casts its
 * mapped views and passes them to the protected constructor in the order declared there.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.lornenor.base.widget.CustomToolbar;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.me_activity_account_security. All fields are final and set
 * once in the constructor.
 */
public abstract class MeActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSecondPassword;

  @NonNull
  public final CustomToolbar topBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order matters: subclasses pass views by position, so swapping two LinearLayout
   * parameters would silently assign the wrong rows.
   */
  protected MeActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancelAccount,
      LinearLayout llPassword,
      LinearLayout llPhone,
      LinearLayout llSecondPassword,
      CustomToolbar topBar,
      TextView tvLogout,
      TextView tvPhone) {
    // The superclass runs first, so fields are assigned only after the base binding is set up with
    // the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancelAccount = llCancelAccount;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llSecondPassword = llSecondPassword;
    this.topBar = topBar;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static MeActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is two-step delegation: this overload adds the default component and calls the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<MeActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.me_activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<MeActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.me_activity_account_security, null, false, component);
  }

  public static MeActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is handed to the base bind together with the view. The result is cast to this
    // type and is not marked @NonNull.
    return (MeActivityAccountSecurityBinding)bind(component, view, R.layout.me_activity_account_security);
  }
}
