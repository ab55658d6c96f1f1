/*
 * Concrete binding for heart_room_fragement_emotion that finds each view by ID once, passes the
 * views up to HeartRoomFragementEmotionBinding, and keeps a dirty-flag word guarded by
 * synchronized(this). The public constructor calls mapBindings with a static ID-to-index table,
 * and the private constructor casts each array slot to its view type. The layout declares no
 * variables and no observed fields, so setVariable, onFieldChange and executeBindings do no view
 * work. executeBindings only clears the flags that invalidateAll sets.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class HeartRoomFragementEmotionBindingImpl extends HeartRoomFragementEmotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // IDs use 1 through 21 and mapBindings is asked for 22 slots. Adding a view means adding
        // an entry here, raising that count and casting the new slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot, 1);
        sViewsWithIds.put(R.id.ll_hour_chart, 2);
        sViewsWithIds.put(R.id.tv_hour_chart, 3);
        sViewsWithIds.put(R.id.group_row_wheat, 4);
        sViewsWithIds.put(R.id.tv_row_wheat, 5);
        sViewsWithIds.put(R.id.tv_row_count, 6);
        sViewsWithIds.put(R.id.ll_emotion_tab, 7);
        sViewsWithIds.put(R.id.tv_tab_waiting, 8);
        sViewsWithIds.put(R.id.tv_tab_heartbeat, 9);
        sViewsWithIds.put(R.id.tv_tab_date, 10);
        sViewsWithIds.put(R.id.dhv_host, 11);
        sViewsWithIds.put(R.id.dhv8, 12);
        sViewsWithIds.put(R.id.dhv7, 13);
        sViewsWithIds.put(R.id.cl_heart_container, 14);
        sViewsWithIds.put(R.id.iv_heart_bg, 15);
        sViewsWithIds.put(R.id.dhv1, 16);
        sViewsWithIds.put(R.id.dhv2, 17);
        sViewsWithIds.put(R.id.dhv3, 18);
        sViewsWithIds.put(R.id.dhv4, 19);
        sViewsWithIds.put(R.id.dhv5, 20);
        sViewsWithIds.put(R.id.dhv6, 21);
    }

    public HeartRoomFragementEmotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HeartRoomFragementEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 14 comes
        // first as clHeartContainer, and slot 0, the root, comes second as clWheat. A slot cast to
        // the wrong type throws ClassCastException here. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[16]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[17]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[18]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[19]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[20]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[21]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[13]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[12]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.clWheat.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x1, and
     * executeBindings resets it to 0; hasPendingBindings checks for that 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
