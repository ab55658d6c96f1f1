/*
 * Concrete binding for the chat bubble layout. A static table maps each view id to a slot in an
 * Object array. The public constructor has mapBindings fill that array from the root and passes it
 * to a private constructor, which casts each slot into the parent's fields. The layout has no
 * variables or observed fields. Dirty-flag handling therefore comes down to one bit that
 * invalidateAll sets and executeBindings clears, under the instance lock.
 */
package cn.lornenor.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.base.R;

public class CommonViewChatBubbleLayoutBindingImpl extends CommonViewChatBubbleLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slot 0 is kept for the root, so ids take slots 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bubble_bg, 1);
        sViewsWithIds.put(R.id.ll0, 2);
        sViewsWithIds.put(R.id.ll_icon_row, 3);
        sViewsWithIds.put(R.id.iv_room_owner, 4);
        sViewsWithIds.put(R.id.iv_room_manager, 5);
        sViewsWithIds.put(R.id.iv_room_official, 6);
        sViewsWithIds.put(R.id.iv_name_special, 7);
        sViewsWithIds.put(R.id.fl_fans_club_badge, 8);
        sViewsWithIds.put(R.id.iv_fans_club_badge, 9);
        sViewsWithIds.put(R.id.tv_fans_club_badge_name, 10);
        sViewsWithIds.put(R.id.iv_nobility, 11);
        sViewsWithIds.put(R.id.iv_grade, 12);
        sViewsWithIds.put(R.id.iv_welcome_charm, 13);
        sViewsWithIds.put(R.id.iv_active, 14);
        sViewsWithIds.put(R.id.iv_new, 15);
        sViewsWithIds.put(R.id.ll_name_row, 16);
        sViewsWithIds.put(R.id.ll_sex, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.fl_bubble_content, 19);
        sViewsWithIds.put(R.id.tv_bubble_content, 20);
        sViewsWithIds.put(R.id.iv_expression, 21);
        sViewsWithIds.put(R.id.iv_lt, 22);
        sViewsWithIds.put(R.id.iv_lb, 23);
        sViewsWithIds.put(R.id.iv_rt, 24);
        sViewsWithIds.put(R.id.iv_rb, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonViewChatBubbleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 26 is the 25 mapped ids plus the root in slot 0. Adding a view id to the
        // table means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CommonViewChatBubbleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Arguments follow the parent's parameter order, so the slots
        // are not in sequence: the first argument, flBubbleContent, comes from slot 19, and the
        // second, flFansClubBadge, from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (cn.lornenor.base.widget.ActiveLevelView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (cn.lornenor.base.widget.GradeView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (cn.lornenor.base.widget.NewView) bindings[15]
            , (cn.lornenor.base.widget.NobilityView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (cn.lornenor.base.widget.GradeView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.lornenor.base.widget.SexView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (cn.lornenor.base.widget.ScanTextLayout) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer holds the value the library used to find this view
        // during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x1. A binding pass is therefore pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no rebind is asked for.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variable fields. The value passed in is not stored, and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state. There are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
