/*
 * Concrete binding for fragment_nobility_level. It maps 17 view ids to slots 1 through 17, has
 * mapBindings fill an 18-slot array with the root NestedScrollView at slot 0, and casts each slot
 * into the base constructor. One dirty-flag long, guarded by synchronizing on this, is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings. No variables or
 * observed fields are handled, so a rebind pass writes nothing to the views.
 */
package cn.lornenor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNobilityLevelBindingImpl extends FragmentNobilityLevelBinding {

    /**
     * Null, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings places the root view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lornenor.me.R.id.fl_medal, 1);
        sViewsWithIds.put(cn.lornenor.me.R.id.iv_medal, 2);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_lock_status, 3);
        sViewsWithIds.put(cn.lornenor.me.R.id.cl_progress, 4);
        sViewsWithIds.put(cn.lornenor.me.R.id.progress, 5);
        sViewsWithIds.put(cn.lornenor.me.R.id.percent_sb, 6);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_current_exp, 7);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_needed_exp, 8);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_status, 9);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_vip_status_label, 10);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_open_mini, 11);
        sViewsWithIds.put(cn.lornenor.me.R.id.ll_values, 12);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_growth_value, 13);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_keep_value, 14);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_valid_days, 15);
        sViewsWithIds.put(cn.lornenor.me.R.id.tv_privilege_title, 16);
        // The highest slot is 17, so mapBindings is called with 18; a new id needs a larger count
        // and another cast.
        sViewsWithIds.put(cn.lornenor.me.R.id.rv_privileges, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentNobilityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an 18-entry Object[] with each mapped view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNobilityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; each cast must match the base constructor's parameter at that
        // position, for example bindings[4] for clProgress.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.lornenor.base.widget.ProgressSeekBar) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        // The cast throws ClassCastException if the layout root is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);

        // Lets later bind calls on root return this instance.
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and discards the value, since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
