/*
 * Concrete binding for fragment_room; it locates every view once, at construction, and has no
 * expressions to evaluate afterwards. sViewsWithIds maps each view id to a slot, mapBindings walks
 * the inflated tree and fills a 49-element array with slot 0 for the root, and the private
 * constructor casts each slot and passes it to FragmentRoomBinding's constructor. mDirtyFlags
 * records whether a rebind is pending: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reads it. No variable or field changes are tracked:
 * setVariable stores nothing and onFieldChange reports no change.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class FragmentRoomBindingImpl extends FragmentRoomBinding {

  /**
   * Null, so mapBindings is given no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // The key is a view id and the value is its slot in the bindings array. Slots run from 1 to 48
    // with no gaps or repeats, and slot 0 is left for the root. Adding a view needs a new unused
    // slot here, the 49 passed to mapBindings raised by one, and a matching cast in the
    // constructor call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.iv_pit_pk_start, 2);
    sViewsWithIds.put(R.id.view_room_pk_start, 3);
    sViewsWithIds.put(R.id.view_top, 4);
    sViewsWithIds.put(R.id.ease_container, 5);
    sViewsWithIds.put(R.id.line_ease_container, 6);
    sViewsWithIds.put(R.id.wav, 7);
    sViewsWithIds.put(R.id.view_top_play, 8);
    sViewsWithIds.put(R.id.ll_room_vip_entry, 9);
    sViewsWithIds.put(R.id.svga_nobility, 10);
    sViewsWithIds.put(R.id.svga_ride, 11);
    sViewsWithIds.put(R.id.sgal, 12);
    sViewsWithIds.put(R.id.room_treasure_box_view, 13);
    sViewsWithIds.put(R.id.banner1, 14);
    sViewsWithIds.put(R.id.ll_rebate, 15);
    sViewsWithIds.put(R.id.rebateGiftAnimView, 16);
    sViewsWithIds.put(R.id.iv_rebate, 17);
    sViewsWithIds.put(R.id.lucky_team_avatar_container, 18);
    sViewsWithIds.put(R.id.iv_lucky_team_avatar_1, 19);
    sViewsWithIds.put(R.id.iv_lucky_team_avatar_2, 20);
    sViewsWithIds.put(R.id.iv_lucky_team_avatar_3, 21);
    sViewsWithIds.put(R.id.iv_lucky_team_avatar_4, 22);
    sViewsWithIds.put(R.id.iv_lucky_team_avatar_5, 23);
    sViewsWithIds.put(R.id.rebate_progress_bar, 24);
    sViewsWithIds.put(R.id.ll_banner, 25);
    sViewsWithIds.put(R.id.banner2, 26);
    sViewsWithIds.put(R.id.banner3, 27);
    sViewsWithIds.put(R.id.tv_online_count, 28);
    sViewsWithIds.put(R.id.room_cat, 29);
    sViewsWithIds.put(R.id.ll_last_room, 30);
    sViewsWithIds.put(R.id.iv_back_room, 31);
    sViewsWithIds.put(R.id.tv_back_last_room, 32);
    sViewsWithIds.put(R.id.room_cover, 33);
    sViewsWithIds.put(R.id.progress_bar, 34);
    sViewsWithIds.put(R.id.ll_bottom, 35);
    sViewsWithIds.put(R.id.iv_up_solo, 36);
    sViewsWithIds.put(R.id.ll_input, 37);
    sViewsWithIds.put(R.id.iv_input, 38);
    sViewsWithIds.put(R.id.iv_emoji, 39);
    sViewsWithIds.put(R.id.tv_mic, 40);
    sViewsWithIds.put(R.id.iv_gift, 41);
    sViewsWithIds.put(R.id.iv_first_recharge, 42);
    sViewsWithIds.put(R.id.iv_bottom_play, 43);
    sViewsWithIds.put(R.id.iv_message, 44);
    sViewsWithIds.put(R.id.tv_message_dot, 45);
    sViewsWithIds.put(R.id.iv_more, 46);
    sViewsWithIds.put(R.id.view_bg, 47);
    sViewsWithIds.put(R.id.input_menu, 48);
  }

  public FragmentRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings allocates 49 slots, one per entry above plus the root, and fills them by walking
    // root; the resulting array feeds the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  private FragmentRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is read from the slot its id received above. For example, R.id.banner1 maps to
    // 14, so bindings[14] becomes banner1. The 0 passed as the local field count registers no
    // observable fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.stx.xhb.androidx.XBanner) bindings[14]
        , (com.stx.xhb.androidx.XBanner) bindings[26]
        , (com.stx.xhb.androidx.XBanner) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (cn.lornenor.base.widget.RoomMessageInputMenu) bindings[48]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.TextView) bindings[38]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
        , (android.widget.ImageView) bindings[36]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[35]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[18]
        , (cn.lornenor.base.widget.RoundProgressBar) bindings[34]
        , (cn.lornenor.base.widget.RebateGiftAnimView) bindings[16]
        , (cn.lornenor.base.widget.GradientRoundProgress) bindings[24]
        , (cn.lornenor.base.widget.ScrollImageView) bindings[29]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
        , (cn.lornenor.room.widget.RoomTreasureBoxView) bindings[13]
        , (cn.lornenor.base.widget.SmallGiftAnimLayout) bindings[12]
        , (cn.lornenor.base.widget.SvgaAnimView) bindings[10]
        , (cn.lornenor.base.widget.SvgaAnimView) bindings[11]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[47]
        , (cn.lornenor.room.widget.RoomPkStartView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        , (cn.lornenor.base.widget.WelcomeAnimView) bindings[7]
        );
    // Clears the tag the root carried from inflation, which mapping no longer needs; setRootTag
    // then stores this binding on the root so it can be found from that view later.
    this.clAllLayoutParent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; bit 0 is the only bit this class sets.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next pass collapse into one.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and value and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change can trigger a
    // rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the pass only clears the pending flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
