/*
 * Fires one-shot particle bursts over an activity. oneShot finds the emitter's centre relative to
 * the content view and builds particles with random speeds and directions from the configured
 * ranges. It then adds a full-size ParticleField to the content view and drives that field with a
 * ValueAnimator whose value is the elapsed milliseconds. On each frame the field advances every
 * particle, drops the finished ones and redraws, and the field is removed when the animator ends.
 * Each burst reads the setter values current at the moment it fires.
 */
package cn.lornenor.base.widget.ann;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A burst of particles from the centre of a view (e.g. hearts when a post is liked), drawn on a
 * layer over the activity's content that goes away when the last particle dies.
 */
public class ParticleSystem {
    private final Activity mActivity;
    private final int mMaxParticles;
    /**
     * Particles cycle through these ids in order, so with two ids every other particle uses the
     * second drawable.
     */
    private final int[] mDrawableIds;
    /**
     * In milliseconds. It serves both as each particle's lifetime and as the animator's duration.
     */
    private final long mTimeToLive;
    private final Random mRandom = new Random();

    /**
     * These fields default to zero. Until setSpeedModuleAndAngleRange is called, every particle
     * starts at speed 0 and only the acceleration moves it.
     */
    private float mSpeedMin;
    private float mSpeedMax;
    private int mMinAngle;
    private int mMaxAngle;
    private float mRotationSpeed;
    private float mAccelerationX;
    private float mAccelerationY;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this(activity, maxParticles, new int[]{drawableRedId}, timeToLive);
    }

    public ParticleSystem(Activity activity, int maxParticles, int[] drawableIds, long timeToLive) {
        mActivity = activity;
        mMaxParticles = maxParticles;
        mDrawableIds = drawableIds;
        mTimeToLive = timeToLive;
    }

    /**
     * Each particle leaves at a speed between speedMin and speedMax (px/ms) in a direction between
     * minAngle and maxAngle (degrees, 0 to the right, clockwise).
     */
    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        mSpeedMin = speedMin;
        mSpeedMax = speedMax;
        mMinAngle = minAngle;
        mMaxAngle = maxAngle;
        return this;
    }

    /** Degrees per second. */
    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        mRotationSpeed = rotationSpeed;
        return this;
    }

    /** px/ms² in the direction angle (degrees). */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        // The acceleration is split into x and y parts. For example, 0.001 at 90 degrees gives
        // about 0 on x and 0.001 on y, which points down the screen.
        double rad = Math.toRadians(angle);
        mAccelerationX = (float) (acceleration * Math.cos(rad));
        mAccelerationY = (float) (acceleration * Math.sin(rad));
        return this;
    }

    /**
     * Emits numParticles (at most the system's maximum) from the centre of emitter at once.
     */
    public void oneShot(View emitter, int numParticles) {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        int[] contentLocation = new int[2];
        content.getLocationInWindow(contentLocation);
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        // The position is taken relative to the content view because the field is laid out inside
        // it. For example, an emitter at window position (200,500) with size 100x40, in content at
        // (0,80), gives a centre of (250,440).
        float x = location[0] - contentLocation[0] + emitter.getWidth() / 2f;
        float y = location[1] - contentLocation[1] + emitter.getHeight() / 2f;

        int count = Math.min(numParticles, mMaxParticles);
        List<Particle> particles = new ArrayList<>();
        // The animator's value starts at 0, so particle time and elapsed animation time line up.
        long start = 0;
        for (int i = 0; i < count; i++) {
            Particle particle = createParticle(mDrawableIds[i % mDrawableIds.length]);
            if (particle == null) {
                continue;
            }
            float speed = mSpeedMin + mRandom.nextFloat() * (mSpeedMax - mSpeedMin);
            // nextInt needs a positive bound. If minAngle equals maxAngle, the bound becomes 1 and
            // every particle uses minAngle. The bound is exclusive, so a range of 0 to 180 yields
            // 0 to 179 and never maxAngle itself.
            double angle = Math.toRadians(mMinAngle + mRandom.nextInt(Math.max(1, mMaxAngle - mMinAngle)));
            particle.activate(start, mTimeToLive, x, y, (float) (speed * Math.cos(angle)), (float) (speed * Math.sin(angle)),
                    mAccelerationX, mAccelerationY, mRotationSpeed);
            particles.add(particle);
        }
        // Without any particle, no layer is added and no animator is started.
        if (particles.isEmpty()) {
            return;
        }
        ParticleField field = new ParticleField(mActivity, particles);
        content.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The last animated value equals mTimeToLive. Particle.update fails only when t is greater
        // than that, so particles are still updated on the final frame.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) mTimeToLive);
        animator.setDuration(mTimeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> field.update((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on normal end and also after a cancel, so the layer does not stay in the
                // content view.
                content.removeView(field);
            }
        });
        animator.start();
    }

    /**
     * BitmapDrawables give their bitmap directly. Other drawables are drawn into a new bitmap, and
     * their size is raised to at least 1 because the intrinsic size can be -1, as it is for colour
     * drawables.
     */
    private Particle createParticle(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(mActivity, drawableId);
        if (drawable instanceof AnimationDrawable) {
            return new AnimatedParticle((AnimationDrawable) drawable);
        }
        if (drawable instanceof BitmapDrawable) {
            return new Particle(((BitmapDrawable) drawable).getBitmap());
        }
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new Particle(bitmap);
    }

    /** The layer the living particles are drawn on. */
    private static class ParticleField extends View {
        private final List<Particle> particles;

        ParticleField(Context context, List<Particle> particles) {
            super(context);
            this.particles = particles;
        }

        void update(long millis) {
            // Walks backwards so that removing by index does not skip the element after the
            // removed one.
            for (int i = particles.size() - 1; i >= 0; i--) {
                if (!particles.get(i).update(millis)) {
                    particles.remove(i);
                }
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Particle particle : particles) {
                particle.draw(canvas);
            }
        }
    }
}
