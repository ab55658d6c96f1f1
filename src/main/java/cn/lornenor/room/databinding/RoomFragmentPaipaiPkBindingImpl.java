/*
 * Concrete binding for room_fragment_paipai_pk. A static id-to-slot table lets mapBindings collect
 * the 42 views with ids, plus the root, into a 43-entry array, and the private constructor casts
 * each entry into the parent's field. With no variables or observable fields, the rebind cycle
 * reduces to one flag word: invalidateAll sets bit 0 and requests a pass, executeBindings clears
 * the word without touching any view, and hasPendingBindings reports whether it is nonzero. Every
 * access to the flag runs under synchronized(this).
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragmentPaipaiPkBindingImpl extends RoomFragmentPaipaiPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so numbering starts at 1 and rises in the order the entries appear
        // here. For example, R.id.dhv1 maps to 25, and the constructor reads bindings[25] into
        // dhv1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice, 1);
        sViewsWithIds.put(R.id.ll_hour_chart, 2);
        sViewsWithIds.put(R.id.iv_hour_chart_anim, 3);
        sViewsWithIds.put(R.id.tv_hour_chart, 4);
        sViewsWithIds.put(R.id.tv_hot, 5);
        sViewsWithIds.put(R.id.group_row_wheat, 6);
        sViewsWithIds.put(R.id.tv_row_wheat, 7);
        sViewsWithIds.put(R.id.tv_row_count, 8);
        sViewsWithIds.put(R.id.room_boss_view, 9);
        sViewsWithIds.put(R.id.cl_pk_header, 10);
        sViewsWithIds.put(R.id.tv_pk_timer, 11);
        sViewsWithIds.put(R.id.ll_pk_status, 12);
        sViewsWithIds.put(R.id.tv_status_fate, 13);
        sViewsWithIds.put(R.id.tv_status_confess, 14);
        sViewsWithIds.put(R.id.tv_status_success, 15);
        sViewsWithIds.put(R.id.ll_pk_controls, 16);
        sViewsWithIds.put(R.id.btn_add_time, 17);
        sViewsWithIds.put(R.id.btn_start_matching, 18);
        sViewsWithIds.put(R.id.btn_stop_matching, 19);
        sViewsWithIds.put(R.id.btn_set_relation, 20);
        sViewsWithIds.put(R.id.dhv_host, 21);
        sViewsWithIds.put(R.id.dhv8, 22);
        sViewsWithIds.put(R.id.cl_heart_container, 23);
        sViewsWithIds.put(R.id.iv_heart_bg, 24);
        sViewsWithIds.put(R.id.dhv1, 25);
        sViewsWithIds.put(R.id.dhv2, 26);
        sViewsWithIds.put(R.id.iv_paipai_line_1_left, 27);
        sViewsWithIds.put(R.id.fl_paipai_xin_1, 28);
        sViewsWithIds.put(R.id.tv_paipai_xin_1, 29);
        sViewsWithIds.put(R.id.iv_paipai_line_1_right, 30);
        sViewsWithIds.put(R.id.dhv3, 31);
        sViewsWithIds.put(R.id.dhv4, 32);
        sViewsWithIds.put(R.id.iv_paipai_line_2_left, 33);
        sViewsWithIds.put(R.id.fl_paipai_xin_2, 34);
        sViewsWithIds.put(R.id.tv_paipai_xin_2, 35);
        sViewsWithIds.put(R.id.iv_paipai_line_2_right, 36);
        sViewsWithIds.put(R.id.dhv5, 37);
        sViewsWithIds.put(R.id.dhv6, 38);
        sViewsWithIds.put(R.id.iv_paipai_line_3_left, 39);
        sViewsWithIds.put(R.id.fl_paipai_xin_3, 40);
        sViewsWithIds.put(R.id.tv_paipai_xin_3, 41);
        sViewsWithIds.put(R.id.iv_paipai_line_3_right, 42);
    }

    public RoomFragmentPaipaiPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root in slot 0 plus the 42 ids above; a new id numbered 43 would fall outside
        // an array of this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPaipaiPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the parent constructor's alphabetical order, so slots are read out
        // of sequence: btnAddTime takes slot 17, btnSetRelation slot 20, btnStartMatching slot 18.
        // A wrong index throws ClassCastException when the types differ, or binds the wrong view
        // when they match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[25]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[26]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[31]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[32]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[37]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[38]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[22]
            , (cn.lornenor.room.widget.RoomPaiPaiWheatView) bindings[21]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.lornenor.room.widget.RoomBossView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // clWheat is slot 0, the root view. Its plain tag is cleared, and setRootTag then
        // registers this binding on the root for later lookups.
        this.clWheat.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks ViewDataBinding for a first pass once construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; the all-ones initial value also reads as pending
                // before the first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a requested pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: both arguments are ignored, and the result is true for every
        // id, including unknown ones.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is watched and no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word is all a pass does, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
