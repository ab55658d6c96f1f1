/*
 * Shows queued room broadcast messages one at a time as a banner that fades in, may scroll its
 * text, then fades out. showAnim takes the next item from broadcastGiftQueue. It starts only when
 * effects are enabled in AppConfig and the previous cycle has ended, with animEnded as the flag
 * every path shares. The end of the fade-in starts the fade-out, and the end of the fade-out sets
 * animEnded and calls showAnim again, so the queue drains as a chain. A swipe dismissal or
 * closeEffect can cut a cycle short, and both leave animEnded true.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.RoomFishingModel;
import cn.lornenor.base.databinding.RoomViewLuckAnimBinding;
import cn.lornenor.base.event.RoomGiftEvent;
import cn.lornenor.base.utils.AppConfig;

import java.util.Deque;
import java.util.LinkedList;

public class LuckAnimView extends ConstraintLayout implements Animation.AnimationListener {
    private final RoomViewLuckAnimBinding mBind;
    private final Animation mAnimation;
    private final Animation mExitAnimation;
    /**
     * True when no banner cycle is running; starting a cycle sets it false and every ending path
     * sets it true.
     */
    public boolean animEnded = true;
    /**
     * Pending messages; setBroadcastGiftQueue can swap in another deque.
     */
    public Deque<Object> broadcastGiftQueue = new LinkedList<>();
    /**
     * Message now shown; closeEffect(false) puts it back in the queue if its cycle is interrupted.
     */
    private Object mObject;

    public LuckAnimView(Context context) {
        this(context, null);
    }

    public LuckAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_view_luck_anim, this, true);

        mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(500);
        // fillAfter keeps the final alpha once each animation ends.
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(this);


        mExitAnimation = new AlphaAnimation(1, 0);
        mExitAnimation.setDuration(500);
        mExitAnimation.setFillAfter(true);
        mExitAnimation.setAnimationListener(endAnimation);

        // Swipe dismissal is allowed only while a cycle is running.
        BannerSwipeDismissHelper.attach(mBind.tvContent, this, new BannerSwipeDismissHelper.Callback() {
            @Override
            public boolean canDismiss() {
                return !animEnded;
            }

            @Override
            public void onDismissStart() {
                // The listeners are detached so that the animations stopped by the swipe do not
                // trigger the chained callbacks.
                mAnimation.setAnimationListener(null);
                mExitAnimation.setAnimationListener(null);
                mBind.tvContent.stopScroll();
            }

            @Override
            public void onDismissEnd() {
                // Listeners are restored and the cycle marked ended, then the next queued message
                // starts at once.
                mBind.tvContent.setVisibility(INVISIBLE);
                mAnimation.setAnimationListener(LuckAnimView.this);
                mExitAnimation.setAnimationListener(endAnimation);
                animEnded = true;
                showAnim();
            }
        });
    }

    public void setShowAnimTime(int time) {
        // The start offset delays the fade-out, which sets how many milliseconds the message stays
        // fully shown after the fade-in.
        mExitAnimation.setStartOffset(time);
    }

    public void showAnim() {

        // 0 turns effects off; queued items are kept.
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        if (!animEnded) {
            return;
        }

        if (broadcastGiftQueue == null || broadcastGiftQueue.size() == 0) {
            return;
        }

        if (!animEnded) return;
        mBind.tvContent.stopScroll();
        mBind.tvContent.setVisibility(INVISIBLE);
        // poll removes the head; for a type matched by neither branch, the cycle still runs with
        // the text hidden.
        mObject = broadcastGiftQueue.poll();

        if (mObject != null) {
            // 渔房广播消息刷新
            if (mObject instanceof RoomFishingModel) {
                mBind.tvContent.setVisibility(VISIBLE);
                mBind.tvContent.setoText(((RoomFishingModel) mObject).getText());
            } else if (mObject instanceof RoomGiftEvent) {
                mBind.tvContent.setVisibility(VISIBLE);
                mBind.tvContent.setoText(((RoomGiftEvent) mObject).getGift().getText());
            }
        }
        animEnded = false;
        // Translation and alpha are reset so each fade-in starts from the same state.
        setTranslationX(0);
        setAlpha(1);
        startAnimation(mAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // Nothing follows when the fade-in was cancelled by closeEffect.
        if (animEnded) {
            return;
        }
        // Both branches start the fade-out; long text also begins scrolling first.
        if (mBind.tvContent.needRoll()) {
            mBind.tvContent.startScroll();
            exitAnim();
        } else {
            exitAnim();
        }
    }

    private void exitAnim() {
        startAnimation(mExitAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching puts the current message back in the queue instead of clearing the queue.
        closeEffect(false);
        super.onDetachedFromWindow();

    }

    /**
     * @param clear 是否清空待播放的队列
     */
    public void closeEffect(boolean clear) {

        // clear empties the queue; otherwise an interrupted message goes back at the tail, behind
        // those already waiting.
        if (clear) {
            broadcastGiftQueue.clear();
        } else if (!animEnded) {
            broadcastGiftQueue.add(mObject);
        }

        if (mAnimation != null && !animEnded) {
            // animEnded is set before cancelling, so any end callbacks the cancel delivers return
            // early.
            animEnded = true;
            mBind.tvContent.stopScroll();
            mAnimation.cancel();
            mExitAnimation.cancel();
        }
    }

    /**
     * Listener for the fade-out, the last step of a cycle.
     */
    Animation.AnimationListener endAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Nothing follows when the fade-out was cancelled by closeEffect.
            if (animEnded) {
                return;
            }
            animEnded = true;
            // Chains on to the next queued message.
            showAnim();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public void setBroadcastGiftQueue(Deque<Object> broadcastGiftQueue) {
        // Replaces the reference only; items in the old deque are not moved across.
        this.broadcastGiftQueue = broadcastGiftQueue;
    }
}
