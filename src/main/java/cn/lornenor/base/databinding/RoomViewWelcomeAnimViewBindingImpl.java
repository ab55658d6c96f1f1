/*
 * Binds the welcome-animation layout: a root ConstraintLayout plus twelve child views found by id,
 * exposed as typed fields of the parent binding class. The static table gives each view id a slot
 * index. mapBindings fills a 13-slot array, with slot 0 as the root, and the private constructor
 * casts each slot to its view type for the superclass. No variables or observed fields are bound,
 * so the binding cycle only moves the dirty flag: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under a lock on this binding.
 */
package cn.lornenor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.R;

public class RoomViewWelcomeAnimViewBindingImpl extends RoomViewWelcomeAnimViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 12 and must match the indices the private constructor reads;
        // slot 0 is kept for the root, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_into, 1);
        sViewsWithIds.put(R.id.iv_user_into_new, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.iv_office, 4);
        sViewsWithIds.put(R.id.iv_room_own, 5);
        sViewsWithIds.put(R.id.iv_room_manger, 6);
        sViewsWithIds.put(R.id.iv_welcome_nobility, 7);
        sViewsWithIds.put(R.id.iv_rank, 8);
        sViewsWithIds.put(R.id.iv_welcome_charm, 9);
        sViewsWithIds.put(R.id.iv_welcome_active, 10);
        sViewsWithIds.put(R.id.ll_sex, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomViewWelcomeAnimViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RoomViewWelcomeAnimViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views go in the order the superclass
        // constructor expects, not slot order: slot 4 is first and slot 1 is fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.lornenor.base.widget.ActiveLevelView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (cn.lornenor.base.widget.NobilityView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.lornenor.base.widget.SexView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones before this body runs.
        // invalidateAll lowers it to 0x1 and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings clears it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
