/*
 * Binds the more-tools dialog layout to its view references: no variables, observed fields or
 * binding expressions exist, so the class only locates views and tracks whether a rebind is
 * pending. A static table maps each view id to a slot, and `mapBindings` fills a 58-slot array
 * from the view tree using it. The private constructor passes each slot, cast to its widget type,
 * to the superclass constructor. After that, `invalidateAll`, `requestRebind` and
 * `executeBindings` only set and clear the `mDirtyFlags` bit, under a lock on `this`.
 */
package cn.lornenor.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.room.R;

public class RoomDialogMoreToolsBindingImpl extends RoomDialogMoreToolsBinding {

    /**
     * Null because the layout pulls in no included layouts that carry their own bindings, so
     * `mapBindings` gets no include table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to the slot in the bindings array where `mapBindings` stores the
     * view with that id. For example, `R.id.tv_tool_txt` maps to 2, so that `TextView` ends up in
     * `bindings[2]`. Slot 0 has no entry; it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 57 with no gaps or repeats, and each slot must match the index cast
        // and passed in the private constructor. Renumbering one entry without changing that cast
        // hands the wrong view to the superclass, or throws a `ClassCastException` if the widget
        // type differs.
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.tv_tool_txt, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.iv_room_info_tool, 4);
        sViewsWithIds.put(R.id.tv_room_info_tool, 5);
        sViewsWithIds.put(R.id.ll_music, 6);
        sViewsWithIds.put(R.id.iv_room_music_tool, 7);
        sViewsWithIds.put(R.id.tv_room_music_tool, 8);
        sViewsWithIds.put(R.id.ll_effect, 9);
        sViewsWithIds.put(R.id.iv_room_effect_tool, 10);
        sViewsWithIds.put(R.id.tv_room_effect_tool, 11);
        sViewsWithIds.put(R.id.ll_sound, 12);
        sViewsWithIds.put(R.id.iv_room_sound_tool, 13);
        sViewsWithIds.put(R.id.tv_room_sound_tool, 14);
        sViewsWithIds.put(R.id.ll_luck_effect, 15);
        sViewsWithIds.put(R.id.iv_luck_effect_tool, 16);
        sViewsWithIds.put(R.id.tv_luck_effect_tool, 17);
        sViewsWithIds.put(R.id.ll_sound_effects, 18);
        sViewsWithIds.put(R.id.iv_room_sound_effects_tool, 19);
        sViewsWithIds.put(R.id.tv_room_sound_effects_tool, 20);
        sViewsWithIds.put(R.id.tv_tool_operation, 21);
        sViewsWithIds.put(R.id.ll_wheat, 22);
        sViewsWithIds.put(R.id.iv_room_row_wheat_tool, 23);
        sViewsWithIds.put(R.id.tv_room_row_wheat_tool, 24);
        sViewsWithIds.put(R.id.ll_heart, 25);
        sViewsWithIds.put(R.id.iv_room_heartvalue_tool, 26);
        sViewsWithIds.put(R.id.tv_room_heartvalue_tool, 27);
        sViewsWithIds.put(R.id.ll_clean_all, 28);
        sViewsWithIds.put(R.id.iv_room_clean_all_value_tool, 29);
        sViewsWithIds.put(R.id.tv_room_clean_all_value_tool, 30);
        sViewsWithIds.put(R.id.ll_notice, 31);
        sViewsWithIds.put(R.id.iv_room_notice_tool, 32);
        sViewsWithIds.put(R.id.tv_room_notice_tool, 33);
        sViewsWithIds.put(R.id.ll_PK, 34);
        sViewsWithIds.put(R.id.tv_pk, 35);
        sViewsWithIds.put(R.id.ll_fenshen, 36);
        sViewsWithIds.put(R.id.iv_room_fenshen, 37);
        sViewsWithIds.put(R.id.tv_room_fenshen, 38);
        sViewsWithIds.put(R.id.ll_mic_place, 39);
        sViewsWithIds.put(R.id.iv_room_mic_place_tool, 40);
        sViewsWithIds.put(R.id.tv_room_mic_place_tool, 41);
        sViewsWithIds.put(R.id.ll_room_data, 42);
        sViewsWithIds.put(R.id.iv_room_data_tool, 43);
        sViewsWithIds.put(R.id.tv_room_data_tool, 44);
        sViewsWithIds.put(R.id.ll_feedback_, 45);
        sViewsWithIds.put(R.id.iv_room_feedback_tool, 46);
        sViewsWithIds.put(R.id.ll_exit, 47);
        sViewsWithIds.put(R.id.iv_room_exit_tool, 48);
        sViewsWithIds.put(R.id.ll_duration, 49);
        sViewsWithIds.put(R.id.iv_room_duration, 50);
        sViewsWithIds.put(R.id.tv_room_duration, 51);
        sViewsWithIds.put(R.id.ll_mic_time, 52);
        sViewsWithIds.put(R.id.iv_mic_time, 53);
        sViewsWithIds.put(R.id.tv_mic_time, 54);
        // The highest slot, 57, makes the array size in the public constructor 58: slots 0 to 57.
        sViewsWithIds.put(R.id.ll_enter, 55);
        sViewsWithIds.put(R.id.iv_room_enter, 56);
        sViewsWithIds.put(R.id.tv_room_enter, 57);
    }

    public RoomDialogMoreToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and returns an `Object[]` of length 58 filled through
        // `sIncludes` and `sViewsWithIds`. The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private RoomDialogMoreToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why `onFieldChange` never has
        // anything to react to. Each argument casts one slot, so the argument order must follow
        // the superclass constructor. For example, `bindings[55]` is the view with id `ll_enter`,
        // passed as a `LinearLayout`, and `bindings[0]` is the root `RelativeLayout`.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root layout that was used to find it while mapping, leaving the
        // tag free for other use.
        this.rlRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first binding pass as soon as the binding is built.
        invalidateAll();
    }

    /**
     * Until this first runs, `mDirtyFlags` holds all ones from its initializer, so a pending
     * rebind is reported even during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Setting it marks the whole layout as
                // needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It asks the framework to run `executeBindings` later,
        // rather than right now.
        requestRebind();
    }

    /**
     * Returns true from `invalidateAll` until `executeBindings` clears the flags. It does not
     * depend on view state.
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
     * The layout declares no variables, so no value is stored here and true is returned whatever
     * id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields, no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only clears the flags, which makes `hasPendingBindings` return
     * false afterwards.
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
