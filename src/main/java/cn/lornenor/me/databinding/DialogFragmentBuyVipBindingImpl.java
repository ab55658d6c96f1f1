/*
 * Binds the VIP purchase dialog layout to five variables. Four of them feed text views: the VIP
 * flag, the total price, the expiry date and the user. Each of those four setters stores its
 * value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes a snapshot of the flags, clears them, builds the display strings and updates only
 * the text views whose inputs changed. The constructor maps the inflated tree into a 20-slot array
 * and passes most slots to the superclass fields. It keeps the root itself and starts with
 * everything marked dirty.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.BR;
import cn.lornenor.me.R;

public class DialogFragmentBuyVipBindingImpl extends DialogFragmentBuyVipBinding  {

    /**
     * No included layouts are bound, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6-19 for views that have an id but no binding expression. The
     * root and the five bound text views (slots 0-5) are found by mapBindings through their layout
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_member_equity, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.rv_pass, 9);
        sViewsWithIds.put(R.id.tv_payment_title, 10);
        sViewsWithIds.put(R.id.ll_pay_types, 11);
        sViewsWithIds.put(R.id.rb_zfb, 12);
        sViewsWithIds.put(R.id.rb_wx, 13);
        sViewsWithIds.put(R.id.rb_douyin, 14);
        sViewsWithIds.put(R.id.ll_agreement, 15);
        sViewsWithIds.put(R.id.cb_agreement, 16);
        sViewsWithIds.put(R.id.tv_agreement_link, 17);
        sViewsWithIds.put(R.id.cl_bottom_action, 18);
        sViewsWithIds.put(R.id.btn_pay, 19);
    }
    /**
     * The root sits at slot 0 and is held here because the superclass constructor takes no
     * parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 20: the root at 0, the bound text views at 1-5 and the id-only views
        // at 6-19. mapBindings walks the tree from root and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order. Each slot is
        // cast to its view type, so a layout change to a view's type or slot has to be mirrored
        // here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (cn.lornenor.base.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that were used to locate slots 0-5, now that those views have
        // been captured.
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUid.setTag(null);
        // Ties this binding to the root view so that a later lookup on the same view finds this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all five bound texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x25,
                // 0x21, 0x28, 0x22) includes 0x20. This one bit therefore already covers the four
                // per-variable bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVip == variableId) {
            setIsVip((boolean) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (BR.vipExpireDate == variableId) {
            setVipExpireDate((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.lornenor.base.bean.UserBean) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(boolean IsVip) {
        // Bit 0x1 makes the next pass recompute both the title (mask 0x21) and the status line
        // (mask 0x25).
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        // Bit 0x2 reaches only tvTotalPrice, through mask 0x22.
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setVipExpireDate(@Nullable java.lang.String VipExpireDate) {
        // Bit 0x4 only affects the status line (mask 0x25). The title stays as it is, because 0x21
        // does not include it.
        this.mVipExpireDate = VipExpireDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vipExpireDate);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.lornenor.base.bean.UserBean User) {
        // Bit 0x8 drives the nickname and ID texts through mask 0x28.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no balance, so no view changes from this call.
        this.mBalance = Balance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means that bits set by a setter after
        // this point survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVip = mIsVip;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.String vipExpireDate = mVipExpireDate;
        cn.lornenor.base.bean.UserBean user = mUser;
        java.lang.String isVipTodataBindingOpTostringUserValue = null;
        java.lang.String userUser_code = null;
        java.lang.String stringValueOfUserCo = null;
        java.lang.String dataBindingOpStringValueOf = null;
        java.lang.String dataBindingOpStringValueOf1 = null;
        java.lang.String stringValueOfUserCo1 = null;
        java.lang.String userNickname = null;

        // Mask 0x25 is isVip, vipExpireDate or a full rebind, which are the inputs to the title
        // and the status line.
        if ((dirtyFlags & 0x25L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                        // Bits 0x40/0x80 and 0x100/0x200 record which side of each isVip ternary
                        // applies. Of these, only 0x200 is tested below, to decide whether the
                        // expiry sentence must be built.
                        if(isVip) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if(isVip) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                        // read isVip ? '续费VIP' : '购买VIP'
                        isVipTodataBindingOpTostringUserValue = ((isVip) ? "续费VIP" : "购买VIP");
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // With a null user, both the code and the nickname stay null. Java string
                // concatenation then turns the ID text into "ID null", and the nickname view gets
                // null text.
                if (user != null) {
                        // read user.user_code
                        userUser_code = user.getUser_code();
                        // read user.nickname
                        userNickname = user.getNickname();
                }
                // read ('ID ' + user.user_code)
                stringValueOfUserCo = ("ID " + userUser_code);
        }
        // Example: only setVipExpireDate was called (0x4) and isVip is true. The 0x25 check
        // passes, 0x21 fails so the title is left alone, and 0x200 gets set. The expiry sentence
        // is then built and written to tvStatus.
        if ((dirtyFlags & 0x200L) != 0) {
                // read ((('您的VIP会员将于 ' + vipExpireDate) + ' 到期'))
                dataBindingOpStringValueOf1 = (("您的VIP会员将于 " + vipExpireDate) + " 到期");
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // read isVip ? ((('您的VIP会员将于 ' + vipExpireDate) + ' 到期')) : ('您当前并未开通VIP会员')
            dataBindingOpStringValueOf = ((isVip) ? (dataBindingOpStringValueOf1) : ("您当前并未开通VIP会员"));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read 'ID ' + user.user_code
            stringValueOfUserCo1 = stringValueOfUserCo;
        }
        // Each view update is gated by the same mask that guarded the computation of its input. A
        // value left at its null default is therefore never written.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, stringValueOfUserCo1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataBindingOpStringValueOf);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, isVipTodataBindingOpTostringUserValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // totalPrice is shown exactly as given, with no formatting, and null is allowed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, totalPrice);
        }
    }
    // bits 0-3: isVip, totalPrice, vipExpireDate, user; bit 5: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
