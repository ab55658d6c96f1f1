/*
 * Wires the views of the room home header layout into the typed fields of
 * HeaderViewRoomHomeBinding. A static table gives each view with an id a slot number, mapBindings
 * fills a 22-slot array from the inflated tree, and the private constructor casts those slots into
 * the superclass constructor. No variable or observed field is handled here, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a dirty flag and never writes to a
 * view. hasPendingBindings reads that flag under the same instance lock.
 */
package cn.lornenor.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.MarqueeAnimTextView;
import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.stx.xhb.androidx.XBanner;

public class HeaderViewRoomHomeBindingImpl extends HeaderViewRoomHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no sub-layouts, so mapBindings resolves views only
        // through the id table below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 21 entries fill slots 1 to 21 and the array needs 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xbanner, 1);
        sViewsWithIds.put(R.id.shape_image1, 2);
        sViewsWithIds.put(R.id.shape_image3, 3);
        sViewsWithIds.put(R.id.shape_image2, 4);
        sViewsWithIds.put(R.id.cl_sell1, 5);
        sViewsWithIds.put(R.id.iv_top_img1, 6);
        sViewsWithIds.put(R.id.iv_type1, 7);
        sViewsWithIds.put(R.id.tv_top_num1, 8);
        sViewsWithIds.put(R.id.tv_top_name1, 9);
        sViewsWithIds.put(R.id.cl_sell2, 10);
        sViewsWithIds.put(R.id.iv_top_img2, 11);
        sViewsWithIds.put(R.id.iv_type2, 12);
        sViewsWithIds.put(R.id.tv_top_num2, 13);
        sViewsWithIds.put(R.id.tv_top_name2, 14);
        sViewsWithIds.put(R.id.cl_sell3, 15);
        sViewsWithIds.put(R.id.iv_top_img3, 16);
        sViewsWithIds.put(R.id.iv_type3, 17);
        sViewsWithIds.put(R.id.tv_top_num3, 18);
        sViewsWithIds.put(R.id.tv_top_name3, 19);
        sViewsWithIds.put(R.id.rv_week_recommend, 20);
        sViewsWithIds.put(R.id.rv_new, 21);
    }

    /**
     * The root LinearLayout from slot 0, held apart from the superclass fields.
     */
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start; zero
     * means no pass is due.
     */
    private long mDirtyFlags = -1L;

    public HeaderViewRoomHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array for the private constructor to
        // unpack; 22 must stay equal to the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HeaderViewRoomHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order. For example cl_sell1,
        // mapped to slot 5, is the first ConstraintLayout argument, and rv_new at slot 21 is
        // passed before rv_week_recommend at slot 20. If the id table changes, these indices must
        // change with it.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[15], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[12], (ImageView) bindings[17], (RecyclerView) bindings[21], (RecyclerView) bindings[20], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (MarqueeAnimTextView) bindings[9], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[18], (XBanner) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that data binding puts on the root during inflation; setRootTag then
        // stores this binding on root so DataBindingUtil can look it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used, because nothing else can be dirty.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings; it does not run the pass in
        // place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, which ends pending status; with no expressions there is
            // nothing to write to a view.
            mDirtyFlags = 0;
        }
    }
}
