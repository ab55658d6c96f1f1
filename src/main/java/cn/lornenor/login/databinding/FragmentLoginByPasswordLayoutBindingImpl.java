/*
 * Binds a password-login layout to four observable fields and a click proxy. Two Boolean fields
 * set the selected state of the phone and code rows, and a Boolean and a Float set the login
 * button's enabled state and alpha. Four views pass their clicks to the proxy. Each setter, and
 * each change reported by a registered field, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Click listeners are attached on a full invalidation and look up the current proxy
 * only when a click happens.
 */
package cn.lornenor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.login.BR;
import cn.lornenor.login.R;

/**
 * Implementing the Listener interface lets the four click wrappers built in the constructor call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentLoginByPasswordLayoutBindingImpl extends FragmentLoginByPasswordLayoutBinding implements cn.lornenor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills: slots 7 to 15 are found
     * by id, and slots 0 to 6 hold the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_sp, 7);
        sViewsWithIds.put(R.id.bt_ip, 8);
        sViewsWithIds.put(R.id.tv_host, 9);
        sViewsWithIds.put(R.id.forward, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.tv_forget_pwd, 13);
        sViewsWithIds.put(R.id.ll_agreement, 14);
        sViewsWithIds.put(R.id.cb_privacy, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginByPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginByPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Spinner) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags that located these views frees setTag for other use, and setRootTag
        // lets the binding be found again from the root view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.relPhone.setTag(null);
        this.rlCode.setTag(null);
        this.tvCodeText.setTag(null);
        this.tvLogin.setTag(null);
        this.tvYsxy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.lornenor.login.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.lornenor.login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.lornenor.login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.lornenor.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x20, the bit that every mask in
                // executeBindings includes, so a full pass refreshes every view; e.g. with no
                // variables set, 0x21 & 0x20 is nonzero, pwdSelected is null, safeUnbox gives
                // false and rlCode ends up unselected.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false for ids this layout does not declare; an
        // object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.pwdSelected == variableId) {
            setPwdSelected((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.loginEnabled == variableId) {
            setLoginEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.loginAlpha == variableId) {
            setLoginAlpha((androidx.databinding.ObservableField<java.lang.Float>) variable);
        }
        else if (BR.phoneSelected == variableId) {
            setPhoneSelected((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each ObservableField setter follows one pattern: register a listener under its local field
     * id (dropping the one on any previous field), store the field, set its dirty bit, notify
     * observers of this binding, then ask for a rebind.
     */
    public void setPwdSelected(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> PwdSelected) {
        updateRegistration(0, PwdSelected);
        this.mPwdSelected = PwdSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwdSelected);
        super.requestRebind();
    }
    public void setLoginEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> LoginEnabled) {
        updateRegistration(1, LoginEnabled);
        this.mLoginEnabled = LoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginEnabled);
        super.requestRebind();
    }
    public void setLoginAlpha(@Nullable androidx.databinding.ObservableField<java.lang.Float> LoginAlpha) {
        updateRegistration(2, LoginAlpha);
        this.mLoginAlpha = LoginAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginAlpha);
        super.requestRebind();
    }
    public void setPhoneSelected(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> PhoneSelected) {
        updateRegistration(3, PhoneSelected);
        this.mPhoneSelected = PhoneSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.phoneSelected);
        super.requestRebind();
    }
    /**
     * The proxy is not observable, so nothing is registered; bit 0x10 appears in no mask in
     * executeBindings, because the click handlers read mClick only when a click happens.
     */
    public void setClick(@Nullable cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration (0 pwdSelected, 1
        // loginEnabled, 2 loginAlpha, 3 phoneSelected); true tells the base class that a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePwdSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangePhoneSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdSelected(androidx.databinding.ObservableField<java.lang.Boolean> PwdSelected, int fieldId) {
        // ObservableField reports a set as a change to BR._all, so only that id marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginEnabled(androidx.databinding.ObservableField<java.lang.Boolean> LoginEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginAlpha(androidx.databinding.ObservableField<java.lang.Float> LoginAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneSelected(androidx.databinding.ObservableField<java.lang.Boolean> PhoneSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit and brings on another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the null check and the get below use the same
        // object even if a setter runs during the pass.
        androidx.databinding.ObservableField<java.lang.Boolean> pwdSelected = mPwdSelected;
        androidx.databinding.ObservableField<java.lang.Boolean> loginEnabled = mLoginEnabled;
        androidx.databinding.ObservableField<java.lang.Float> loginAlpha = mLoginAlpha;
        java.lang.Boolean pwdSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPwdSelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> phoneSelected = mPhoneSelected;
        float androidxDatabindingViewDataBindingSafeUnboxLoginAlphaGet = 0f;
        java.lang.Boolean phoneSelectedGet = null;
        java.lang.Float loginAlphaGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhoneSelectedGet = false;
        java.lang.Boolean loginEnabledGet = null;
        cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy click = mClick;

        // Each mask pairs one field's bit with 0x20; e.g. after only setLoginAlpha, dirtyFlags is
        // 0x4, so only the 0x24 checks pass, tvLogin's alpha is updated and no listener is
        // reattached.
        if ((dirtyFlags & 0x21L) != 0) {


                if (pwdSelected != null) {
                    // read pwdSelected.get()
                    pwdSelectedGet = pwdSelected.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(pwdSelected.get())
            androidxDatabindingViewDataBindingSafeUnboxPwdSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(pwdSelectedGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {


                if (loginEnabled != null) {
                    // read loginEnabled.get()
                    loginEnabledGet = loginEnabled.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loginEnabled.get())
            androidxDatabindingViewDataBindingSafeUnboxLoginEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(loginEnabledGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {


                if (loginAlpha != null) {
                    // read loginAlpha.get()
                    loginAlphaGet = loginAlpha.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loginAlpha.get())
            androidxDatabindingViewDataBindingSafeUnboxLoginAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(loginAlphaGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {


                if (phoneSelected != null) {
                    // read phoneSelected.get()
                    phoneSelectedGet = phoneSelected.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(phoneSelected.get())
            androidxDatabindingViewDataBindingSafeUnboxPhoneSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(phoneSelectedGet);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback3);
            this.tvCodeText.setOnClickListener(mCallback1);
            this.tvLogin.setOnClickListener(mCallback4);
            this.tvYsxy.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.relPhone.setSelected(androidxDatabindingViewDataBindingSafeUnboxPhoneSelectedGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.rlCode.setSelected(androidxDatabindingViewDataBindingSafeUnboxPwdSelectedGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // View.setAlpha exists only from API level 11, so on older levels the button keeps its
            // alpha.
            if (getBuildSdkInt() >= 11) {
                this.tvLogin.setAlpha(androidxDatabindingViewDataBindingSafeUnboxLoginAlphaGet);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views and proxy methods as follows: 1 tvCodeText to codeLogin, 2
        // tvYsxy to yhxy, 3 mboundView5 to ysxl, 4 tvLogin to loginClick; a click with no proxy
        // set, or with any other id, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy click = mClick;
                // Because the check and the call use the same local, a concurrent setClick(null)
                // cannot cause a null dereference here.
                if (click != null) {
                    click.codeLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy click = mClick;
                if (click != null) {
                    click.yhxy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy click = mClick;
                if (click != null) {
                    click.ysxl();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.lornenor.login.fragment.LoginByPasswordFragment.LoginClickProxy click = mClick;
                if (click != null) {
                    click.loginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdSelected
        flag 1 (0x2L): loginEnabled
        flag 2 (0x4L): loginAlpha
        flag 3 (0x8L): phoneSelected
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
