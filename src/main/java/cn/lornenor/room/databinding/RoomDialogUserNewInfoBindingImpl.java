/*
 * Concrete binding for room_dialog_user_new_info. A static table gives each view id a slot number.
 * The public constructor has ViewDataBinding.mapBindings walk the tree into a 54-slot array, and
 * the private constructor casts each slot into the parent's typed fields. The layout has no
 * variables or expressions to apply, so mDirtyFlags only records whether one empty pass is
 * pending. invalidateAll, hasPendingBindings and executeBindings share that flag under this
 * object's lock.
 */
package cn.lornenor.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomDialogUserNewInfoBindingImpl extends RoomDialogUserNewInfoBinding {

    /**
     * Null because the layout has no included layouts whose bindings must be created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. Slot 0 is absent because it holds the root, which reaches the
     * constructor as clParent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: cl_info gets slot 1, and the private constructor reads bindings[1] back as
        // clInfo. A new view needs a slot number not used here, a larger array size in mapBindings
        // and a matching cast below.
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.iv_dialog_user_war, 2);
        sViewsWithIds.put(R.id.ll_dialog_clear_love_values, 3);
        sViewsWithIds.put(R.id.ll_love_clear, 4);
        sViewsWithIds.put(R.id.ll_operation_user, 5);
        sViewsWithIds.put(R.id.tv_dialog_user_name, 6);
        sViewsWithIds.put(R.id.iv_nickname_material, 7);
        sViewsWithIds.put(R.id.ll_id_content, 8);
        sViewsWithIds.put(R.id.ll_sex, 9);
        sViewsWithIds.put(R.id.iv_level_icon, 10);
        sViewsWithIds.put(R.id.iv_nobility_icon, 11);
        sViewsWithIds.put(R.id.iv_active_icon, 12);
        sViewsWithIds.put(R.id.ic_pretty, 13);
        sViewsWithIds.put(R.id.tv_dialog_user_id_c, 14);
        sViewsWithIds.put(R.id.iv_copy, 15);
        sViewsWithIds.put(R.id.ll_sociaty, 16);
        sViewsWithIds.put(R.id.iv_guild, 17);
        sViewsWithIds.put(R.id.tv_sociaty_user_type, 18);
        sViewsWithIds.put(R.id.ll_guardian_group, 19);
        sViewsWithIds.put(R.id.tv_guardian_count, 20);
        sViewsWithIds.put(R.id.ll_ktv_song_list, 21);
        sViewsWithIds.put(R.id.tv_ktv_song_count, 22);
        sViewsWithIds.put(R.id.relative_gift, 23);
        sViewsWithIds.put(R.id.tv_gift_label, 24);
        sViewsWithIds.put(R.id.tv_gift_value, 25);
        sViewsWithIds.put(R.id.iv_gifts_1, 26);
        sViewsWithIds.put(R.id.iv_gifts_2, 27);
        sViewsWithIds.put(R.id.iv_gifts_3, 28);
        sViewsWithIds.put(R.id.iv_gift_arrow, 29);
        sViewsWithIds.put(R.id.ll_relation_layout, 30);
        sViewsWithIds.put(R.id.rv_relation, 31);
        sViewsWithIds.put(R.id.iv_relation_arrow, 32);
        sViewsWithIds.put(R.id.ll_alter, 33);
        sViewsWithIds.put(R.id.tv_alter, 34);
        sViewsWithIds.put(R.id.divider_alter, 35);
        sViewsWithIds.put(R.id.ll_follow, 36);
        sViewsWithIds.put(R.id.tv_follow, 37);
        sViewsWithIds.put(R.id.ll_chat, 38);
        sViewsWithIds.put(R.id.tv_chat_label, 39);
        sViewsWithIds.put(R.id.ll_home, 40);
        sViewsWithIds.put(R.id.tv_home_label, 41);
        sViewsWithIds.put(R.id.divider_wheat, 42);
        sViewsWithIds.put(R.id.ll_wheat_self_new, 43);
        sViewsWithIds.put(R.id.tv_wheat_self_new, 44);
        sViewsWithIds.put(R.id.ll_gifts, 45);
        sViewsWithIds.put(R.id.tv_gifts, 46);
        sViewsWithIds.put(R.id.ll_layout_one, 47);
        sViewsWithIds.put(R.id.ll_time, 48);
        sViewsWithIds.put(R.id.divider_time, 49);
        sViewsWithIds.put(R.id.divider_follow, 50);
        sViewsWithIds.put(R.id.ll_order, 51);
        sViewsWithIds.put(R.id.divider_order, 52);
        sViewsWithIds.put(R.id.riv_dialog_user_pic, 53);
    }

    /**
     * All bits set, so the binding counts as pending from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RoomDialogUserNewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array length: one more than the highest slot, 53. A smaller length would leave
        // no room for the last slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts go in the parent constructor's parameter order, not slot order. For example
     * dividerAlter reads bindings[35] while the next argument, dividerFollow, reads bindings[50].
     */
    private RoomDialogUserNewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (cn.lornenor.base.widget.GuildView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (cn.lornenor.base.widget.NobilityView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[30]
            , (cn.lornenor.base.widget.SexView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[23]
            , (cn.lornenor.base.widget.DecorationHeadView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (cn.lornenor.base.widget.ScanTextLayout) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the lookup tag mapBindings used on the root, then setRootTag links this binding
        // to the root view so a later lookup from that view finds this instance.
        this.clParent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write from racing with hasPendingBindings or executeBindings on
        // another thread.
        synchronized(this) {
                // Any non-zero value means work is pending; 1 is the single flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run the pending pass later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor declares zero local observable fields, so no field change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from expressions, so clearing the flag is the whole pass.
     * hasPendingBindings then reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
