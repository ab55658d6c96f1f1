/*
 * Builds the song-ordering dialog binding: it locates 21 views through an id-to-slot table and
 * hands them to the superclass fields. `clWaitList` (slot 1) and the root (slot 0) have no id
 * entry, so `mapBindings` places them by tag, and the constructor then clears those tags. There
 * are no variables or expressions. `invalidateAll` sets a single dirty bit and asks for a rebind,
 * and `executeBindings` just clears it, both while holding the lock on `this`.
 */
package cn.lornenor.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.room.R;

public class RoomDialogOrderSongBindingImpl extends RoomDialogOrderSongBinding {

    /**
     * Null because this layout includes no bound sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the bindings slot where `mapBindings` stores that view. For example,
     * `R.id.btn_confirm` maps to 17, so `bindings[17]` is the confirm `TextView`.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is `clWaitList`, which are
        // found without ids here. Slot 20, the highest, gives the array size of 21 used below.
        sViewsWithIds.put(R.id.item_current, 2);
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.iv_help, 4);
        sViewsWithIds.put(R.id.tv_tab_song, 5);
        sViewsWithIds.put(R.id.tv_tab_wait, 6);
        sViewsWithIds.put(R.id.cl_song_list, 7);
        sViewsWithIds.put(R.id.rv_pit_users, 8);
        sViewsWithIds.put(R.id.tv_selected_user, 9);
        sViewsWithIds.put(R.id.rv_category, 10);
        sViewsWithIds.put(R.id.rv_songs, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.iv_music_icon, 13);
        sViewsWithIds.put(R.id.iv_coin, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
        sViewsWithIds.put(R.id.tv_selected_count, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
        sViewsWithIds.put(R.id.tv_title_current, 18);
        sViewsWithIds.put(R.id.tv_title_waiting, 19);
        sViewsWithIds.put(R.id.rv_waiting_songs, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomDialogOrderSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 covers slots 0 to 20. Any new entry in the id table needs this size raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RoomDialogOrderSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts must follow the superclass constructor's order:
        // `bindings[1]`, with no id entry, fills `clWaitList`, and `bindings[2]` is passed as a
        // plain `View` for `itemCurrent`.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // These two views were found by tag rather than id, so their tags are reset to null once
        // mapping is done.
        this.clWaitList.setTag(null);
        // The root `ConstraintLayout` is kept only in this private field; the superclass has no
        // public field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Before this call, `mDirtyFlags` is all ones from its initializer, so a rebind already
        // counts as pending.
        invalidateAll();
    }

    /**
     * Marks the single dirty bit and schedules `executeBindings` outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from any `invalidateAll` until the next `executeBindings` sets the flags to
     * zero.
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
     * There are no layout variables. The value is ignored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work in a pass is clearing the flags, which leaves every view as inflated.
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
