/*
 * Shows a small gift banner with the sender's avatar and name, the recipient, the gift image and a
 * count, playing an entry animation loaded from resources. animEnded is the shared state:
 * setGifBean clears it when a banner starts, and the animation's end, closeEffect or a swipe
 * dismissal set it again and report to the callback. Count updates pushed by setNumber wait in a
 * queue and are replayed only while a banner is active, spaced two seconds apart.
 * BannerSwipeDismissHelper handles swipes, and its callbacks clear the queue and briefly detach
 * the animation listener.
 */
package cn.lornenor.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.RoomGiveGiftModel;
import cn.lornenor.base.databinding.RoomViewSmallGiftAnimBinding;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.ImageLoader;

import java.util.Deque;
import java.util.LinkedList;

public class SmallGiftAnimView extends ConstraintLayout implements Animation.AnimationListener {
    /**
     * True when no banner is playing; queued counts are not played and swipes are refused while it
     * is set.
     */
    public boolean animEnded = true;
    public RoomGiveGiftModel.GiftListBean animBean = null;
    private RoomViewSmallGiftAnimBinding mBind;
    /**
     * Pending counts from setNumber, played first in, first out by showNumberView.
     */
    private final Deque<Integer> queue = new LinkedList<>();
    private Animation mAnimation;
    private AnimationCallback callback;

    public SmallGiftAnimView(Context context) {
        this(context, null);
    }


    public SmallGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.room_view_small_gift_anim, this, true);
        setVisibility(GONE);
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_small_gift);
        // Keeps the final animated state after the animation finishes instead of snapping back.
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(this);
        BannerSwipeDismissHelper.attach(this, this, new BannerSwipeDismissHelper.Callback() {
            @Override
            public boolean canDismiss() {
                // Only a banner that is still playing can be swiped away.
                return !animEnded;
            }

            @Override
            public void onDismissStart() {
                // 入场动画播放过程中滑动, 此时可能队列中有多条消息,需要置空
                queue.clear();
                // Detached so the interrupted entry animation cannot call onAnimationEnd and
                // report the end before the swipe finishes.
                mAnimation.setAnimationListener(null);
            }

            @Override
            public void onDismissEnd() {
                // Reattaches the listener for the next banner, then marks the view idle, hides it
                // and reports the end itself.
                mAnimation.setAnimationListener(SmallGiftAnimView.this);
                animEnded = true;
                setVisibility(GONE);
                if (callback != null) {
                    callback.animEnd(SmallGiftAnimView.this);
                }
            }
        });
    }

    public void showAnim(RoomGiveGiftModel.GiftListBean animBean) {
        this.animBean = animBean;
        // Plays only when the luck-effect setting is 1 and the effect setting is 0 or 1; otherwise
        // the bean is stored but nothing is shown.
        if (AppConfig.getOpenLuckEffect() == 1 && AppConfig.getOpenEffect() == 1
                || AppConfig.getOpenLuckEffect() == 1 && AppConfig.getOpenEffect() == 0) {
            setGifBean();
        }
    }

    public void setGifBean() {
        // Nothing is shown without a bean and a recipient nickname, or once the hosting activity
        // is finishing or destroyed, so image loads are not started for a dead screen.
        if (animBean == null || animBean.getNickname_to() == null) return;
        Activity activity = getActivity(getContext());
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        animEnded = false;
        // Clears any offset or fade left on the view from an earlier banner before it is shown
        // again.
        setTranslationX(0);
        setAlpha(1f);
        ImageLoader.loadImageView(animBean.getPicture(), mBind.ivGift);
        ImageLoader.loadImageView(animBean.getHead_picture(), mBind.rivAvatar);
        mBind.tvName.setText(animBean.getNickname_from());
        mBind.tvContent.setText(String.format("送给%s", animBean.getNickname_to()));
        mBind.tvNumber.setText(animBean.getNumber() + "");
        setVisibility(VISIBLE);
        startAnimation(mAnimation);
    }


    public void setNumber(int number) {
        queue.add(number);
        tryPlay();
    }

    private void tryPlay() {
        // With no active banner the count stays in the queue unplayed until a later call finds one
        // running.
        if (queue.isEmpty() || animEnded) return;
        showNumberView();
    }

    public void showNumberView() {
        // Callers check the queue first, since poll on an empty deque returns null and unboxing it
        // would throw.
        int number = queue.poll();
        // A count of 0 is consumed without display and schedules no follow-up, so later queued
        // counts wait for the next setNumber.
        if (number == 0) {
            return;
        }
        mBind.tvNumber.setText(number + "");
        mAnimation.setDuration(500);
        // After two seconds the next queued count plays if the banner is still active, giving a
        // chain of one count every two seconds.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!queue.isEmpty() && !animEnded) {
                    showNumberView();
                }
            }
        }, 2000);
        startAnimation(mAnimation);
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Marks the banner idle so tryPlay and the delayed chain stop, then lets the owner react
        // through the callback.
        animEnded = true;
        if (callback != null) {
            callback.animEnd(this);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 关闭当前特效view
     */
    public void closeEffect() {
        // Repeated calls, or calls after the end, do nothing; the flag is set before cancel.
        if (mAnimation == null || animEnded) return;
        animEnded = true;
        mAnimation.cancel();
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 當前view被隐藏时关闭特效
        if (visibility == GONE) {
            closeEffect();
        }
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found; a null or
     * non-wrapper context yields null.
     */
    private Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    public interface AnimationCallback {
        void animEnd(SmallGiftAnimView view);
    }

}
