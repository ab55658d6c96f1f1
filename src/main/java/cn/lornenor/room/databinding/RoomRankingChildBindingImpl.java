/*
 * Builds the room_ranking_child binding from an inflated view tree and drives its small rebind
 * cycle. A static table gives each view id a slot in an array of 38. mapBindings fills that array
 * from the view tree, and the private constructor casts each slot into the matching field of
 * RoomRankingChildBinding. The layout declares no variables or observables, so rebinding comes
 * down to one dirty-flag field. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it, each under a lock on this object.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomRankingChildBindingImpl extends RoomRankingChildBinding {

    /**
     * Stays null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array; slot 0 is left for the root, which has
        // no entry here. For example, R.id.view_top1 goes to slot 2, and the constructor passes
        // bindings[2] as the viewTop1 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top2, 1);
        sViewsWithIds.put(R.id.view_top1, 2);
        sViewsWithIds.put(R.id.view_top3, 3);
        sViewsWithIds.put(R.id.room_rank_top2_headIcon, 4);
        sViewsWithIds.put(R.id.room_rank_top1_headIcon, 5);
        sViewsWithIds.put(R.id.room_rank_top3_headIcon, 6);
        sViewsWithIds.put(R.id.room_top2, 7);
        sViewsWithIds.put(R.id.room_top2_name, 8);
        sViewsWithIds.put(R.id.room_top2_sex, 9);
        sViewsWithIds.put(R.id.room_top2_rank, 10);
        sViewsWithIds.put(R.id.room_top2_charm, 11);
        sViewsWithIds.put(R.id.room_top2_active, 12);
        sViewsWithIds.put(R.id.room_head_top2_label, 13);
        sViewsWithIds.put(R.id.room_top1, 14);
        sViewsWithIds.put(R.id.room_top1_name, 15);
        sViewsWithIds.put(R.id.room_top1_sex, 16);
        sViewsWithIds.put(R.id.room_top1_rank, 17);
        sViewsWithIds.put(R.id.room_top1_charm, 18);
        sViewsWithIds.put(R.id.room_top1_active, 19);
        sViewsWithIds.put(R.id.room_head_top1_label, 20);
        sViewsWithIds.put(R.id.room_top3, 21);
        sViewsWithIds.put(R.id.room_top3_name, 22);
        sViewsWithIds.put(R.id.room_top3_sex, 23);
        sViewsWithIds.put(R.id.room_top3_rank, 24);
        sViewsWithIds.put(R.id.room_top3_charm, 25);
        sViewsWithIds.put(R.id.room_top3_active, 26);
        sViewsWithIds.put(R.id.room_head_top3_label, 27);
        sViewsWithIds.put(R.id.rankRecycleView, 28);
        sViewsWithIds.put(R.id.ll_my, 29);
        sViewsWithIds.put(R.id.tv_info, 30);
        sViewsWithIds.put(R.id.iv_head, 31);
        sViewsWithIds.put(R.id.tv_name, 32);
        sViewsWithIds.put(R.id.ll_sex, 33);
        sViewsWithIds.put(R.id.iv_level, 34);
        sViewsWithIds.put(R.id.iv_charm_level, 35);
        sViewsWithIds.put(R.id.iv_active_level, 36);
        sViewsWithIds.put(R.id.tv_number, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 38 equals the 37 ids in sViewsWithIds plus slot 0 for the root; a smaller size
     * would leave the higher slots without a place in the array.
     */
    public RoomRankingChildBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Every index here must match the slot given to the intended id in sViewsWithIds. For
     * instance, bindings[36] is R.id.iv_active_level and is passed first, as ivActiveLevel,
     * matching the order of the parent constructor.
     */
    private RoomRankingChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (cn.lornenor.base.widget.SexView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (cn.lornenor.base.widget.MarqueeAnimTextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root LinearLayout is kept only privately in slot 0. Clearing its tag removes the
        // layout marker that mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track one by one.
                // The lock keeps the write consistent with reads in hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass lead to one rebind.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, because the local field count is 0, so a change never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There are no expressions to write into the views, so a rebind only clears the dirty flag.
     * The field starts with all bits set, but the constructor's call to invalidateAll replaces
     * that value with 0x1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
