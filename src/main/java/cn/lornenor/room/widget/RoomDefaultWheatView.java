/*
 * Renders one seat of a room's seat grid. An occupied seat shows the user's name, avatar and
 * frame, plus a fans-club badge in room type 2. An empty seat shows a placeholder picture and
 * label chosen from room type, lock state, pit number and the boss flag. While attached, the view
 * observes RoomManager's room-type and game-id LiveData: room-type changes re-run the charm-value
 * relocation, and game-id changes re-run charm visibility. The charm value text is moved out of
 * its inflated position and pinned to the avatar's top-right corner, with a click forwarder and an
 * enlarged touch area, and one-shot flags keep each relocation and the badge constraint from being
 * applied twice.
 */
package cn.lornenor.room.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.ApplyWheatResp;
import cn.lornenor.base.manager.RoomManager;
import cn.lornenor.base.utils.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;

public class RoomDefaultWheatView extends BaseWheatView {

    /**
     * Set only through setIsBossShow. When true, empty pit "8" shows the boss placeholder picture
     * and label instead of the ordinary empty seat.
     */
    public boolean showBoss;
    /**
     * True while charm_view is linked below the fans-club badge. It is set before the connect is
     * posted, so repeated setPitData calls queue the link only once, and it is cleared when the
     * link back to guideline_count_down is posted.
     */
    private boolean isFansClubConstraintApplied = false;
    /**
     * Set only after a successful normal-room move of the charm value. A failed or skipped attempt
     * leaves it false, so the next check retries.
     */
    private boolean isNormalCharmConstraintApplied = false;
    /**
     * Same one-shot rule as the normal-room flag, for the singing-room move.
     */
    private boolean isSingingCharmConstraintApplied = false;

    public RoomDefaultWheatView(Context context) {
        this(context, null);
    }

