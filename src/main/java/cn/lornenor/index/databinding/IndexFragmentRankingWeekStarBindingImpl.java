/*
 * Implements the week-star ranking binding for a layout with no variables and no observed fields.
 * A static table maps each view id to a slot in a 42-entry array. mapBindings walks the view tree
 * and fills those slots, and the private constructor casts them into the base-class fields. The
 * root ConstraintLayout occupies slot 0. A dirty-flag word guarded by the instance lock tracks
 * pending work: invalidateAll sets one bit and requests a rebind, while executeBindings only
 * clears the flags.
 */
package cn.lornenor.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.index.R;

public class IndexFragmentRankingWeekStarBindingImpl extends IndexFragmentRankingWeekStarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so no included binding layouts are mapped into the slot array.
        sIncludes = null;
        // Keys are view ids and values are slot indices. The indices 1 to 41 must be distinct and
        // below the 42 passed to mapBindings, since slot 0 is the root. For example,
        // R.id.iv_active1 maps to 12, so bindings[12] becomes the first view argument, ivActive1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_gift, 2);
        sViewsWithIds.put(R.id.rv_gift, 3);
        sViewsWithIds.put(R.id.ll_group, 4);
        sViewsWithIds.put(R.id.ll_group1, 5);
        sViewsWithIds.put(R.id.riv_1, 6);
        sViewsWithIds.put(R.id.tv_name1, 7);
        sViewsWithIds.put(R.id.ll_vip1, 8);
        sViewsWithIds.put(R.id.iv_sex1, 9);
        sViewsWithIds.put(R.id.iv_level1, 10);
        sViewsWithIds.put(R.id.iv_charm1, 11);
        sViewsWithIds.put(R.id.iv_active1, 12);
        sViewsWithIds.put(R.id.ll_group2, 13);
        sViewsWithIds.put(R.id.riv_2, 14);
        sViewsWithIds.put(R.id.tv_name2, 15);
        sViewsWithIds.put(R.id.ll_vip2, 16);
        sViewsWithIds.put(R.id.iv_sex2, 17);
        sViewsWithIds.put(R.id.iv_level2, 18);
        sViewsWithIds.put(R.id.iv_charm2, 19);
        sViewsWithIds.put(R.id.iv_active2, 20);
        sViewsWithIds.put(R.id.ll_group3, 21);
        sViewsWithIds.put(R.id.riv_3, 22);
        sViewsWithIds.put(R.id.tv_name3, 23);
        sViewsWithIds.put(R.id.ll_vip3, 24);
        sViewsWithIds.put(R.id.iv_sex3, 25);
        sViewsWithIds.put(R.id.iv_level3, 26);
        sViewsWithIds.put(R.id.iv_charm3, 27);
        sViewsWithIds.put(R.id.iv_active3, 28);
        sViewsWithIds.put(R.id.tv_tips, 29);
        sViewsWithIds.put(R.id.iv_tips, 30);
        sViewsWithIds.put(R.id.view_tips, 31);
        sViewsWithIds.put(R.id.recycle_view, 32);
        sViewsWithIds.put(R.id.ll_my, 33);
        sViewsWithIds.put(R.id.tv_info, 34);
        sViewsWithIds.put(R.id.iv_head, 35);
        sViewsWithIds.put(R.id.tv_name, 36);
        sViewsWithIds.put(R.id.ll_sex, 37);
        sViewsWithIds.put(R.id.iv_level, 38);
        sViewsWithIds.put(R.id.iv_charm_level, 39);
        sViewsWithIds.put(R.id.iv_active_level_my, 40);
        sViewsWithIds.put(R.id.tv_number, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndexFragmentRankingWeekStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 42 filled by matching each view's id
        // against sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private IndexFragmentRankingWeekStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so each slot
        // must pair with the right field. ivActive1 takes slot 12, ivBg takes slot 1, and llGroup
        // takes slot 4 cast to ConstraintLayout. The count of zero means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[33]
            , (cn.lornenor.base.widget.SexView) bindings[37]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[7]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[15]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[31]
            );
        // Slot 0 holds the root view. setTag(null) clears the tag mapBindings read from it, and
        // setRootTag then stores this binding on the root so it can be looked up from the view
        // later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so a binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed, because a single bit is the whole
                // dirty state.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value, which the
            // constructor replaces with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the entire binding pass. There are no
            // expressions, so the views keep whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
