/*
 * Binds the views of a room layout that declares no variables. The constructor walks the inflated
 * tree once, picks out each view whose id is in the static table, and hands the views to the
 * superclass in its parameter order. The root is then tagged with this binding and a rebind is
 * requested. The dirty-flag methods only record and clear that request, since executeBindings has
 * no expressions to run.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomFragementEmotionBindingImpl extends RoomFragementEmotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot number for each view id in the array that mapBindings fills; slot 0 is kept
     * for the layout root, so the ids use 1 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot_bg, 1);
        sViewsWithIds.put(R.id.iv_hour_chart_bg, 2);
        sViewsWithIds.put(R.id.iv_row_wheat_bg, 3);
        sViewsWithIds.put(R.id.tv_hot, 4);
        sViewsWithIds.put(R.id.ll_hour_chart, 5);
        sViewsWithIds.put(R.id.iv_hour_chart_anim, 6);
        sViewsWithIds.put(R.id.tv_hour_chart, 7);
        sViewsWithIds.put(R.id.group_row_wheat, 8);
        sViewsWithIds.put(R.id.tv_row_wheat, 9);
        sViewsWithIds.put(R.id.tv_row_count, 10);
        sViewsWithIds.put(R.id.dhv9, 11);
        sViewsWithIds.put(R.id.room_boss_view, 12);
        sViewsWithIds.put(R.id.dhv_host, 13);
        sViewsWithIds.put(R.id.dhv1, 14);
        sViewsWithIds.put(R.id.dhv5, 15);
        sViewsWithIds.put(R.id.dhv2, 16);
        sViewsWithIds.put(R.id.dhv3, 17);
        sViewsWithIds.put(R.id.dhv4, 18);
        sViewsWithIds.put(R.id.dhv6, 19);
        sViewsWithIds.put(R.id.dhv7, 20);
        sViewsWithIds.put(R.id.dhv8, 21);
    }

    /**
     * mapBindings is sized 22, one slot for the root plus one per table index, so the size must be
     * larger than every index in the table.
     */
    public RoomFragementEmotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes its slot from the table; for example R.id.dhv1 maps to 14, so bindings[14]
     * becomes the second view argument, and a view of another class under that id throws
     * ClassCastException. The leading 0 is the number of observed fields.
     */
    private RoomFragementEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[14]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[16]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[17]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[18]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[15]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[19]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[20]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[21]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[11]
            , (cn.lornenor.room.widget.RoomDefaultWheatView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.lornenor.room.widget.RoomBossView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // clWheat is slot 0, the root; its layout tag is cleared, then setRootTag stores this
        // binding on the root view.
        this.clWheat.setTag(null);
        this.setRootTag(root);
        // The field initializer runs after super returns, so this call replaces its all-ones value
        // with 1 and schedules the first executeBindings.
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
        // Takes the same lock as the writers in invalidateAll and executeBindings; any nonzero
        // flag means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as set and nothing is stored.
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
            // Only clears the pending flag; there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
