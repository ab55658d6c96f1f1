/*
 * Binds dialog_room_vip_card to its views. The public constructor asks ViewDataBinding.mapBindings
 * to walk the inflated tree once and fill a 17-slot array, and the private constructor casts each
 * slot into the matching parent field. Slot 0 is the root LinearLayout and slots 1 to 16 come from
 * the id table in the static block. No variable or observable field is tracked, so the dirty flag
 * only records that a rebind is pending, and executeBindings clears it without touching any view.
 */
package cn.lornenor.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class DialogRoomVipCardBindingImpl extends DialogRoomVipCardBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id's number is its slot in the bindings array and must match the index the private
        // constructor reads. For example, R.id.btnOpenVip goes to slot 16, which is cast to
        // TextView and passed as btnOpenVip.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnMore, 2);
        sViewsWithIds.put(R.id.tvPrivilegeDesc, 3);
        sViewsWithIds.put(R.id.tvQinglongSeat, 4);
        sViewsWithIds.put(R.id.tvZhuqueSeat, 5);
        sViewsWithIds.put(R.id.rvRank, 6);
        sViewsWithIds.put(R.id.tvBottomTip, 7);
        sViewsWithIds.put(R.id.ivMyAvatar, 8);
        sViewsWithIds.put(R.id.llNormalState, 9);
        sViewsWithIds.put(R.id.tvMyNickname, 10);
        sViewsWithIds.put(R.id.ivMyLevelIcon, 11);
        sViewsWithIds.put(R.id.tvMyScore, 12);
        sViewsWithIds.put(R.id.llHiddenState, 13);
        sViewsWithIds.put(R.id.tvRestoreTip, 14);
        sViewsWithIds.put(R.id.pbRestoreProgress, 15);
        sViewsWithIds.put(R.id.btnOpenVip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomVipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, the root plus the 16 ids in the table; adding an id to the table
        // without raising it would put the new slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogRoomVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store this binding on the root view, where a
        // later lookup of the binding for that view reads it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing else is tracked; it keeps hasPendingBindings
            // true until executeBindings resets the flag.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so repeated
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is discarded; no field holds it and no dirty
        // bit is set.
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
            // No view is written here; resetting the flag under the same lock as invalidateAll is
            // what makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
