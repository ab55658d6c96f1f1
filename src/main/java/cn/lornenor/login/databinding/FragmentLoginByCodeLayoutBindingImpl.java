/*
 * Binds the code-login fragment layout to three observable fields and one click proxy. The setters
 * and the observable change callbacks set bits in mDirtyFlags and request a rebind: 0x1 is
 * loginEnabled, 0x2 loginAlpha, 0x4 rlSelected, 0x8 click and 0x10 a full refresh. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values into the
 * views. Five click listeners are built once in the constructor with ids 1 to 5. All of them route
 * through _internalCallbackOnClick, which reads the current click proxy at click time and calls
 * the matching method on it.
 */
package cn.lornenor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.login.BR;

public class FragmentLoginByCodeLayoutBindingImpl extends FragmentLoginByCodeLayoutBinding implements cn.lornenor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to indices 7..15 of the bindings array, for views that have an id but no
        // binding expression; indices 0..6 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lornenor.login.R.id.ll_sp, 7);
        sViewsWithIds.put(cn.lornenor.login.R.id.bt_ip, 8);
        sViewsWithIds.put(cn.lornenor.login.R.id.tv_host, 9);
        sViewsWithIds.put(cn.lornenor.login.R.id.tv_select_ip, 10);
        sViewsWithIds.put(cn.lornenor.login.R.id.forward, 11);
        sViewsWithIds.put(cn.lornenor.login.R.id.et_phone, 12);
        sViewsWithIds.put(cn.lornenor.login.R.id.et_code, 13);
        sViewsWithIds.put(cn.lornenor.login.R.id.ll_agreement, 14);
        sViewsWithIds.put(cn.lornenor.login.R.id.cb_privacy, 15);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs; the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginByCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which covers indices 0..15 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentLoginByCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching slots 0..2 that the loginEnabled,
        // loginAlpha and rlSelected setters register. Each view is cast from a fixed index, and
        // the order must match the parameters of the base class constructor.
        super(bindingComponent, root, 3
                , (android.widget.Spinner) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        // mapBindings finds the views with binding expressions by their tags; once they are held
        // in fields, those tags are cleared here.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.relPhone.setTag(null);
        this.smsClick.setTag(null);
        this.tvCodeText.setTag(null);
        this.tvYsxy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.lornenor.login.generated.callback.OnClickListener(this, 4);
        mCallback6 = new cn.lornenor.login.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.lornenor.login.generated.callback.OnClickListener(this, 5);
        mCallback7 = new cn.lornenor.login.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.lornenor.login.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches these listeners and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone forces a full refresh, because every mask tested in executeBindings
            // (0x11, 0x12, 0x14 and 0x10) includes it. Assigning rather than OR-ing discards any
            // narrower bits that were pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false so the caller can tell the layout has no such
        // variable. A known id given a value of the wrong type fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.loginEnabled == variableId) {
            setLoginEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.loginAlpha == variableId) {
            setLoginAlpha((androidx.databinding.ObservableField<java.lang.Float>) variable);
        } else if (BR.rlSelected == variableId) {
            setRlSelected((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.click == variableId) {
            setClick((cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> LoginEnabled) {
        // Moves the change listener in slot 0 from the previous field to this one, so later set()
        // calls on it reach onFieldChange with localFieldId 0; passing null only drops the old
        // registration.
        updateRegistration(0, LoginEnabled);
        this.mLoginEnabled = LoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginEnabled);
        super.requestRebind();
    }
    public void setLoginAlpha(@Nullable androidx.databinding.ObservableField<java.lang.Float> LoginAlpha) {
        updateRegistration(1, LoginAlpha);
        this.mLoginAlpha = LoginAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginAlpha);
        super.requestRebind();
    }
    public void setRlSelected(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> RlSelected) {
        updateRegistration(2, RlSelected);
        this.mRlSelected = RlSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rlSelected);
        super.requestRebind();
    }
    /**
     * The proxy is not registered as an observable, and executeBindings writes nothing for bit
     * 0x8. The listeners read mClick when a view is clicked, so a new proxy takes effect on the
     * next click.
     */
    public void setClick(@Nullable cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is loginEnabled, 1 loginAlpha
        // and 2 rlSelected. Returning true tells the framework a rebind is needed, and any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeRlSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginEnabled(androidx.databinding.ObservableField<java.lang.Boolean> LoginEnabled, int fieldId) {
        // ObservableField.set reports BR._all, so a whole-value change marks the bit; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginAlpha(androidx.databinding.ObservableField<java.lang.Float> LoginAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlSelected(androidx.databinding.ObservableField<java.lang.Boolean> RlSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that arrives while the views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> loginEnabled = mLoginEnabled;
        androidx.databinding.ObservableField<java.lang.Float> loginAlpha = mLoginAlpha;
        androidx.databinding.ObservableField<java.lang.Boolean> rlSelected = mRlSelected;
        java.lang.Boolean rlSelectedGet = null;
        cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy click = mClick;
        java.lang.Boolean loginEnabledGet = null;
        float androidDatabindingViewDataBindingSafeUnboxLoginAlphaGet = 0.0F;
        boolean loginEnabledGetInt0 = false;
        java.lang.Float loginAlphaGet = null;
        boolean rlSelectedInt0 = false;

        // Runs when loginEnabled changed (0x1) or on a full refresh (0x10). safeUnbox turns a null
        // field or a null value into false, which leaves both buttons disabled.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read loginEnabled.get()
                    loginEnabledGet = (loginEnabled != null) ? loginEnabled.get() : null;


                    // read ViewDataBinding.safeUnbox(loginEnabled.get())
                    loginEnabledGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(loginEnabledGet);
        }
        // Alpha follows the same pattern: a null field or value unboxes to 0.0F, which makes
        // btnLogin and smsClick fully transparent. For example, after only setLoginAlpha
        // dirtyFlags is 0x2, so 0x2 & 0x12 lets this block and the setAlpha block run, while 0x2 &
        // 0x11 is 0 and the enabled blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read loginAlpha.get()
                    loginAlphaGet = (loginAlpha != null) ? loginAlpha.get() : null;


                    // read ViewDataBinding.safeUnbox(loginAlpha.get())
                    androidDatabindingViewDataBindingSafeUnboxLoginAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(loginAlphaGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                    // read rlSelected.get()
                    rlSelectedGet = (rlSelected != null) ? rlSelected.get() : null;


                    // read ViewDataBinding.safeUnbox(rlSelected.get())
                    rlSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(rlSelectedGet);
        }
        // View.setAlpha exists only from API 11, so the alpha is applied only when the build level
        // is at least 11.
        if (((dirtyFlags & 0x12L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11

            this.btnLogin.setAlpha(androidDatabindingViewDataBindingSafeUnboxLoginAlphaGet);
            this.smsClick.setAlpha(androidDatabindingViewDataBindingSafeUnboxLoginAlphaGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnLogin.setEnabled(loginEnabledGetInt0);
            this.smsClick.setEnabled(loginEnabledGetInt0);
        }
        // Listeners are attached only on a full refresh. They do not need rebinding when the proxy
        // changes, because they look up mClick at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback8);
            this.smsClick.setOnClickListener(mCallback6);
            this.tvCodeText.setOnClickListener(mCallback5);
            this.tvYsxy.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The selected state of relPhone follows rlSelected, and a null value unboxes to not
            // selected.
            this.relPhone.setSelected(rlSelectedInt0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor. Every case copies mClick
        // into a local before the null check, so a concurrent setClick cannot change it between
        // the check and the call. With no proxy set, the click does nothing, and an unmatched id
        // is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click
                cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 3 comes from tvYsxy.
                    click.yhxy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 4 comes from mboundView5.
                    click.ysxl();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 1 comes from tvCodeText.
                    click.pwdLoginClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 5 comes from btnLogin.
                    click.loginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                cn.lornenor.login.fragment.LoginByCodeFragment.CodeLoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 2 comes from smsClick.
                    click.smsClick();
                }
                break;
            }
        }
    }
}
