package cn.lornenor.base.widget.ann;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One particle of a {@link ParticleSystem}: an image that leaves its start point with a speed and
 * an acceleration, turns, and fades out over the last third of its life.
 */
public class Particle {
    protected Bitmap mImage;
    protected long mStartingMilisecond;

    private long mTimeToLive;
    private float mInitialX;
    private float mInitialY;
    private float mSpeedX;
    private float mSpeedY;
    private float mAccelerationX;
    private float mAccelerationY;
    private float mRotationSpeed;

    private float mCurrentX;
    private float mCurrentY;
    private float mRotation;
    private int mAlpha = 255;
    private final Matrix mMatrix = new Matrix();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    protected Particle() {
    }

    public Particle(Bitmap bitmap) {
        mImage = bitmap;
    }

    /**
     * Starts the particle at (x, y) at time startMillis. Speeds are in px/ms, accelerations in
     * px/ms², the rotation speed in degrees per second.
     */
    void activate(long startMillis, long timeToLive, float x, float y, float speedX, float speedY,
                  float accelerationX, float accelerationY, float rotationSpeed) {
        mStartingMilisecond = startMillis;
        mTimeToLive = timeToLive;
        mInitialX = x;
        mInitialY = y;
        mSpeedX = speedX;
        mSpeedY = speedY;
        mAccelerationX = accelerationX;
        mAccelerationY = accelerationY;
        mRotationSpeed = rotationSpeed;
        update(startMillis);
    }

    /**
     * Moves the particle to its state at time miliseconds; false once its life is over.
     */
    public boolean update(long miliseconds) {
        long t = miliseconds - mStartingMilisecond;
        if (t > mTimeToLive) {
            return false;
        }
        mCurrentX = mInitialX + mSpeedX * t + mAccelerationX * t * t / 2f;
        mCurrentY = mInitialY + mSpeedY * t + mAccelerationY * t * t / 2f;
        mRotation = mRotationSpeed * t / 1000f;
        long fadeStart = mTimeToLive * 2 / 3;
        mAlpha = t < fadeStart ? 255 : (int) (255 * (mTimeToLive - t) / (float) (mTimeToLive - fadeStart));
        return true;
    }

    public void draw(Canvas canvas) {
        if (mImage == null) {
            return;
        }
        float halfW = mImage.getWidth() / 2f;
        float halfH = mImage.getHeight() / 2f;
        mMatrix.reset();
        mMatrix.postRotate(mRotation, halfW, halfH);
        mMatrix.postTranslate(mCurrentX - halfW, mCurrentY - halfH);
        mPaint.setAlpha(Math.max(0, Math.min(255, mAlpha)));
        canvas.drawBitmap(mImage, mMatrix, mPaint);
    }
}
