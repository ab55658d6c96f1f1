/*
 * Concrete binding for activity_qixi that resolves the layout's views into the base class fields
 * and otherwise keeps only a dirty flag. The constructor collects the views into a 15-slot array
 * by way of sViewsWithIds, hands them to the base class, then marks itself dirty. The layout has
 * no variables or observed fields, so executeBindings only clears the flag. After construction,
 * mDirtyFlags is read and written under the instance lock.
 */
package cn.lornenor.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQixiBindingImpl extends ActivityQixiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_bg, 1);
        sViewsWithIds.put(cn.lornenor.index.R.id.cl_header, 2);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_close, 3);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_right_actions, 4);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_rule, 5);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_winners, 6);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_activity_status, 7);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_activity_time, 8);
        sViewsWithIds.put(cn.lornenor.index.R.id.ll_tabs, 9);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_tab_room, 10);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_tab_wealth, 11);
        sViewsWithIds.put(cn.lornenor.index.R.id.iv_tab_charm, 12);
        sViewsWithIds.put(cn.lornenor.index.R.id.view_pager, 13);
        sViewsWithIds.put(cn.lornenor.index.R.id.tv_bottom_tip, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQixiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus the 14 ids in the table, and it must
        // exceed every slot number used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQixiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each index comes
        // from the table. For example, clHeader takes bindings[2] because cl_header maps to 2, and
        // ivTabCharm takes bindings[12]. If the layout holds a view of another type at a slot, its
        // cast throws ClassCastException here. The 0 means no observed local fields, which matches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no entry in the table and sits at slot 0. Its tag is cleared, then
        // setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java assigns the all-ones field initializer only after the base constructor returns;
        // this call then replaces it with 0x1 and requests a rebind, so one pass is pending from
        // the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; hasPendingBindings treats any nonzero value as a
                // pending pass.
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
        boolean variableSet = true;
            // The layout declares no variables; the call stores nothing and returns true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
