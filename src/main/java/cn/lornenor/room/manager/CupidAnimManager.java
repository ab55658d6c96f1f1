/*
 * Plays cupid arrow images in pairs through one shared instance that holds the queue and the
 * isRunning flag. Beans wait in the queue; once at least two are waiting and effects are on,
 * showNext posts true to showArrowAnim for whoever observes it. showArrow then polls two beans and
 * flies each one as an ImageView along its path on the RoomActivity content view. Only the first
 * arrow's end calls showNext, so the next pair is offered after that arrow lands. Within this
 * class, isRunning is only set true through setRunning.
 */
package cn.lornenor.room.manager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.lornenor.base.bean.AnimCupidBean;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.ImageLoader;

import com.blankj.utilcode.util.ActivityUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.LinkedList;
import java.util.Queue;

public class CupidAnimManager {

    private CupidAnimManager() {
    }

    private static volatile CupidAnimManager instance;

    /**
     * Double-checked locking: the volatile field lets a thread that skips the lock see a fully
     * built instance, and the second null check inside the lock stops two threads from each
     * creating one.
     */
    public static CupidAnimManager getInstance() {
        if (instance == null) {
            synchronized (CupidAnimManager.class) {
                if (instance == null) {
                    instance = new CupidAnimManager();
                }
            }
        }
        return instance;
    }

    //邱比特队列
    public final Queue<AnimCupidBean> queue = new LinkedList<>();
    //标识是否正在进行动画
    private boolean isRunning;
    public final UnPeekLiveData<Boolean> showArrowAnim = new UnPeekLiveData<>();

    /**
     * Drops pending beans and clears the flag; views and animators that have already started are
     * not touched here.
     */
    public void reset() {
        queue.clear();
        isRunning = false;
    }

    /**
     * Adds the view to the content root only while the top activity's simple class name is
     * RoomActivity; otherwise the view stays detached while its animation still runs.
     */
    private void attach2Activity(View view) {
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null) return;
        if (!"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) return;
        ViewGroup rootView = (ViewGroup) mTopActivity.findViewById(android.R.id.content);
        rootView.addView(view);
    }

    /**
     * Looks up the top activity again at removal time, so removal targets whichever RoomActivity
     * is on top at that moment.
     */
    private void removeFromActivity(View view) {
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null) return;
        if (!"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) return;
        ViewGroup rootView = (ViewGroup) mTopActivity.findViewById(android.R.id.content);
        rootView.removeView(view);
    }

    /**
     * Starts the pair flow only when idle and the queue holds two or more beans, so a single bean
     * waits for a partner. For example, the first add gives size 1 and nothing happens; the second
     * gives size 2 and calls showNext.
     */
    public void addAnim(AnimCupidBean cupidBean) {
        queue.add(cupidBean);
        if (!isRunning && queue.size() > 1) {
            showNext();
        }
    }

    /**
     * A null bean or a top activity other than the room ends the call with isRunning cleared and
     * no view or animator made. needCall marks the arrow whose end should chain to showNext.
     */
    public void showAnim(AnimCupidBean cupidBean, boolean needCall) {
        if (cupidBean == null) {
            isRunning = false;
            return;
        }
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null || !"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) {
            isRunning = false;
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(cupidBean.getWidth(), cupidBean.getHeight());
        ImageView imageView = new ImageView(mTopActivity);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.loadImageView(cupidBean.getArrowImage(), imageView);
        attach2Activity(imageView);
        final PathMeasure pathMeasure = new PathMeasure(cupidBean.getPath(), false);
        // Animates the distance travelled along the path: for a path of length 300, the value at
        // 600 ms of the 1200 ms is 150, and getPosTan turns that into the path's midpoint and its
        // tangent.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(1200);
        animator.setInterpolator(new LinearInterpolator());
        final float[] mCurrentPosition = new float[2];
        final float[] mTan = new float[2];
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, mCurrentPosition, mTan);
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
                // The tangent's atan2 lies in -180..180 degrees; negatives are shifted by 360, so a
                // tangent of (1, -1) gives -45, which becomes 315.
                double degrees = Math.toDegrees(Math.atan2(mTan[1], mTan[0]));
                if (degrees < 0) degrees += 360;
                imageView.setRotation((float) Math.abs(degrees));
            }
        });
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the arrow first; then only the needCall arrow advances the queue, so a
                // pair triggers one showNext, not two.
                removeFromActivity(imageView);
                if (needCall)
                    showNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Clears isRunning, then signals showArrowAnim only when effects are on and two beans are
     * waiting. It starts no animation itself and leaves that to whoever observes the signal and
     * calls showArrow.
     */
    public void showNext() {
        isRunning = false;
        //防止中途阶段修改mp4开关，所以这里要每次判断
        if (AppConfig.getOpenEffect() == 0)
            return;
        // With one bean left, that bean stays queued until addAnim brings a second.
        if (queue.size() < 2) return;
        showArrowAnim.setValue(true);
    }

    /**
     * Polls two beans; if the queue holds fewer, the missing ones come back null and showAnim only
     * clears isRunning for them.
     */
    public void showArrow() {
        showAnim(queue.poll(),true);
        showAnim(queue.poll(),false);
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }
}
