/*
 * Declares the views and bindable variables of the password-login layout, together with the static
 * methods that inflate or bind it. Subclasses supply the abstract setters, which store into the
 * protected m-fields that the getters here return. Every inflate and bind overload resolves to the
 * fragment_login_by_password_layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import cn.lornenor.login.fragment.LoginByPasswordFragment;

/**
 * The public final view fields hold references fixed at construction, so callers can use them
 * directly without calling findViewById.
 */
public abstract class FragmentLoginByPasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Spinner btIp;
    @NonNull
    public final CheckBox cbPrivacy;
    @NonNull
    public final EditText etPassword;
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
    public final RelativeLayout rlCode;
    @NonNull
    public final TextView tvCodeText;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvHost;
    @NonNull
    public final AppCompatButton tvLogin;
    @NonNull
    public final TextView tvYsxy;

    /**
     * Protected so a subclass can read these while binding; each stays null until its setter
     * stores a value.
     */
    @Bindable
    protected ObservableField<Float> mLoginAlpha;

    @Bindable
    protected LoginByPasswordFragment.LoginClickProxy mClick;

    @Bindable
    protected ObservableField<Boolean> mLoginEnabled;

    @Bindable
    protected ObservableField<Boolean> mPwdSelected;

    @Bindable
    protected ObservableField<Boolean> mPhoneSelected;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * arrive already cast and are stored as given.
     */
    protected FragmentLoginByPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull Spinner btIp, @NonNull CheckBox cbPrivacy, @NonNull EditText etPassword,
                                @NonNull EditText etPhone, @NonNull TextView forward, @NonNull LinearLayout llAgreement,
                                @NonNull LinearLayout llSp, @NonNull RelativeLayout relPhone,
                                @NonNull RelativeLayout rlCode, @NonNull TextView tvCodeText,
                                @NonNull TextView tvForgetPwd, @NonNull TextView tvHost,
                                @NonNull AppCompatButton tvLogin, @NonNull TextView tvYsxy) {
        // The base class must be set up with the component, root and slot count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btIp = btIp;
        this.cbPrivacy = cbPrivacy;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.forward = forward;
        this.llAgreement = llAgreement;
        this.llSp = llSp;
        this.relPhone = relPhone;
        this.rlCode = rlCode;
        this.tvCodeText = tvCodeText;
        this.tvForgetPwd = tvForgetPwd;
        this.tvHost = tvHost;
        this.tvLogin = tvLogin;
        this.tvYsxy = tvYsxy;
    }

    public abstract void setLoginAlpha(@Nullable ObservableField<Float> loginAlpha);

    /**
     * Returns whatever the subclass setter last stored, or null if nothing was set.
     */
    @Nullable
    public ObservableField<Float> getLoginAlpha() {
        return mLoginAlpha;
    }

    public abstract void setClick(@Nullable LoginByPasswordFragment.LoginClickProxy click);

    @Nullable
    public LoginByPasswordFragment.LoginClickProxy getClick() {
        return mClick;
    }

    public abstract void setLoginEnabled(@Nullable ObservableField<Boolean> loginEnabled);

    @Nullable
    public ObservableField<Boolean> getLoginEnabled() {
        return mLoginEnabled;
    }

    public abstract void setPwdSelected(@Nullable ObservableField<Boolean> pwdSelected);

    @Nullable
    public ObservableField<Boolean> getPwdSelected() {
        return mPwdSelected;
    }

    public abstract void setPhoneSelected(@Nullable ObservableField<Boolean> phoneSelected);

    @Nullable
    public ObservableField<Boolean> getPhoneSelected() {
        return mPhoneSelected;
    }

    /**
     * Inflates with the default component; root and attachToRoot are handled as LayoutInflater
     * handles them.
     */
    @NonNull
    public static FragmentLoginByPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginByPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<FragmentLoginByPasswordLayoutBinding>inflateInternal(inflater, cn.lornenor.login.R.layout.fragment_login_by_password_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentLoginByPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginByPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the inflated root is returned detached.
        return ViewDataBinding.<FragmentLoginByPasswordLayoutBinding>inflateInternal(inflater, cn.lornenor.login.R.layout.fragment_login_by_password_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentLoginByPasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginByPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (FragmentLoginByPasswordLayoutBinding)bind(component, view, cn.lornenor.login.R.layout.fragment_login_by_password_layout);
    }
}
