/*
 * Shows gift banners one at a time from a first-in, first-out queue. addEvent enqueues an event,
 * and showAnim fills in the avatars and text and plays the join animation. The end of the join
 * animation starts the text scroll if needed and then the exit animation, whose end polls the next
 * event. addEvent, both listeners, closeEffect and the swipe-dismiss callbacks all share the
 * isRunning flag to decide whether a banner is on screen. A swipe detaches both listeners during
 * the gesture and then advances the queue as the exit animation would, while closeEffect empties
 * the queue and hides the view and also runs on detach.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.R;
import cn.lornenor.base.databinding.RoomViewDanmuGiftAnimBinding;
import cn.lornenor.base.event.DanmuGiftEvent;
import cn.lornenor.base.utils.ImageLoader;

import java.util.LinkedList;
import java.util.Queue;

public class DanmuGiftAnimView extends ConstraintLayout {

    private final RoomViewDanmuGiftAnimBinding mBinding;
    private final Animation mAnimation;
    private final Queue<DanmuGiftEvent> queue = new LinkedList<>();
    private boolean isRunning;
    private final Animation mExitAnimation;

    public DanmuGiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    public DanmuGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DanmuGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_view_danmu_gift_anim, this, true);
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_danmu_join);
        // Fill-after keeps the end state of the join animation on the view until the exit
        // animation replaces it.
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(startAnimation);
        mExitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_danmu_exit);
        mExitAnimation.setFillAfter(true);
        mExitAnimation.setAnimationListener(endAnimation);
        // Starts hidden; showAnim makes it visible only when an event is taken from the queue.
        mBinding.blurView.setVisibility(INVISIBLE);
        setVisibility(INVISIBLE);

        BannerSwipeDismissHelper.attach(mBinding.llDanmuContent, this, new BannerSwipeDismissHelper.Callback() {

            @Override
            public boolean canDismiss() {
                // Swipes are accepted only while a banner is showing.
                return isRunning;
            }

            @Override
            public void onDismissStart() {
                // Detaching both listeners stops the join animation's end from starting the exit,
                // and the exit's end from advancing the queue, while the dismiss runs.
                mAnimation.setAnimationListener(null);
                mExitAnimation.setAnimationListener(null);
                mBinding.tvDanmuContent.stopScroll();
            }

            @Override
            public void onDismissEnd() {
                // Restores the listeners, then does what the exit animation's end would: hide the
                // view, mark it idle and show the next queued event.
                mAnimation.setAnimationListener(startAnimation);
                mExitAnimation.setAnimationListener(endAnimation);
                mBinding.blurView.setVisibility(INVISIBLE);
                setVisibility(INVISIBLE);
                isRunning = false;
                showAnim(queue.poll());
            }
        });
    }

    Animation.AnimationListener startAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Nothing follows when the join animation was cleared by closeEffect.
            if (!isRunning) {
                return;
            }
            // The exit animation starts right after this without waiting for the scroll to finish.
            if (mBinding.tvDanmuContent.needRoll()) {
                mBinding.tvDanmuContent.startScroll();
            }
            exitAnim();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener endAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The view is marked idle before polling, so on an empty queue showAnim leaves it
            // hidden and idle until the next addEvent.
            isRunning = false;
            showAnim(queue.poll());
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Starts playback only when this event is the only queued item and nothing is showing;
     * otherwise it waits until an exit end or a dismiss polls it. For example, with three quick
     * calls while idle, the first shows at once and the other two play in order afterwards.
     */
    public void addEvent(DanmuGiftEvent giftMyEvent) {
        queue.add(giftMyEvent);
        if (queue.size() == 1) {
            if (!isRunning) {
                showAnim(queue.poll());
            }
        }
    }


    private void showAnim(DanmuGiftEvent event) {
        mBinding.blurView.setVisibility(INVISIBLE);
        setVisibility(INVISIBLE);
        if (event == null) {
            isRunning = false;
            return;
        }
        // Stops any scroll left from the previous banner before the new text is set.
        mBinding.tvDanmuContent.stopScroll();
        ImageLoader.loadImageView(event.getSend_user_label().getAvatar(), mBinding.ivDanmuAvatar1);
        ImageLoader.loadImageView(event.getAccept_user_label().getAvatar(), mBinding.ivDanmuAvatar2);
        mBinding.tvDanmuContent.setoText(event.getText());
        isRunning = true;
        setVisibility(VISIBLE);
        mBinding.blurView.setVisibility(VISIBLE);
        startAnimation(mAnimation);
    }

    public void closeEffect() {
        queue.clear();
        mBinding.tvDanmuContent.stopScroll();
        if (isRunning) {
            isRunning = false;
            // isRunning is cleared first, so a join-animation end fired by clearAnimation stops at
            // the guard; an exit end would only poll the now-empty queue.
            clearAnimation();
        }
        mBinding.blurView.setVisibility(INVISIBLE);
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears before calling super so the queue and animations don't outlive the window.
        closeEffect();
        super.onDetachedFromWindow();
    }

    private void exitAnim() {
        startAnimation(mExitAnimation);
    }
}
