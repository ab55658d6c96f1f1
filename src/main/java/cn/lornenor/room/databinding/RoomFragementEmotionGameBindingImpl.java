/*
 * Builds the binding for the game variant of the room layout. One tree walk collects every id in
 * the static table into a 21-slot array. The private constructor casts each slot to the type its
 * superclass field expects, then the root is tagged and a first rebind is requested. There are no
 * variables or observed fields, so the remaining methods only track whether that rebind is still
 * pending.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragementEmotionGameBindingImpl extends RoomFragementEmotionGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a slot per view id, and slot 0 stays free for the root. The indices do not follow
     * superclass field order, so the constructor picks them one by one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_container, 1);
        sViewsWithIds.put(R.id.ll_notice, 2);
        sViewsWithIds.put(R.id.ll_hour_chart, 3);
        sViewsWithIds.put(R.id.iv_hour_chart_anim, 4);
        sViewsWithIds.put(R.id.tv_hour_chart, 5);
        sViewsWithIds.put(R.id.group_row_wheat, 6);
        sViewsWithIds.put(R.id.tv_row_wheat, 7);
        sViewsWithIds.put(R.id.tv_row_count, 8);
        sViewsWithIds.put(R.id.room_boss_view, 9);
        sViewsWithIds.put(R.id.cl_top_wheat, 10);
        sViewsWithIds.put(R.id.dhv_host, 11);
        sViewsWithIds.put(R.id.dhv1, 12);
        sViewsWithIds.put(R.id.dhv2, 13);
        sViewsWithIds.put(R.id.dhv3, 14);
        sViewsWithIds.put(R.id.dhv4, 15);
        sViewsWithIds.put(R.id.dhv5, 16);
        sViewsWithIds.put(R.id.dhv6, 17);
        sViewsWithIds.put(R.id.dhv7, 18);
        sViewsWithIds.put(R.id.dhv8, 19);
        sViewsWithIds.put(R.id.iv_clear_game, 20);
    }

    public RoomFragementEmotionGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 21 slots: the root plus indices 1 to 20 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RoomFragementEmotionGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields, not slot order: clTopWheat comes first but reads
        // bindings[10], the slot of R.id.cl_top_wheat, while clWheat reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[12]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[13]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[14]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[15]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[16]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[17]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[18]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[19]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.lornenor.room.widget.RoomBossView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tag on the root before setRootTag links this binding to the root view.
        this.clWheat.setTag(null);
        this.setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; calling this again before the rebind runs leaves the flag
            // unchanged and just requests again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so the 64-bit read is not split across a concurrent write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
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
            // Resetting to 0 is the whole binding step; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
