/*
 * Plays queued face effects over RoomActivity one at a time, each in three stages: a start MP4 at
 * the start coordinates, an image moving along the bean's path, and an end MP4 at the target
 * coordinates. Each stage hands on to the next whether it completes or fails, and the end stage
 * calls showNext to poll the following bean. isRunning is set when a sequence starts and cleared
 * in showNext, and it decides whether addAnim only queues or also starts playback. The path
 * measure and position buffer are fields shared across moves.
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

import cn.lornenor.base.bean.AnimFaceBean;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.Mp4AnimUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qgame.animplayer.AnimView;

import java.util.LinkedList;
import java.util.Queue;

public class FaceAnimManager {

    private FaceAnimManager() {
    }

    private static volatile FaceAnimManager instance;

    /**
     * Lazily creates the one shared instance; the volatile field plus the second null check inside
     * the lock keep concurrent first calls from seeing a half-built instance or creating a second
     * one.
     */
    public static FaceAnimManager getInstance() {
        if (instance == null) {
            synchronized (FaceAnimManager.class) {
                if (instance == null) {
                    instance = new FaceAnimManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaced by each runningMove and read by its update listener; mCurrentPosition is reused as
     * the output buffer for every frame.
     */
    private PathMeasure mPathMeasure;
    private final float[] mCurrentPosition = new float[2];

    //动画队列
    public final Queue<AnimFaceBean> queue = new LinkedList<>();
    //标识是否正在进行动画
    private boolean isRunning;
    /** Face animations counted for the current seat; the room page sets it back to 1 when the seat is left. */
    public int faceTimes;
    /**
     * Clears pending beans and the flag; a sequence already on screen keeps running, and its end
     * stage still calls showNext.
     */
    public void reset() {
        queue.clear();
        isRunning = false;
    }

    /**
     * Adds the view to the content root only while the top activity's simple class name is
     * RoomActivity; otherwise the view is never shown.
     */
    private void attach2Activity(View view) {
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null) return;
        if (!"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) return;
        ViewGroup rootView = (ViewGroup) mTopActivity.findViewById(android.R.id.content);
        rootView.addView(view);
    }

    /**
     * Re-reads the top activity when removing, so the view is removed only from whichever
     * RoomActivity is on top then.
     */
    private void removeFromActivity(View view) {
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null) return;
        if (!"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) return;
        ViewGroup rootView = (ViewGroup) mTopActivity.findViewById(android.R.id.content);
        rootView.removeView(view);
    }



    /**
     * Always enqueues. When idle it calls showNext, which polls the head, so the bean just added
     * plays at once if the queue was empty; while running, the bean waits until the current end
     * stage calls showNext.
     */
    public void addAnim(AnimFaceBean params) {
        if (isRunning) {
            queue.add(params);
        } else {
            queue.add(params);
            showNext();
        }
    }

    /**
     * The early returns leave isRunning false and do not call showNext, so the polled bean is
     * dropped and the rest of the queue waits for the next addAnim.
     */
    private void showAnim(final AnimFaceBean faceBean) {
        if (faceBean == null) return;
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null) return;
        if (!"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) return;
        // Set before playback so that addAnim calls arriving during the three stages only queue
        // their beans.
        isRunning = true;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(faceBean.getWidth(), faceBean.getHeight());
        final AnimView startView = new AnimView(mTopActivity);
        startView.setLayoutParams(layoutParams);
        attach2Activity(startView);
        startView.setTranslationX(faceBean.getStartX());
        startView.setTranslationY(faceBean.getStartY());
        // Whether the start MP4 finishes or fails, its view is removed and the move stage runs, so
        // a failed download still moves the face.
        Mp4AnimUtils.downloadAndPlayMp4(faceBean.getSpecial_start(), startView, new Mp4AnimUtils.OnPlayCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onVideoComplete() {
                removeFromActivity(startView);
                runningMove(faceBean);
            }

            @Override
            public void onFailed() {
                removeFromActivity(startView);
                runningMove(faceBean);
            }
        },true);

    }

    /**
     * Clears the flag before polling; on an empty queue poll gives null and showAnim returns,
     * leaving the manager idle.
     */
    private void showNext() {
        isRunning = false;
        AnimFaceBean params = queue.poll();
        showAnim(params);
    }

    /**
     * If the room is no longer on top, skips the move and end stages and goes straight to the next
     * bean.
     */
    private void runningMove(final AnimFaceBean faceBean) {
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null || !"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) {
            showNext();
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(faceBean.getWidth(), faceBean.getHeight());
        final ImageView imageView = new ImageView(mTopActivity);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.loadImageView(faceBean.getSpecial_running(), imageView);
        attach2Activity(imageView);
        mPathMeasure = new PathMeasure(faceBean.getPath(), false);
        // Linear over 700 ms along the path length: for a length of 350, the value reaches 175 at
        // 350 ms, placing the image at the path's midpoint. Only the position is used, since the
        // tangent argument is null, so the image is not rotated.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, mPathMeasure.getLength());
        animator.setDuration(700);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the moving image, then hands the same bean to the final stage.
                removeFromActivity(imageView);
                showEndAnim(faceBean);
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
     * Plays the end MP4 at the target coordinates; if RoomActivity is no longer on top, it skips
     * to the next bean instead.
     */
    private void showEndAnim(AnimFaceBean faceBean) {
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null || !"RoomActivity".equals(mTopActivity.getClass().getSimpleName())) {
            showNext();
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(faceBean.getWidth(), faceBean.getHeight());
        final AnimView animView = new AnimView(mTopActivity);
        animView.setLayoutParams(layoutParams);
        attach2Activity(animView);
        animView.setTranslationX(faceBean.getToX());
        animView.setTranslationY(faceBean.getToY());
        // Completion and failure both remove the view and call showNext, so one bad end video does
        // not stall the queue.
        Mp4AnimUtils.downloadAndPlayMp4(faceBean.getSpecial_end(), animView, new Mp4AnimUtils.OnPlayCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onVideoComplete() {
                removeFromActivity(animView);
                showNext();
            }

            @Override
            public void onFailed() {
                removeFromActivity(animView);
                showNext();
            }
        },true);

    }
}
