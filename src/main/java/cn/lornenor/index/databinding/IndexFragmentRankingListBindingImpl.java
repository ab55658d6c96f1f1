/*
 * Concrete binding for index_fragment_ranking_list. A static table gives twenty-seven id'd views
 * slots 1 to 27, mapBindings fills a 28-slot array from the inflated tree, and the private
 * constructor passes the slots to the parent in alphabetical field order, keeping slot 0 as the
 * root ConstraintLayout. No variable or observed field is handled, so invalidateAll, requestRebind
 * and executeBindings only set and clear a dirty flag that hasPendingBindings reads under the
 * instance lock.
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

public class IndexFragmentRankingListBindingImpl extends IndexFragmentRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no sub-layouts, so views are found only through the id table.
        sIncludes = null;
        // Slots follow table order: views suffixed 2 take slots 3 to 9, views suffixed 1 take 10
        // to 16, and views suffixed 3 take 17 to 23. Suffix order in the table is therefore not
        // numeric order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.riv_2, 3);
        sViewsWithIds.put(R.id.view_bg_vip2, 4);
        sViewsWithIds.put(R.id.tv_name2, 5);
        sViewsWithIds.put(R.id.iv_level_top2, 6);
        sViewsWithIds.put(R.id.iv_charm_top2, 7);
        sViewsWithIds.put(R.id.iv_active_top2, 8);
        sViewsWithIds.put(R.id.tv_user_id_vip2, 9);
        sViewsWithIds.put(R.id.riv_1, 10);
        sViewsWithIds.put(R.id.view_bg_vip1, 11);
        sViewsWithIds.put(R.id.tv_name1, 12);
        sViewsWithIds.put(R.id.iv_level_top1, 13);
        sViewsWithIds.put(R.id.iv_charm_top1, 14);
        sViewsWithIds.put(R.id.iv_active_top1, 15);
        sViewsWithIds.put(R.id.tv_user_id_vip1, 16);
        sViewsWithIds.put(R.id.riv_3, 17);
        sViewsWithIds.put(R.id.view_bg_vip3, 18);
        sViewsWithIds.put(R.id.tv_name3, 19);
        sViewsWithIds.put(R.id.iv_level_top3, 20);
        sViewsWithIds.put(R.id.iv_charm_top3, 21);
        sViewsWithIds.put(R.id.iv_active_top3, 22);
        sViewsWithIds.put(R.id.tv_user_id_vip3, 23);
        sViewsWithIds.put(R.id.tv_tips, 24);
        sViewsWithIds.put(R.id.iv_tips, 25);
        sViewsWithIds.put(R.id.view_tips, 26);
        sViewsWithIds.put(R.id.recycle_view, 27);
    }

    /**
     * The root ConstraintLayout from slot 0, held apart from the parent's fields.
     */
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding reports pending work before invalidateAll narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IndexFragmentRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 equals the highest slot, 27, plus one; the array must cover every slot the table
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private IndexFragmentRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are reordered to match the parent's parameters. For example iv_active_top1
        // at slot 15 goes first, followed by iv_active_top2 at 8 and iv_active_top3 at 22. Editing
        // the id table means updating every index here, and the casts fail at runtime if a slot
        // holds a view of another type.
        super(bindingComponent, root, 0, (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[1], (ImageView) bindings[14], (ImageView) bindings[7], (ImageView) bindings[21], (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[20], (ImageView) bindings[25], (LinearLayout) bindings[2], (RecyclerView) bindings[27], (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[17], (MarqueeAnimTextView) bindings[12], (MarqueeAnimTextView) bindings[5], (MarqueeAnimTextView) bindings[19], (TextView) bindings[24], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[23], (View) bindings[11], (View) bindings[4], (View) bindings[18], (View) bindings[26]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag left on the root during inflation, so setRootTag can record this binding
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
        // Called outside the lock; it schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view carries a bound expression to update.
            mDirtyFlags = 0;
        }
    }
}
