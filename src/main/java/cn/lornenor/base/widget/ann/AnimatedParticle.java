/*
 * A particle whose bitmap follows the frames of an AnimationDrawable, picked by the time elapsed
 * since the particle started. The base update decides whether the particle is still alive, and
 * this class then chooses the frame.
 */
package cn.lornenor.base.widget.ann;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

/**
 * 带动画的粒子对象
 */
public class AnimatedParticle extends Particle {
    private AnimationDrawable mAnimationDrawable;
    /**
     * Sum of all frame durations, e.g. 100+100+100 = 300 ms.
     */
    private int mTotalTime;

    public AnimatedParticle(AnimationDrawable animationDrawable) {
        super();

        mAnimationDrawable = animationDrawable;
        // The first frame is shown before any update, and every frame must be a BitmapDrawable for
        // these casts.
        mImage = ((BitmapDrawable) mAnimationDrawable.getFrame(0)).getBitmap();
        mTotalTime = 0;
        for (int i = 0; i < mAnimationDrawable.getNumberOfFrames(); i++) {
            mTotalTime += mAnimationDrawable.getDuration(i);
        }

    }

    @Override
    public boolean update(long miliseconds) {
        boolean flag = super.update(miliseconds);
        if (flag) {
            long elapsedTime = miliseconds - mStartingMilisecond;

            // Past the total, a one-shot animation ends the particle; a looping one wraps around,
            // e.g. 750 ms with a 300 ms total becomes 150 ms.
            if (elapsedTime > mTotalTime) {
                if (mAnimationDrawable.isOneShot()) {
                    return false;
                } else {
                    elapsedTime = elapsedTime % mTotalTime;
                }
            }

            // Picks the first frame whose cumulative end exceeds the elapsed time; with frames of
            // 100 ms each, 150 ms selects frame 1.
            long lastTime = 0;
            for (int i = 0; i < mAnimationDrawable.getNumberOfFrames(); i++) {
                lastTime = lastTime + mAnimationDrawable.getDuration(i);
                if (lastTime > elapsedTime) {
                    mImage = ((BitmapDrawable) mAnimationDrawable.getFrame(i)).getBitmap();
                    break;
                }
            }
            return true;
        }
        // The base update ended the particle, so the frame is left unchanged.
        return false;
    }

}