    public RoomDefaultWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDefaultWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever ignores any lifecycle owner, so these registrations stay live until
        // onDetachedFromWindow removes them. Both observers are final fields, so the removal there
        // matches the same instances.
        RoomManager.INSTANCE.getRoomTypeChanged().observeForever(roomTypeObserver);
        RoomManager.INSTANCE.getGameIdChanged().observeForever(gameIdObserver);
        // 初始化完成后，立即检查一次．
        checkAndApplyCharmStyle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal must mirror the attach registration; otherwise RoomManager's LiveData keeps a
        // reference to this view and keeps driving it after it leaves the window.
        RoomManager.INSTANCE.getRoomTypeChanged().removeObserver(roomTypeObserver);
        RoomManager.INSTANCE.getGameIdChanged().removeObserver(gameIdObserver);
    }

    /**
     * A room-type change only re-runs the charm relocation; the rest of the seat is not
     * re-rendered until setPitData is called again.
     */
    private final Observer<Integer> roomTypeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer roomType) {
            checkAndApplyCharmStyle();
        }
    };

    /**
     * The emitted id is ignored, because updateCharmVisibility reads the LiveData's current value
     * itself.
     */
    private final Observer<Long> gameIdObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long gameId) {
            updateCharmVisibility();
        }
    };

    /**
     * Game mode means the game-id LiveData holds any non-null value; a null value means no game.
     */
    private boolean isGameMode() {
        Long gameId = RoomManager.INSTANCE.getGameIdChanged().getValue();
        return gameId != null;
    }

    /**
     * Game mode always hides the charm value; otherwise RoomManager.isHeartvalueOn decides.
     * Nothing happens until both the charm view and its text exist.
     */
    private void updateCharmVisibility() {
        if (mCharmView != null && mCharmView.tvValue != null) {
            if (isGameMode()) {
                mCharmView.tvValue.setVisibility(View.GONE);
            } else {
                boolean show = RoomManager.isHeartvalueOn();
                mCharmView.tvValue.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 检查并应用特定于房间类型的魅力值样式。
     * 如果房间类型为4（唱歌房），则应用唱歌房特定的位置。
     * 如果房间不为-1、2、3或4（普通房间），则应用普通房间的位置。
     */
    private void checkAndApplyCharmStyle() {
        // Posting defers the move until after the current message, by which point the inflated
        // children and their parents are in place. Calls from initPit, attach, setPitData and the
        // room-type observer all land here, and the applied flags turn the repeats into no-ops. A
        // null room type matches neither branch, so the text stays where it was inflated.
        Integer roomType = RoomManager.INSTANCE.getRoomType();
        Log.e("RoomWheatView", "checkAndApplyCharmStyle: roomType=" + roomType + ", pitNumber=" + pitNumber);
        if (roomType != null && roomType == RoomManager.SINGING_ROOM_TYPE) {
            post(new Runnable() {
                @Override
                public void run() {
                    applySingingRoomCharmPosition();
                }
            });
        } else if (isNormalRoom()) {
            post(new Runnable() {
                @Override
                public void run() {
                    applyNormalRoomCharmPosition();
                }
            });
        }
    }

    @Override
    protected void initPit(Context context, AttributeSet attrs) {
        // Parse our own attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoomDefaultWheatView);
        pitNumber = ta.getString(R.styleable.RoomDefaultWheatView_room_wheat_number);
        ta.recycle();
        
        // 读取麦位号后尝试应用
        checkAndApplyCharmStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_view_default_wheat;
    }


    /**
     * 检查当前房间是否为“普通房间”。
     * 普通房间的定义是：房间类型既不是-1，也不是2，也不是3，也不是4.
     *
     * @return 如果房间类型为普通，则为True，否则为false。
     */
    private boolean isNormalRoom() {
        // A null room type counts as not normal, as do -1, 3 and the solo and singing constants;
        // any other value is normal.
        Integer roomType = RoomManager.INSTANCE.getRoomType();
        return roomType != null && roomType != -1 && roomType != RoomManager.SOLO_ROOM_TYPE && roomType != 3 && roomType != RoomManager.SINGING_ROOM_TYPE;
    }

    /**
     * 唱歌房：将魅力值文本从其初始父布局移到 mCharmView 的父布局中，
     * 并对齐到 riv 的右上角。
     */
    private void applySingingRoomCharmPosition() {
        // 如果已经应用，则返回
        if (isSingingCharmConstraintApplied || mCharmView == null || mCharmView.tvValue == null) {
            return;
        }
        try {
            // A text with no parent yet is left alone and the flag stays false, so a later call
            // retries once the text has been attached.
            ViewGroup parent = (ViewGroup) mCharmView.tvValue.getParent();
            if (parent != null) {
                // The target is mCharmView's own parent, cast to ConstraintLayout. If that parent
                // is any other ViewGroup the cast throws, and the catch below logs it without
                // setting the flag.
                ConstraintLayout charmParent = (ConstraintLayout) mCharmView.getParent();

                // 魅力值布局参数
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Pins the text's top and right (and end, for RTL layouts) to the avatar riv;
                // these constraints resolve only if riv is a child of charmParent.
                lp.topToTop = R.id.riv;
                lp.rightToRight = R.id.riv;
                lp.endToEnd = R.id.riv;

                // 只有当父级不同时才移动视图
                if (parent != charmParent) {
                    // removeView must come first, because addView throws when the child still has
                    // a parent.
                    parent.removeView(mCharmView.tvValue);
                    charmParent.addView(mCharmView.tvValue, lp);
                } else {
                    // The text is already in the target parent, so only the new constraints are
                    // swapped in.
                    mCharmView.tvValue.setLayoutParams(lp);
                }

                // 样式更新
                if ("8".equals(pitNumber)) {
                    // Pit "8" is nudged 12dp left and 2dp down; every other pit moves 8dp right
                    // and 6dp up. dp2px converts to pixels for the current density, e.g. 12dp is
                    // 36px at density 3.
                    mCharmView.tvValue.setTranslationX(-SizeUtils.dp2px(12f));
                    mCharmView.tvValue.setTranslationY(SizeUtils.dp2px(2f));
                } else {
                    mCharmView.tvValue.setTranslationX(SizeUtils.dp2px(8f));
                    mCharmView.tvValue.setTranslationY(-SizeUtils.dp2px(6f));
                }
                // Elevation draws the text above siblings with lower elevation. The background
                // replaces the inflated look, and the compound drawables are cleared so no icon
                // sits beside the number.
                mCharmView.tvValue.setElevation(SizeUtils.dp2px(2f));
                mCharmView.tvValue.setBackgroundResource(R.drawable.shape_bg_ktv_charm);
                mCharmView.tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // requestLayout makes the parent re-measure with the new layout params.
                mCharmView.tvValue.requestLayout();

                // 绑定点击事件
                bindCharmValueClickArea();

                // Set last, so any exception above leaves the method retryable on the next check.
                isSingingCharmConstraintApplied = true;
            }
        } catch (Throwable e) {
            // Catching Throwable means a failed move, including a ClassCastException, is only
            // logged and never crashes layout.
            Log.e("RoomWheatView", "applySingingRoomCharmPosition EXCEPTION for pit=" + pitNumber, e);
            e.printStackTrace();
        }
    }

    /**
     * 应用魅力数值在正常房间环境中的显示位置。
     * <p>
     * 将魅力值文本从其初始父布局移动为RoomDefaultWheatView的直接子视图，
     * 并对齐到 riv 的右上角。
     * </p>
     */
    private void applyNormalRoomCharmPosition() {
        // Unlike the singing variant, this makes the text a direct child of this view, so riv must
        // also be a direct child for the constraints to resolve.
        Log.e("RoomWheatView", "applyNormalRoomCharmPosition: start. isApplied=" + isNormalCharmConstraintApplied + ", pit=" + pitNumber);
        // 如果已经应用，则返回
        if (isNormalCharmConstraintApplied || mCharmView == null || mCharmView.tvValue == null) {
            return;
        }
        try {
            final ViewParent parent = mCharmView.tvValue.getParent();
            Log.e("RoomWheatView", "pit=" + pitNumber + ", parent=" + (parent != null ? parent.toString() : "null") + ", this=" + this.toString());
            // A null or non-ViewGroup parent skips the move and leaves the flag false.
            if (parent instanceof ViewGroup) {
                ViewGroup vpParent = (ViewGroup) parent;
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                lp.topToTop = R.id.riv;
                lp.rightToRight = R.id.riv;
                lp.endToEnd = R.id.riv;

                // 只有当父级不同时才移动视图
                if (vpParent != this) {
                    Log.e("RoomWheatView", "pit=" + pitNumber + " step 1: removeView");
                    // The text is detached before addView, which rejects a child that still has a
                    // parent.
                    vpParent.removeView(mCharmView.tvValue);

                    Log.e("RoomWheatView", "pit=" + pitNumber + " step 2: addView with lp");
                    addView(mCharmView.tvValue, lp);
                } else {
                    Log.e("RoomWheatView", "pit=" + pitNumber + " step 1.5: setLayoutParams");
                    mCharmView.tvValue.setLayoutParams(lp);
                }

                Log.e("RoomWheatView", "pit=" + pitNumber + " step 3: Style update");
                // Every pit gets the same offset here: 10dp right and 4dp down from the riv
                // corner.
                mCharmView.tvValue.setTranslationX(SizeUtils.dp2px(10f));
                mCharmView.tvValue.setTranslationY(SizeUtils.dp2px(4f));
                // bringToFront moves the text to the end of this view's child list, so it draws
                // above riv and its other siblings.
                mCharmView.tvValue.bringToFront();
                mCharmView.tvValue.setElevation(SizeUtils.dp2px(2f));
                mCharmView.tvValue.setBackgroundResource(R.drawable.shape_bg_ktv_charm);
                mCharmView.tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                mCharmView.tvValue.requestLayout();

                // 绑定点击事件
                bindCharmValueClickArea();

                Log.e("RoomWheatView", "applyNormalRoomCharmPosition: success for pit=" + pitNumber);
                // Reached only after every step above succeeded.
                isNormalCharmConstraintApplied = true;
            }
        } catch (Throwable e) {
            Log.e("RoomWheatView", "applyNormalRoomCharmPosition EXCEPTION for pit=" + pitNumber, e);
            e.printStackTrace();
        }
    }

    /**
     * 绑定魅力值区域点击：点击转发给 mCharmView，
     * 并通过 TouchDelegate 扩大魅力值的触摸范围。
     */
    private void bindCharmValueClickArea() {
        // Called after each successful move, so the listener and touch delegate target the text's
        // new parent.
        if (mCharmView == null || mCharmView.tvValue == null) {
            return;
        }
        // 将单击转发到 mCharmView 本身，
        // 与直接点击 mCharmView 保持一致。
        mCharmView.tvValue.setClickable(true);
        mCharmView.tvValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs whatever click listener mCharmView has, so tapping the number
                // behaves like tapping the charm view.
                mCharmView.performClick();
            }
        });

        // 通过在父布局上设置 TouchDelegate，
        // 将魅力值的触摸区域向四周扩大。
        final ViewParent parent = mCharmView.tvValue.getParent();
        // A parent that is not a View gets no touch delegate.
        if (parent instanceof View) {
            final View delegateParent = (View) parent;
            final View charmValue = mCharmView.tvValue;
            // Posted so the hit rect is read on a later pass of the message queue, after the moved
            // text has had a chance to be laid out.
            delegateParent.post(new Runnable() {
                @Override
                public void run() {
                    Rect delegateArea = new Rect();
                    charmValue.getHitRect(delegateArea);
                    // 通过向各个方向添加一些填充来使目标更容易点击
                    final int padding = -SizeUtils.dp2px(10f);
                    delegateArea.inset(padding, padding);
                    // A view holds a single TouchDelegate, so this replaces any delegate already
                    // set on the same parent.
                    delegateParent.setTouchDelegate(new TouchDelegate(delegateArea, charmValue));
                }
            });
        }
    }

    @Override
    protected void setPitData(ApplyWheatResp bean) {
        // 在属性初始设置后，尝试应用魅力值位置
        // 这样可以确保在数据绑定发生时，布局已经准备好。
        checkAndApplyCharmStyle();

        if (isOn()) {
            //说明有人
            mIvRipple.stopAnimation();

            mCharmView.getTvName().setTextColor(Color.WHITE);
            mCharmView.getTvName().setData(bean.getNickname(), Color.WHITE, bean.getNameSpecial());

            mCharmView.getTvName().setVisibility(VISIBLE);
            // The avatar takes the head picture from bean but the dress frame from getPitBean(),
            // so the two must describe the same seat.
            mRiv.setData(bean.getHead_picture(), getPitBean().getDress_picture());
            mRiv.setImgStroke(0, R.color.color_fff7e1);
            // Charm visibility is recomputed on every bind in both branches, not only when the
            // game id changes.
            updateCharmVisibility();

            //粉丝团徽章逻辑（room_type == 2）
            View fansClubBadge = this.findViewById(R.id.ll_fans_club_badge);
            // The badge views are looked up on each bind rather than cached.
            ImageView ivFansClubBadge = this.findViewById(R.id.iv_fans_club_badge);
            TextView tvFansClubName = this.findViewById(R.id.tv_fans_club_name);
            
            // 单个房间类型必须等于2且返回的fans_club必须能拿到值，且fans_club.icon_url必须有值
            if (RoomManager.INSTANCE.getRoomType() != null &&
                    RoomManager.INSTANCE.getRoomType() == 2 &&
                    bean.getUser_info() != null &&
                    bean.getFans_club() != null &&
                    !TextUtils.isEmpty(bean.getFans_club().getIcon_url())) {
                fansClubBadge.setVisibility(VISIBLE);
                ImageLoader.loadImageView(bean.getFans_club().getIcon_url(), ivFansClubBadge);
                
                // 设置badge_name
                if (tvFansClubName != null) {
                    // A null badge name becomes an empty string, so the previous text is
                    // overwritten rather than kept.
                    tvFansClubName.setText(bean.getFans_club().getBadge_name() != null ? 
                        bean.getFans_club().getBadge_name() : "");
                }
                
                // 根据is_lit值设置透明度
                if (bean.getFans_club().getIs_lit() == 0) {
                    // is_lit为0时，图片和文字透明度为50%
                    ivFansClubBadge.setAlpha(0.5f);
                    if (tvFansClubName != null) {
                        tvFansClubName.setAlpha(0.5f);
                    }
                } else {
                    // is_lit不为0时，恢复正常透明度
                    ivFansClubBadge.setAlpha(1.0f);
                    if (tvFansClubName != null) {
                        tvFansClubName.setAlpha(1.0f);
                    }
                }
                
                // 约束只需应用一次
                if (!isFansClubConstraintApplied) {
                    // The flag is set before posting, so several binds before the runnable runs
                    // queue the connect only once.
                    isFansClubConstraintApplied = true;
                    
                    // 设置charm_view顶边与ll_fans_club_badge底边对齐，间距为2dp
                    this.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ConstraintSet constraintSet = new ConstraintSet();
                                // clone copies the current constraints of this view's direct
                                // children, so charm_view and ll_fans_club_badge must be direct
                                // children. applyTo then writes the whole set back, with
                                // charm_view's top moved 2dp under the badge.
                                constraintSet.clone(RoomDefaultWheatView.this);
                                // 设置charm_view的顶边与ll_fans_club_badge的底边对齐，间距为2dp
                                constraintSet.connect(R.id.charm_view, ConstraintSet.TOP, 
                                        R.id.ll_fans_club_badge, ConstraintSet.BOTTOM, 
                                        SizeUtils.dp2px(2f));
                                constraintSet.applyTo(RoomDefaultWheatView.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                // Leaving the badge state re-links charm_view to guideline_count_down only in room
                // type 2 and only when the flag shows the badge link was applied. In any other
                // case the flag and constraints are left as they are.
                fansClubBadge.setVisibility(GONE);
                // 恢复charm_view下坠位置与count_down平齐
                // 只有单个房间才执行约束布局代码
                if (RoomManager.INSTANCE.getRoomType() != null && 
                        RoomManager.INSTANCE.getRoomType() == 2 &&
                        isFansClubConstraintApplied) {
                    // Cleared before posting, for the same reason the flag is set before posting:
                    // only one restore is queued per transition.
                    isFansClubConstraintApplied = false;
                    this.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(RoomDefaultWheatView.this);
                                // 恢复charm_view的顶边与guideline_count_down的底边对齐
                                constraintSet.connect(R.id.charm_view, ConstraintSet.TOP, 
                                        R.id.guideline_count_down, ConstraintSet.BOTTOM, 
                                        0);
                                constraintSet.applyTo(RoomDefaultWheatView.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        } else {
            // 说明是空闲位置
            updateCharmVisibility();
            // 隐藏粉丝团徽章布局
            this.findViewById(R.id.ll_fans_club_badge).setVisibility(GONE);
            // 恢复charm_view下坠位置与count_down平齐
            // 只有单个房间才执行约束布局代码
            if (RoomManager.INSTANCE.getRoomType() != null && 
                    RoomManager.INSTANCE.getRoomType() == 2 &&
                    isFansClubConstraintApplied) {
                // Same restore as in the occupied branch, for a seat that becomes empty while the
                // badge link is active.
                isFansClubConstraintApplied = false;
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(RoomDefaultWheatView.this);
                            // 恢复charm_view的顶边与guideline_count_down的底边对齐
                            constraintSet.connect(R.id.charm_view, ConstraintSet.TOP, 
                                    R.id.guideline_count_down, ConstraintSet.BOTTOM, 
                                    0);
                            constraintSet.applyTo(RoomDefaultWheatView.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Empty-seat picture precedence is boss pit "8" (when showBoss) first, then the
            // ordinary empty seat. Within each, a locked seat overrides the room-type image.
            if (showBoss && "8".equals(pitNumber)) {
                int resId = R.mipmap.room_ic_wheat_boss;
                // 根据房间类型使用不同的资源
                if (RoomManager.INSTANCE.getRoomType() != null && RoomManager.INSTANCE.getRoomType() == 4) {
                    resId = R.mipmap.sing_room_ic_wheat_boss;
                }
                // E.g. showBoss, pit "8", locked, room type 4: the singing resource is chosen
                // first but is then replaced by room_wheat_locked_boss.
                mRiv.setData(isLocked() ? R.mipmap.room_wheat_locked_boss : resId);
            } else {
                int emptyResId = R.mipmap.room_ic_wheat_default_empty;
                
                // 房间类型为3时，使用room_heart_ic_wheat_default_empty
                if (RoomManager.INSTANCE.getRoomType() != null && RoomManager.INSTANCE.getRoomType() == 3) {
                    emptyResId = R.mipmap.room_heart_ic_wheat_default_empty;
                } else if (RoomManager.INSTANCE.getRoomType() != null && RoomManager.INSTANCE.getRoomType() == 4) {
                    // 唱歌房使用 room_sing_ic_wheat_default_empty
                    emptyResId = R.mipmap.room_sing_ic_wheat_default_empty;
                }
                
                // Room types 3 and 4 get their own empty pictures; every other type, and a null
                // type, keeps room_ic_wheat_default_empty.
                mRiv.setData(isLocked() ? R.mipmap.room_wheat_locked : emptyResId);
            }
            mRiv.setImgStroke(0, R.color.color_fff7e1);
          // Label precedence mirrors the picture: locked beats boss, boss beats host pit "9", and
          // only then does the room type pick the plain empty label.
          if (isLocked()) {
            // The text color is set to white with alpha 0x80 out of 0xff before setData runs.
            mCharmView.getTvName().setTextColor(Color.parseColor("#80ffffff"));
            mCharmView.getTvName().setData("已锁定", Color.WHITE, bean.getNameSpecial());
          } else if (showBoss && "8".equals(pitNumber)) {
            mCharmView.getTvName().setTextColor(Color.parseColor("#FBDB39"));
            // 根据房间类型设置不同的显示文字
            // 唱歌房显示"贵宾位"，其他房间显示"点击上麦"
            if (RoomManager.INSTANCE.getRoomType() != null && RoomManager.INSTANCE.getRoomType() == 4) {
              mCharmView.getTvName().setData("贵宾位", Color.WHITE, "{\"shimmerColer\":\"#dfdfdf\",\"colors\":[{\"color\":\"#e1e1e1\"},{\"color\":\"#ffffff\"}]}");
            } else {
              mCharmView.getTvName().setData("点击上麦", Color.WHITE, "{\"shimmerColer\":\"#dfdfdf\",\"colors\":[{\"color\":\"#e1e1e1\"},{\"color\":\"#ffffff\"}]}");
            }
          } else {
            // 9麦位特殊处理：显示"主持位"
            if ("9".equals(pitNumber)) {
              mCharmView.getTvName().setTextColor(Color.WHITE);
              mCharmView.getTvName().setData("主持位", Color.WHITE, "{\"shimmerColer\":\"#dfdfdf\",\"colors\":[{\"color\":\"#e1e1e1\"},{\"color\":\"#ffffff\"}]}");
            } else {
              mCharmView.getTvName().setTextColor(Color.WHITE);
              if (RoomManager.INSTANCE.getRoomType() != null &&
                (RoomManager.INSTANCE.getRoomType() == 3 || RoomManager.INSTANCE.getRoomType() == 2)) {
                // Room types 2 and 3 label the seat by its number, e.g. pitNumber "5" gives
                // "5号麦位".
                mCharmView.getTvName().setData(pitNumber + "号麦位", Color.WHITE, "{\"shimmerColer\":\"#dfdfdf\",\"colors\":[{\"color\":\"#e1e1e1\"},{\"color\":\"#ffffff\"}]}");
              } else {
                mCharmView.getTvName().setData("虚位以待", Color.WHITE, "{\"shimmerColer\":\"#dfdfdf\",\"colors\":[{\"color\":\"#e1e1e1\"},{\"color\":\"#ffffff\"}]}");
              }
            }
          }
            // The face effect is cleared and the ripple stopped, so neither remains on the empty
            // seat.
            mIvFace.remove();
            mIvRipple.stopAnimation();
        }
    }

    public void setIsBossShow(String is_boss_pit) {
        // Only the exact string "1" enables the boss seat; null or any other value disables it.
        // The seat is then re-rendered immediately from the current pit bean.
        showBoss = "1".equals(is_boss_pit);
        setPitData(getPitBean());
    }

    @Override
    public boolean isShow() {
        // Always reports true, whatever the seat's state.
        return true;
    }
}
