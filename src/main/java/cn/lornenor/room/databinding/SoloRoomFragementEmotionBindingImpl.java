/*
 * Connects an inflated solo_room_fragement_emotion tree to the fields of
 * SoloRoomFragementEmotionBinding. A static table gives 18 view ids slots 1 to 18, and slot 0
 * holds the root. The constructor casts those slots into the parent's fields and then marks the
 * binding dirty. The layout binds no variables, so the rebind cycle only sets and clears one dirty
 * flag under a lock.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class SoloRoomFragementEmotionBindingImpl extends SoloRoomFragementEmotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so this stays null.
        sIncludes = null;
        // Slot numbers need not follow field order: dhv8 takes slot 10, between dhv_host and
        // cl_small_wheats, while dhv1 to dhv7 take slots 12 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot, 1);
        sViewsWithIds.put(R.id.ll_hour_chart, 2);
        sViewsWithIds.put(R.id.iv_hour_chart_anim, 3);
        sViewsWithIds.put(R.id.tv_hour_chart, 4);
        sViewsWithIds.put(R.id.group_row_wheat, 5);
        sViewsWithIds.put(R.id.tv_row_wheat, 6);
        sViewsWithIds.put(R.id.tv_row_count, 7);
        sViewsWithIds.put(R.id.dhv_host, 8);
        sViewsWithIds.put(R.id.tv_join_fans_club, 9);
        sViewsWithIds.put(R.id.dhv8, 10);
        sViewsWithIds.put(R.id.cl_small_wheats, 11);
        sViewsWithIds.put(R.id.dhv1, 12);
        sViewsWithIds.put(R.id.dhv2, 13);
        sViewsWithIds.put(R.id.dhv3, 14);
        sViewsWithIds.put(R.id.dhv4, 15);
        sViewsWithIds.put(R.id.dhv5, 16);
        sViewsWithIds.put(R.id.dhv6, 17);
        sViewsWithIds.put(R.id.dhv7, 18);
    }

    public SoloRoomFragementEmotionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the 18 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SoloRoomFragementEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike a root kept only privately, clWheat is public here and receives bindings[0], the
        // root itself. Each other index must match sViewsWithIds, for example bindings[8] for
        // R.id.dhv_host as dhvHost.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[12]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[13]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[14]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[15]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[16]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[17]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[18]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[10]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // clWheat is the root found at slot 0; its layout marker tag is cleared before setRootTag
        // puts this binding on the root view.
        this.clWheat.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a later executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was asked for but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can cause a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
