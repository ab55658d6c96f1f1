/*
 * Plays queued room broadcast banners one at a time. showAnim takes the head of
 * broadcastGiftQueue, shows the layout group that matches its runtime type, fills in text and
 * images, and starts the enter animation. When that ends, this view's listener starts scrolling
 * text that needs it and starts the exit animation. The exit listener then marks the banner done
 * and calls showAnim again, which chains through the queue. The animEnded flag, shared by all
 * these steps, the swipe-dismiss callback and closeEffect, is false exactly while a banner is in
 * progress.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.CrystalGameNotifyBean;
import cn.lornenor.base.bean.RoomFishingModel;
import cn.lornenor.base.bean.RoomStarModel;
import cn.lornenor.base.bean.VipOpenModel;
import cn.lornenor.base.databinding.RoomViewBigGiftAnimBinding;
import cn.lornenor.base.event.BroadcastGiftEvent;
import cn.lornenor.base.event.RedPacketBroadcast;
import cn.lornenor.base.event.RoomGiftEvent;
import cn.lornenor.base.event.RoomGuardEvent;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.ResourceUtil;
import cn.lornenor.base.utils.RouteUtils;

import java.util.Deque;
import java.util.LinkedList;

public class BigGiftAnimView extends ConstraintLayout implements Animation.AnimationListener {
    /**
     * True when idle; showAnim starts only when it is true, swipes may dismiss only when it is
     * false, and both animation listeners ignore ends that arrive after it has been set back to
     * true.
     */
    public boolean animEnded = true;
    private final RoomViewBigGiftAnimBinding mBind;
    /**
     * fillAfter keeps the end state of the enter animation, so the banner stays on screen until
     * the exit animation begins.
     */
    private final Animation mAnimation;
    private final Animation mExitAnimation;
    /**
     * Exit animation used only for RoomStarModel items; the other exit animation covers every
     * other type.
     */
    private final Animation mStarExitAnimation;
    /**
     * Item currently shown; the click handlers read it at click time, and closeEffect re-queues
     * it.
     */
    private Object mObject;

    public BigGiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    public BigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_view_big_gift_anim, this, true);

        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_big_gift);
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(this);

        mExitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_big_gift_exit);
        mExitAnimation.setFillAfter(true);
        // Both exit animations share endAnimation, which is what advances the queue.
        mExitAnimation.setAnimationListener(endAnimation);

        mStarExitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_big_gift_star_exit);
        mStarExitAnimation.setFillAfter(true);
        mStarExitAnimation.setAnimationListener(endAnimation);

        // Runs last because the swipe callbacks use mBind and all three animations.
        initSwipeDismiss();
    }

    /**
     * The exit animation starts as soon as the enter animation ends, so this offset in
     * milliseconds is how long the banner rests on screen, e.g. 3000 gives three seconds.
     */
    public void setShowAnimTime(int time) {
        mExitAnimation.setStartOffset(time);

    }

    /**
     * Items of any type may be queued; for a type matched by none of the branches every group
     * stays hidden while the animations still run.
     */
    public Deque<Object> broadcastGiftQueue = new LinkedList<>();

    /**
     * Can be called whenever items are added; it returns at once if a banner is playing or the
     * queue is empty, and the animation end handlers call it again to play the next item.
     */
    public void showAnim() {
        if (!animEnded) {
            return;
        }
        if (broadcastGiftQueue == null || broadcastGiftQueue.size() == 0) {
            return;
        }
        if (!animEnded) {
            return;
        }
        // Scrolling from the previous banner is stopped before its group is hidden.
        stopMarqueeText();
        // Every group is hidden first so that only the group chosen below is visible.
        mBind.groupPacket.setVisibility(INVISIBLE);
        mBind.groupNew.setVisibility(INVISIBLE);
        mBind.tvDatingSuccessBroadcast.setVisibility(INVISIBLE);
        mBind.groupBroadcastGift.setVisibility(INVISIBLE);
        mBind.groupGuard.setVisibility(INVISIBLE);
        mBind.groupCrystalGame.setVisibility(INVISIBLE);
        // poll removes the head, so items play in queue order.
        mObject = broadcastGiftQueue.poll();
        if (mObject != null) {
            // These views are reused across items, so each branch below sets all four margins to
            // avoid keeping the previous item's values.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.ivNewGift.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParamsText = (ConstraintLayout.LayoutParams) mBind.tvNewContent.getLayoutParams();

            if (mObject instanceof RoomFishingModel) {
                mBind.groupNew.setVisibility(VISIBLE);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParamsText.topMargin = 0;
                layoutParamsText.bottomMargin = 0;
                ImageLoader.loadImageView(((RoomFishingModel) mObject).getPicture(), mBind.ivNewGift);
                ImageLoader.loadRes(R.mipmap.room_bg_game_anim, mBind.ivNewBg);
                mBind.tvNewContent.setoText(((RoomFishingModel) mObject).getText());

                mBind.ivNewGift.setLayoutParams(layoutParams);
                mBind.tvNewContent.setLayoutParams(layoutParamsText);
            } else if (mObject instanceof RoomGiftEvent) {
                mBind.groupNew.setVisibility(VISIBLE);
                ImageLoader.loadImageView(((RoomGiftEvent) mObject).getGift().getGift_picture(), mBind.ivNewGift);
                mBind.tvNewContent.setoText(((RoomGiftEvent) mObject).getGift().getText());
                // Without a custom background the built-in one is used with no offset.
                if (((RoomGiftEvent) mObject).getBroadcastBg() == null) {
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    layoutParamsText.topMargin = 0;
                    layoutParamsText.bottomMargin = 0;
                    ImageLoader.loadRes(R.mipmap.room_bg_big_gift_anim, mBind.ivNewBg);
                } else {
                    ImageLoader.loadImageView(((RoomGiftEvent) mObject).getBroadcastBg(), mBind.ivNewBg);
                    // The offset is doubled and converted; a positive result becomes a top margin,
                    // anything else becomes a bottom margin. For example, results of 30 and -30
                    // give topMargin 30 and bottomMargin 30 respectively, and 0 gives no margins.
                    int offsetDimen = ResourceUtil.getDimen(((RoomGiftEvent) mObject).getBroadcastOffset() * 2);
                    if (offsetDimen > 0) {
                        layoutParams.topMargin = offsetDimen;
                        layoutParams.bottomMargin = 0;
                        layoutParamsText.topMargin = offsetDimen;
                        layoutParamsText.bottomMargin = 0;
                    } else {
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = Math.abs(offsetDimen);
                        layoutParamsText.topMargin = 0;
                        layoutParamsText.bottomMargin = Math.abs(offsetDimen);
                    }
                }
                mBind.ivNewGift.setLayoutParams(layoutParams);
                mBind.tvNewContent.setLayoutParams(layoutParamsText);
            } else if (mObject instanceof RedPacketBroadcast) {
                mBind.groupPacket.setVisibility(VISIBLE);
                ImageLoader.loadRes(R.mipmap.room_bg_game_anim, mBind.ivPacketBg);
                mBind.tvPacketContent.setoText(((RedPacketBroadcast) mObject).getText());
                // Set again for each red-packet item; the room id is read from mObject when the
                // click happens.
                mBind.ivInRoom.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtils.joinRoom(((RedPacketBroadcast) mObject).getRoom_id());
                    }
                });
            } else if (mObject instanceof BroadcastGiftEvent) {
                mBind.groupBroadcastGift.setVisibility(VISIBLE);
                mBind.tvContentBroadcastGift.setoText(((BroadcastGiftEvent) mObject).getText());
                // The room id is read from mObject when the click happens, not when the listener
                // is set.
                mBind.tvGiftBroadcastAction.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtils.joinRoom(((BroadcastGiftEvent) mObject).getRoom_id());
                    }
                });
            } else if (mObject instanceof RoomGuardEvent) {
                mBind.groupGuard.setVisibility(VISIBLE);
                RoomGuardEvent event = (RoomGuardEvent) mObject;
                mBind.ivBgGuard.setImageResource(R.mipmap.room_bg_guard_anim);
                mBind.tvContentGuard.setoText(String.format("%s给%s开通了黄金守护", event.getNickname_from(), event.getNickname_to()));
                mBind.tvContentGuard.setTextColor(Color.WHITE);
            } else if (mObject instanceof VipOpenModel) {
                VipOpenModel vipOpenModel = (VipOpenModel) mObject;
                mBind.groupCrystalGame.setVisibility(VISIBLE);
                // Hides the gift icon and centres the text between equal margins before the
                // content is set.
                setNobilityBroadcastTextLayout();
                mBind.tvCrystalGameContent.setoText(vipOpenModel.getContent());
                mBind.tvCrystalGameContent.setTextColor(Color.WHITE);
                mBind.tvCrystalGameContent.setTextSize(ResourceUtil.getDimen(5.0F));
                // Levels 1 to 7 each have their own background; any other value falls back to the
                // level-1 image.
                switch (vipOpenModel.getLevel_id()) {
                    case 1:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_nanjue_1);
                        break;
                    case 2:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_zijue_2);
                        break;
                    case 3:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_gongjue_3);
                        break;
                    case 4:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_qinwang_4);
                        break;
                    case 5:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_guowang_5);
                        break;
                    case 6:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_huangdi_6);
                        break;
                    case 7:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_shen_7);
                        break;
                    default:
                        mBind.ivBgCrystalGame.setImageResource(R.mipmap.icon_nanjue_1);
                }
            } else if (mObject instanceof RoomStarModel) {
                mBind.groupGuard.setVisibility(VISIBLE);
                RoomStarModel event = (RoomStarModel) mObject;
                // Ranks 1, 2 and 3 have their own backgrounds; any other rank uses the rank-1
                // image.
                if (event.getRank() == 1) {
                    mBind.ivBgGuard.setImageResource(R.mipmap.room_bg_week_star_rank1);
                } else if (event.getRank() == 2) {
                    mBind.ivBgGuard.setImageResource(R.mipmap.room_bg_week_star_rank2);
                } else if (event.getRank() == 3) {
                    mBind.ivBgGuard.setImageResource(R.mipmap.room_bg_week_star_rank3);
                } else {
                    mBind.ivBgGuard.setImageResource(R.mipmap.room_bg_week_star_rank1);
                }
                mBind.tvContentGuard.setTextColor(Color.parseColor("#f6ff00"));
                mBind.tvContentGuard.setoText(String.format("欢迎%s进入房间", event.getNickname()));
            } else if (mObject instanceof CrystalGameNotifyBean.Msg) {
                CrystalGameNotifyBean.Msg msg = (CrystalGameNotifyBean.Msg) mObject;
                mBind.groupCrystalGame.setVisibility(VISIBLE);
                // Shows the gift icon and shifts the text to make room for it.
                setCrystalGameBroadcastTextLayout();
                mBind.tvCrystalGameContent.setoText(msg.getText());
                if (getContext() != null) {
                    ImageLoader.loadImageView(getContext(), msg.getPicture(), mBind.ivCrystalGameGift);
                }
                // Template codes 1002, 1004 and 1005 select specific backgrounds; any other code,
                // or a missing extra or logo, gets the default.
                if (msg.getExtra() != null && msg.getExtra().getLogo() != null) {
                    switch (msg.getExtra().getLogo().getTemplate()) {
                        case 1002:
                            mBind.ivBgCrystalGame.setImageResource(R.mipmap.room_bg_grocery_store_broadcast_anim);
                            break;
                        case 1004:
                            mBind.ivBgCrystalGame.setImageResource(R.mipmap.room_bg_horde_broadcast_anim);
                            break;
                        case 1005:
                            mBind.ivBgCrystalGame.setImageResource(R.mipmap.room_bg_fly_travel_broadcast_anim);
                            break;
                        default:
                            mBind.ivBgCrystalGame.setImageResource(R.mipmap.room_bg_default_broadcast_anim);
                            break;
                    }
                } else {
                    mBind.ivBgCrystalGame.setImageResource(R.mipmap.room_bg_default_broadcast_anim);
                }
            }
        }
        // Marked busy before the animation starts, and position and opacity are restored so the
        // banner begins in place and fully visible.
        animEnded = false;
        setTranslationX(0f);
        setAlpha(1f);
        startAnimation(mAnimation);
    }

    /**
     * Layout for nobility banners: no gift icon, 45-unit margins on both sides, and text centred
     * both ways.
     */
    private void setNobilityBroadcastTextLayout() {
        mBind.ivCrystalGameGift.setVisibility(INVISIBLE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.tvCrystalGameContent.getLayoutParams();
        layoutParams.setMarginStart(ResourceUtil.getDimen(45.0F));
        layoutParams.setMarginEnd(ResourceUtil.getDimen(45.0F));
        mBind.tvCrystalGameContent.setLayoutParams(layoutParams);
        mBind.tvCrystalGameContent.setGravity(Gravity.CENTER);

    }

    /**
     * Layout for game banners: gift icon visible, a wider start margin (57) than end margin (25)
     * to clear the icon, and vertically centred text.
     */
    private void setCrystalGameBroadcastTextLayout() {
        mBind.ivCrystalGameGift.setVisibility(VISIBLE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.tvCrystalGameContent.getLayoutParams();
        layoutParams.setMarginStart(ResourceUtil.getDimen(57.0F));
        layoutParams.setMarginEnd(ResourceUtil.getDimen(25.0F));
        mBind.tvCrystalGameContent.setLayoutParams(layoutParams);
        mBind.tvCrystalGameContent.setGravity(Gravity.CENTER_VERTICAL);

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Listener for both exit animations; its end is what moves the queue forward.
     */
    Animation.AnimationListener endAnimation = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Nothing follows when the exit animation was cancelled by closeEffect.
            if (animEnded) {
                return;
            }
            // Must be set before calling showAnim, which returns early while the flag is false.
            animEnded = true;
            showAnim();
        }

    };

    @Override
    public void onAnimationEnd(Animation animation) {
        // Nothing follows when the enter animation was cancelled by closeEffect.
        if (animEnded) {
            return;
        }
        if (mBind.tvContentBroadcastGift.needRoll())
            mBind.tvContentBroadcastGift.startScroll();
        if (mBind.tvNewContent.needRoll()) mBind.tvNewContent.startScroll();
        if (mBind.tvPacketContent.needRoll()) mBind.tvPacketContent.startScroll();
        if (mBind.tvCrystalGameContent.needRoll()) mBind.tvCrystalGameContent.startScroll();
        if (mBind.tvDatingSuccessBroadcast.needRoll())
            mBind.tvDatingSuccessBroadcast.startScroll();
        if (mBind.tvContentGuard.needRoll()) mBind.tvContentGuard.startScroll();
        exitAnim();
    }

    /**
     * The exit animation is chosen from the type of the current item.
     */
    private void exitAnim() {
        if (mObject instanceof RoomStarModel) {
            startAnimation(mStarExitAnimation);
        } else {
            startAnimation(mExitAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Every visible part of each group becomes a swipe target, and a swipe slides the whole banner
     * away; canDismiss allows this only while a banner is in progress.
     */
    private void initSwipeDismiss() {
        BannerSwipeDismissHelper.Callback callback = new BannerSwipeDismissHelper.Callback() {
            @Override
            public boolean canDismiss() {
                return !animEnded;
            }

            @Override
            public void onDismissStart() {
                // Listeners are detached because clearing the animation at the start of the slide
                // could otherwise end it and fire the exit or next-item chain too early.
                mAnimation.setAnimationListener(null);
                mExitAnimation.setAnimationListener(null);
                mStarExitAnimation.setAnimationListener(null);
                stopMarqueeText();
            }

            @Override
            public void onDismissEnd() {
                // Listeners are restored before showAnim so the next banner chains normally, and
                // animEnded is set so that showAnim proceeds.
                mAnimation.setAnimationListener(BigGiftAnimView.this);
                mExitAnimation.setAnimationListener(endAnimation);
                mStarExitAnimation.setAnimationListener(endAnimation);
                animEnded = true;
                showAnim();
            }
        };
        BannerSwipeDismissHelper.attach(mBind.tvDatingSuccessBroadcast, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivPacketBg, this, callback);
        BannerSwipeDismissHelper.attach(mBind.tvPacketContent, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivNewBg, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivNewGift, this, callback);
        BannerSwipeDismissHelper.attach(mBind.tvNewContent, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivBgCrystalGame, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivCrystalGameGift, this, callback);
        BannerSwipeDismissHelper.attach(mBind.tvCrystalGameContent, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivBgBroadcastGift, this, callback);
        BannerSwipeDismissHelper.attach(mBind.tvContentBroadcastGift, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivBgGuard, this, callback);
        BannerSwipeDismissHelper.attach(mBind.tvContentGuard, this, callback);
    }

    /**
     * Stops scrolling on all six text views, whichever group was showing.
     */
    private void stopMarqueeText() {
        mBind.tvContentBroadcastGift.stopScroll();
        mBind.tvNewContent.stopScroll();
        mBind.tvPacketContent.stopScroll();
        mBind.tvCrystalGameContent.stopScroll();
        mBind.tvDatingSuccessBroadcast.stopScroll();
        mBind.tvContentGuard.stopScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Passes false so that a banner cut off by detaching is put back in the queue.
        closeEffect(false);
        super.onDetachedFromWindow();
    }

    /**
     * With isClear true all pending items are dropped; otherwise an item still in progress is
     * appended to the tail and replays after the others. animEnded is set before the cancels so
     * that both end listeners return without chaining.
     */
    public void closeEffect(boolean isClear) {
        if (isClear) {
            broadcastGiftQueue.clear();
        } else {
            if (!animEnded) {
                broadcastGiftQueue.add(mObject);
            }
        }
        if (mAnimation != null && !animEnded) {
            animEnded = true;
            mAnimation.cancel();
            mExitAnimation.cancel();
            mStarExitAnimation.cancel();
        }
    }

    /**
     * Replaces the queue with the caller's deque, so items the caller adds to it later are what
     * showAnim will take.
     */
    public void setBroadcastGiftQueue(Deque<Object> broadcastGiftQueue) {
        this.broadcastGiftQueue = broadcastGiftQueue;
    }
}
