/*
 * Concrete binding for activity_member_rank that locates every id-bearing view in a single walk of
 * the inflated tree and passes them to the abstract parent. mapBindings fills an array whose slots
 * come from sViewsWithIds, with the root at slot 0. The private constructor casts each slot back
 * to its widget type in the parent's parameter order. The layout has no variables or expressions,
 * so the dirty-flag cycle only records whether a pass is pending: invalidateAll sets a bit and
 * asks for a rebind, and executeBindings clears it without touching any view.
 */
package cn.lornenor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class ActivityMemberRankBindingImpl extends ActivityMemberRankBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 21 because slot 0
     * holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_tabs, 2);
        sViewsWithIds.put(R.id.tv_tab_wealth, 3);
        sViewsWithIds.put(R.id.tv_tab_charm, 4);
        sViewsWithIds.put(R.id.tv_tab_active, 5);
        sViewsWithIds.put(R.id.cl_card, 6);
        sViewsWithIds.put(R.id.tv_current_tag, 7);
        sViewsWithIds.put(R.id.tv_level_value, 8);
        sViewsWithIds.put(R.id.tv_value_title, 9);
        sViewsWithIds.put(R.id.tv_upgrade_detail, 10);
        sViewsWithIds.put(R.id.pb_level, 11);
        sViewsWithIds.put(R.id.iv_card_badge, 12);
        sViewsWithIds.put(R.id.ll_improve_wealth_charm, 13);
        sViewsWithIds.put(R.id.tv_improve_title, 14);
        sViewsWithIds.put(R.id.iv_improve_icon, 15);
        sViewsWithIds.put(R.id.tv_improve_desc, 16);
        sViewsWithIds.put(R.id.tv_improve_tips, 17);
        sViewsWithIds.put(R.id.ll_improve_active, 18);
        sViewsWithIds.put(R.id.tv_online_time, 19);
        sViewsWithIds.put(R.id.tv_today_exp, 20);
        sViewsWithIds.put(R.id.tv_next_badge, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is the root plus 21 mapped views and must stay above the largest
        // slot index, or storing slot 21 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMemberRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow sViewsWithIds: bindings[6] is cl_card and fills clCard, the first view
        // parameter, and bindings[12] is iv_card_badge for ivCardBadge; swapping two slots would
        // throw ClassCastException or hand out the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (cn.lornenor.base.widget.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag attaches this binding to root so it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pending pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id although nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
