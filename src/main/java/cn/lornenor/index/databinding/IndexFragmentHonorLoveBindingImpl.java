/*
 * Concrete binding for index_fragment_honor_love. A static id table gives thirteen views slots 1
 * to 13, mapBindings fills a 14-slot array from the inflated tree, and the private constructor
 * passes those slots to the parent's fields, keeping slot 0 as the root NestedScrollView. No
 * variable or observed field is handled, so the dirty flag only records whether a scheduled pass
 * is still due, and executeBindings clears it without touching any view.
 */
package cn.lornenor.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;

public class IndexFragmentHonorLoveBindingImpl extends IndexFragmentHonorLoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the thirteen entries take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_zone, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.cl_card, 3);
        sViewsWithIds.put(R.id.iv_card_sender, 4);
        sViewsWithIds.put(R.id.iv_card_gift, 5);
        sViewsWithIds.put(R.id.iv_card_receiver, 6);
        sViewsWithIds.put(R.id.tv_card_sender_name, 7);
        sViewsWithIds.put(R.id.tv_card_time, 8);
        sViewsWithIds.put(R.id.tv_card_receiver_name, 9);
        sViewsWithIds.put(R.id.tv_card_action, 10);
        sViewsWithIds.put(R.id.tv_card_room, 11);
        sViewsWithIds.put(R.id.tv_title_record, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    /**
     * The root NestedScrollView from slot 0, held apart from the parent's fields.
     */
    private final NestedScrollView mboundView0;
    /**
     * -1 sets every bit, so a new instance reports pending bindings before invalidateAll sets the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IndexFragmentHonorLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot plus one; it must grow whenever an entry is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IndexFragmentHonorLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example
        // cl_card, at slot 3, goes first, and tv_title_zone, at slot 1, goes last as tvTitleZone.
        // A slot moved in the table must also move here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[5], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[4], (RecyclerView) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[1]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removes the tag left on the root during inflation, before setRootTag stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass, after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
}
