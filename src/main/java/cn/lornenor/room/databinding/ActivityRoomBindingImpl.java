/*
 * Builds the activity_room binding from an inflated view tree and keeps track of whether it needs
 * a rebind. The public constructor walks the tree once through mapBindings, filling a 57-slot
 * array from the id-to-slot table in the static block. The private constructor casts each slot to
 * its field type and hands it to the base class. The layout has no variables and no observed
 * fields, so a rebind only clears the single dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings all share that flag under a lock on this.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class ActivityRoomBindingImpl extends ActivityRoomBinding {

    /**
     * Null, so mapBindings treats this tree as having no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 through 56. Slot 0 is the root.
        // Adding an id to the layout needs a new unique slot here and a larger array size below.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are indices into the bindings array, and the private constructor
        // reads them back by number; for example, bindings[1] becomes ivBg. Changing a number here
        // means changing the matching index there.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.bg_play, 2);
        sViewsWithIds.put(R.id.anim_bg, 3);
        sViewsWithIds.put(R.id.room_click_view, 4);
        sViewsWithIds.put(R.id.iv_bg_loading, 5);
        sViewsWithIds.put(R.id.vp_room_pager, 6);
        sViewsWithIds.put(R.id.group_room, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.civ_head, 9);
        sViewsWithIds.put(R.id.ll_line1, 10);
        sViewsWithIds.put(R.id.tv_room_name, 11);
        sViewsWithIds.put(R.id.iv_wifi, 12);
        sViewsWithIds.put(R.id.ll_line2, 13);
        sViewsWithIds.put(R.id.iv_room_lock, 14);
        sViewsWithIds.put(R.id.tv_room_id, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.iv_room_love, 17);
        sViewsWithIds.put(R.id.iv_fans_club_heart, 18);
        sViewsWithIds.put(R.id.iv_room_love_single, 19);
        sViewsWithIds.put(R.id.group_top_vip, 20);
        sViewsWithIds.put(R.id.civ_head_vip, 21);
        sViewsWithIds.put(R.id.iv_bg_vip, 22);
        sViewsWithIds.put(R.id.cl_online, 23);
        sViewsWithIds.put(R.id.cl_avatar_online, 24);
        sViewsWithIds.put(R.id.civ_group_icon, 25);
        sViewsWithIds.put(R.id.civ_head_1, 26);
        sViewsWithIds.put(R.id.civ_head_2, 27);
        sViewsWithIds.put(R.id.civ_head_3, 28);
        sViewsWithIds.put(R.id.tv_online_count, 29);
        sViewsWithIds.put(R.id.iv_rank, 30);
        sViewsWithIds.put(R.id.iv_more, 31);
        sViewsWithIds.put(R.id.cl_online_new, 32);
        sViewsWithIds.put(R.id.rl_music_min_view, 33);
        sViewsWithIds.put(R.id.iv_music_min, 34);
        sViewsWithIds.put(R.id.music_view, 35);
        sViewsWithIds.put(R.id.svga_gift, 36);
        sViewsWithIds.put(R.id.bgav, 37);
        sViewsWithIds.put(R.id.bgav2, 38);
        sViewsWithIds.put(R.id.dgav, 39);
        sViewsWithIds.put(R.id.anim_view, 40);
        sViewsWithIds.put(R.id.dropView, 41);
        sViewsWithIds.put(R.id.cl_pk, 42);
        sViewsWithIds.put(R.id.iv_pk, 43);
        sViewsWithIds.put(R.id.civ_left_room_cover, 44);
        sViewsWithIds.put(R.id.civ_right_room_cover, 45);
        sViewsWithIds.put(R.id.card_seek_bar, 46);
        sViewsWithIds.put(R.id.pk_seek_bar, 47);
        sViewsWithIds.put(R.id.iv_thumb, 48);
        sViewsWithIds.put(R.id.tv_tips_room, 49);
        sViewsWithIds.put(R.id.iv_close_room, 50);
        sViewsWithIds.put(R.id.view_bg, 51);
        sViewsWithIds.put(R.id.cl_loading, 52);
        sViewsWithIds.put(R.id.pb_loading, 53);
        sViewsWithIds.put(R.id.iv_flutter_game, 54);
        sViewsWithIds.put(R.id.tv_received_count, 55);
        sViewsWithIds.put(R.id.gesture, 56);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Entry point used when the view is inflated or bound. mapBindings visits the tree once and
     * places each view that has an id into its mapped slot.
     */
    public ActivityRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 = one root slot plus 56 id slots. This number must stay one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot in the order the base constructor expects. Trace: animBg comes first and
     * reads bindings[3], the slot the static table gave to R.id.anim_bg. The 0 passed as the local
     * field count means nothing in this layout is observed for changes.
     */
    private ActivityRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.tencent.qgame.animplayer.AnimView) bindings[3]
                , (com.tencent.qgame.animplayer.AnimView) bindings[40]
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (cn.lornenor.base.widget.BigGiftAnimView) bindings[37]
                , (cn.lornenor.base.widget.LuckAnimView) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (android.widget.ImageView) bindings[25]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[44]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (cn.lornenor.base.widget.DanmuGiftAnimView) bindings[39]
                , (cn.lornenor.base.widget.RoomDropView) bindings[41]
                , (cn.lornenor.room.widget.GestureView) bindings[56]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Button) bindings[54]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (cn.lornenor.base.widget.MusicView) bindings[35]
                , (android.widget.ProgressBar) bindings[53]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[47]
                , (cn.lornenor.base.widget.DropView) bindings[33]
                , (android.view.View) bindings[4]
                , (cn.lornenor.base.widget.GiftAnimLayout) bindings[36]
                , (android.widget.TextView) bindings[29]
                , (cn.lornenor.room.widget.ReceivedCountView) bindings[55]
                , (android.widget.TextView) bindings[15]
                , (cn.lornenor.base.widget.MarqueeTextView) bindings[11]
                , (cn.lornenor.base.widget.MarqueeTextView) bindings[49]
                , (android.view.View) bindings[51]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Slot 0 always holds the root view that mapBindings started from.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null now that mapping has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so library lookups from that view return this
        // binding.
        setRootTag(root);
        // Runs last, after every field has been set. mDirtyFlags starts as all ones from its
        // initializer, which runs before this body, and this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
