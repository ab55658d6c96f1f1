/*
 * Concrete binding for room_fragment_online_page. A static table gives each view with an id a
 * slot, mapBindings walks the inflated tree into an array of those slots, and the private
 * constructor casts each slot into the parent's field. The layout binds no variables or
 * observables, so the rebind cycle only toggles a dirty flag: invalidateAll sets it and requests a
 * pass, executeBindings clears it, and hasPendingBindings reports it. Every read and write of the
 * flag is guarded by synchronized(this).
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragmentOnlinePageBindingImpl extends RoomFragmentOnlinePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers are the array indexes the constructor reads, and slot 0 is kept for the
        // root; for example, R.id.vp_parent lands in slot 11 and becomes vpParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type1, 1);
        sViewsWithIds.put(R.id.charm_type, 2);
        sViewsWithIds.put(R.id.tv_charm_type, 3);
        sViewsWithIds.put(R.id.iv_charm_type1, 4);
        sViewsWithIds.put(R.id.fans_club_type, 5);
        sViewsWithIds.put(R.id.tv_fans_club_type, 6);
        sViewsWithIds.put(R.id.iv_fans_club_type, 7);
        sViewsWithIds.put(R.id.wealth_type, 8);
        sViewsWithIds.put(R.id.type2, 9);
        sViewsWithIds.put(R.id.online_people_num, 10);
        sViewsWithIds.put(R.id.vp_parent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomFragmentOnlinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomFragmentOnlinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The root LinearLayout has no entry in the id table, so it is held only in this private
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-ones starting value also counts as pending until
                // this runs.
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
        // Ignores both arguments and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no watched field exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
