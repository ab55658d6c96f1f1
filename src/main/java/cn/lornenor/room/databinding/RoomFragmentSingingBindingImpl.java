/*
 * Concrete binding for room_fragment_singing that locates its views once and binds no expressions.
 * A static table maps each view id to a slot in the array that mapBindings fills while walking the
 * tree. The private constructor casts those slots into the base class fields, stores this binding
 * on the root and requests a first pass. Dirty flags, read and written under the instance lock,
 * record pending work, but executeBindings only clears them, so a pass never changes a view.
 */
package cn.lornenor.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragmentSingingBindingImpl extends RoomFragmentSingingBinding {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Slot 0 is kept for the root, which is why entries run from 1 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot, 1);
        sViewsWithIds.put(R.id.ll_hour_chart, 2);
        sViewsWithIds.put(R.id.iv_hour_chart_anim, 3);
        sViewsWithIds.put(R.id.tv_hour_chart, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.btn_ktv_queue_manage, 6);
        sViewsWithIds.put(R.id.btn_start_singing, 7);
        sViewsWithIds.put(R.id.btn_stop_singing, 8);
        sViewsWithIds.put(R.id.dhv_host, 9);
        sViewsWithIds.put(R.id.dhv1, 10);
        sViewsWithIds.put(R.id.dhv2, 11);
        sViewsWithIds.put(R.id.dhv3, 12);
        sViewsWithIds.put(R.id.dhv4, 13);
        sViewsWithIds.put(R.id.dhv5, 14);
        sViewsWithIds.put(R.id.dhv6, 15);
        sViewsWithIds.put(R.id.dhv7, 16);
        sViewsWithIds.put(R.id.dhv_singer, 17);
        sViewsWithIds.put(R.id.dhv8, 18);
        sViewsWithIds.put(R.id.dhv9, 19);
        sViewsWithIds.put(R.id.room_boss_view, 20);
        sViewsWithIds.put(R.id.cl_stage_effect, 21);
        sViewsWithIds.put(R.id.pb_stage, 22);
        sViewsWithIds.put(R.id.tv_progress_text, 23);
        sViewsWithIds.put(R.id.tv_stage_desc, 24);
        sViewsWithIds.put(R.id.btn_call, 25);
        sViewsWithIds.put(R.id.iv_call_logo, 26);
        sViewsWithIds.put(R.id.btn_order_song, 27);
        sViewsWithIds.put(R.id.group_row_wheat, 28);
        sViewsWithIds.put(R.id.tv_row_count, 29);
        sViewsWithIds.put(R.id.svga_ride, 30);
    }

    public RoomFragmentSingingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root at 0 plus the 30 mapped ids at 1 to 30. A new id added to
        // the table needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RoomFragmentSingingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot the table gives its id. For example, R.id.dhv_singer is put
        // at 17 and bindings[17] becomes dhvSinger, while dhv8 and dhv9 sit at 18 and 19, so slots
        // do not follow field order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[10]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[11]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[12]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[13]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[14]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[15]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[16]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[18]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[19]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[9]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[22]
            , (cn.lornenor.room.widget.RoomBossView) bindings[20]
            , (cn.lornenor.base.widget.SvgaAnimView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's plain tag, which mapBindings has already read. setRootTag then stores
        // this binding on the root so it can be looked up from that view.
        this.clWheat.setTag(null);
        setRootTag(root);
        // Java runs the field initializer before this body, setting every dirty bit first. This
        // call then leaves the flags at 1 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. Bit 1 is the only bit written here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a pass clearing the flags on another
            // thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, since the class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed objects, so no field change can ask
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
