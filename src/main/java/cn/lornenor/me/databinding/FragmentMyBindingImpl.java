/*
 * Concrete binding for fragment_my that locates each view once and passes the views to the base
 * class. The static block maps 45 view ids to slots 1 through 45. The public constructor has
 * mapBindings walk the tree into a 46-slot array, with slot 0 holding the root NestedScrollView,
 * and the private constructor casts each slot to its field type. Binding state is one dirty-flag
 * long guarded by synchronizing on this: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No variables
 * or observed fields are handled, so a rebind pass writes nothing to the views.
 */
package cn.lornenor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null, so mapBindings receives no included-layout information and resolves only the views
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array. Indices must be unique and
     * smaller than the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is taken by the root view, which mapBindings places
        // there itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lornenor.me.R.id.riv_user_head, 1);
        sViewsWithIds.put(cn.lornenor.me.R.id.review_tip_view, 2);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_user_info, 3);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_name, 4);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_copy, 5);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_user_id, 6);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_sex_badge, 7);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_rank, 8);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_home, 9);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_edit, 10);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_head_bg, 11);
        sViewsWithIds.put(cn.lornenor.me.R.id.bg_head, 12);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_more, 13);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_order, 14);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_room, 15);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_room_count, 16);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_room, 17);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_focus, 18);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_focus_count, 19);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_focus, 20);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_fans, 21);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_fans_count, 22);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_fans, 23);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_friends, 24);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_friends_count, 25);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_friends, 26);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_wallet, 27);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_balance, 28);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_recharge, 29);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_wallet, 30);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_prop, 31);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_guild, 32);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_room, 33);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_vip, 34);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_vip_icon, 35);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_real_name, 36);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_real_name_icon, 37);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_face_verify, 38);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_face_verify_icon, 39);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_grade, 40);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_grade_icon, 41);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_service, 42);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_service_icon, 43);
        sViewsWithIds.put(cn.lornenor.me.R.id.btn_setting, 44);
        // The highest slot is 45, which is why mapBindings is called with 46: one entry for each
        // index from 0 through 45. A new id here requires raising that count and adding a cast in
        // the private constructor.
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_setting_icon, 45);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 46-entry Object[], placing each view
        // whose id is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast must match the field type
        // at the same position in the base constructor; for example, bindings[12] is the ImageView
        // for bgHead and bindings[38] is the ConstraintLayout for btnFaceVerify.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.lornenor.base.widget.ReviewTipView) bindings[2]
            , (cn.lornenor.base.widget.DecorationHeadView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (cn.lornenor.base.widget.DecorationNameView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Sets all 64 dirty bits; invalidateAll below then replaces this value with 0x1L.
        this.mDirtyFlags = 0xffffffffffffffffL;

        // Slot 0 is the layout root; the cast throws ClassCastException if that root is not a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root, freeing the view's tag.
        this.mboundView0.setTag(null);

        // Records this binding on root, so later bind calls on the same view return this instance
        // instead of building another.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value even on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules a pass that later reaches
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, and there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed; with a local field count
        // of 0, no field is registered to change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and discards the variable, since the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; the views keep whatever values the calling code sets on
            // them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
