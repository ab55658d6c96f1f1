/*
 * Constructs the binding for the honor layout. One walk of the view tree fills a 14-slot array,
 * and thirteen slots go to the superclass fields. Slot 0, the NestedScrollView root, is kept here
 * because the superclass has no field for it. The root is then tagged with this binding and a
 * first rebind is requested, which only clears the dirty flag since nothing is bound by
 * expression.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragmentHonorLoveBindingImpl extends RoomFragmentHonorLoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 13; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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
     * Holds the layout root so its tag can be cleared, since no superclass field carries it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RoomFragmentHonorLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RoomFragmentHonorLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: clCard comes first but reads bindings[3], the slot
        // of R.id.cl_card.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initializer with 1 and schedules executeBindings.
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
        // Synchronized with the writers so the 64-bit flag is read whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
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
            // Clearing the flag is all the binding does; the views keep whatever the layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
