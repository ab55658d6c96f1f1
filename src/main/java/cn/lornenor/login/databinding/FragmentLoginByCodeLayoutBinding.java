/*
 * Holds typed references to the 14 views of the fragment_login_by_code_layout layout, plus four
 * bindable variables. The variables are a LoginByCodeFragment.CodeLoginClickProxy and three
 * ObservableField wrappers: a Float alpha and two Booleans. The inflate and bind methods create or
 * wrap the view tree the same way as the other bindings here, defaulting the component through
 * DataBindingUtil. Each variable has a getter that returns the stored field and an abstract setter
 * that a subclass implements. Nothing in this class assigns the variables, so their values depend
 * on those setters.
 */
package cn.lornenor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.login.R;
import cn.lornenor.login.fragment.LoginByCodeFragment;

public abstract class FragmentLoginByCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Spinner btIp;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView forward;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llSp;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final TextView smsClick;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvSelectIp;

  @NonNull
  public final TextView tvYsxy;

  @Bindable
  protected LoginByCodeFragment.CodeLoginClickProxy mClick;

  /**
   * Stores the ObservableField wrapper, not its value, so a new value set inside the same wrapper
   * needs no setter call, while a different wrapper must go through setLoginAlpha.
   */
  @Bindable
  protected ObservableField<Float> mLoginAlpha;

  @Bindable
  protected ObservableField<Boolean> mLoginEnabled;

  @Bindable
  protected ObservableField<Boolean> mRlSelected;

  /**
   * The 14 views are handed in already found by a subclass. The parameter types are the ones the
   * layout must supply, such as a Spinner for btIp and an AppCompatButton for btnLogin.
   */
  protected FragmentLoginByCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner btIp, AppCompatButton btnLogin, CheckBox cbPrivacy,
      EditText etCode, EditText etPhone, TextView forward, LinearLayout llAgreement,
      LinearLayout llSp, RelativeLayout relPhone, TextView smsClick, TextView tvCodeText,
      TextView tvHost, TextView tvSelectIp, TextView tvYsxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIp = btIp;
    this.btnLogin = btnLogin;
    this.cbPrivacy = cbPrivacy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.forward = forward;
    this.llAgreement = llAgreement;
    this.llSp = llSp;
    this.relPhone = relPhone;
    this.smsClick = smsClick;
    this.tvCodeText = tvCodeText;
    this.tvHost = tvHost;
    this.tvSelectIp = tvSelectIp;
    this.tvYsxy = tvYsxy;
  }

  /**
   * Fills in the default component; root only resolves layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginByCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_login_by_code_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginByCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_login_by_code_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login_by_code_layout tree.
   */
  public static FragmentLoginByCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginByCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginByCodeLayoutBinding)bind(component, view, R.layout.fragment_login_by_code_layout);
  }

  /**
   * Returns whatever setClick last stored, which may be null.
   */
  @Nullable
  public LoginByCodeFragment.CodeLoginClickProxy getClick() {
    return mClick;
  }

  /**
   * Abstract, so storing the proxy and any rebind it causes happen in the subclass.
   */
  public abstract void setClick(@Nullable LoginByCodeFragment.CodeLoginClickProxy click);

  @Nullable
  public ObservableField<Float> getLoginAlpha() {
    return mLoginAlpha;
  }

  public abstract void setLoginAlpha(@Nullable ObservableField<Float> loginAlpha);

  @Nullable
  public ObservableField<Boolean> getLoginEnabled() {
    return mLoginEnabled;
  }

  public abstract void setLoginEnabled(@Nullable ObservableField<Boolean> loginEnabled);

  /**
   * Like the other getters, it returns the stored wrapper itself, and no copy is made.
   */
  @Nullable
  public ObservableField<Boolean> getRlSelected() {
    return mRlSelected;
  }

  public abstract void setRlSelected(@Nullable ObservableField<Boolean> rlSelected);
}
