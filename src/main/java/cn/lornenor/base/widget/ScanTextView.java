/*
 * Draws the text through a horizontal LinearGradient of the configured colors and, when animation
 * is on, slides that gradient across the view to give a scanning shine. setColors, setTextColor
 * and size changes all rebuild the gradient through setUpGradient, which falls back to a plain
 * text color when every color equals textColor. Each onDraw moves the gradient's matrix one step
 * and posts invalidateTask after speed milliseconds, so drawing keeps itself going until animation
 * is turned off or release is called.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class ScanTextView extends AppCompatTextView {
    private int mViewWidth = 0;       // 文本内容的实际宽度
    /**
     * Horizontal offset of the gradient in pixels; it stays between -mViewWidth and 2 *
     * mViewWidth.
     */
    private int mTranslate = 0;       // 文本移动的距离
    private boolean mAnimating = false;  // 是否在动画中

    /**
     * Delay in milliseconds between animation frames, passed to postDelayed.
     */
    private int speed = 100;

    /**
     * Gradient colors; setUpGradient replaces an array shorter than two with four copies of
     * textColor.
     */
    private int[] colors = {Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK};

    private int textColor = Color.BLACK;
    private LinearGradient mLinearGradient;
    private final Paint mPaint;
    private Matrix mGradientMatrix;

    private final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public ScanTextView(Context context) {
        this(context, null);
    }

    public ScanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = getPaint();
        mGradientMatrix = new Matrix();
        // Width is still 0 here, and this gradient is not set on the paint; setUpGradient replaces
        // it once the measured width is known.
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0, colors, null, Shader.TileMode.CLAMP);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drops any pending frame so each draw schedules at most one next frame.
        removeCallbacks(invalidateTask);
        if (mAnimating && mGradientMatrix != null) {
            // Each frame moves a tenth of the width: with width 300 the offset goes 30, 60, ...
            // 600, then 630 exceeds 600 and wraps to -300, so the shine re-enters from the left.
            mTranslate += mViewWidth / 10;

            if (mTranslate > mViewWidth * 2) {
                mTranslate = -mViewWidth;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);

            postDelayed(invalidateTask, speed);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setUpGradient();
    }

    /**
     * Rebuilds the shader from colors and textColor; before layout the width is 0 and no gradient
     * is made, and onSizeChanged calls this again once the width is known.
     */
    private void setUpGradient() {
        removeCallbacks(invalidateTask);
        if (colors.length < 2) {
            colors = new int[4];
            colors[0] = textColor;
            colors[1] = textColor;
            colors[2] = textColor;
            colors[3] = textColor;
        }
        // The gradient is skipped when every color equals textColor, since it would draw the same
        // as a solid color.
        boolean isSame = true;
        for (int i = 0; i < colors.length; ++i) {
            if (colors[i] != textColor) {
                isSame = false;
            }
        }
        if (!isSame) {
            mViewWidth = getMeasuredWidth();

            if (mViewWidth > 0) {
                mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0, colors, null, Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mGradientMatrix = new Matrix();
            }
            invalidate();
        } else {
            if (mPaint != null) {
                mPaint.setShader(null);
                mPaint.setColor(textColor);
            }
            invalidate();
        }
    }

    @SuppressWarnings("unused")
    public void setColors(List<Integer> mColors, boolean mAnimating) {
        this.mAnimating = mAnimating;
        colors = new int[mColors.size()];
        for (int i = 0; i < mColors.size(); ++i) {
            colors[i] = mColors.get(i);
        }

        // A single color becomes the text color; setUpGradient then pads the array to four copies
        // of textColor, which all match and so clear the shader.
        if (this.colors.length == 1) {
            textColor = colors[0];
            super.setTextColor(textColor);
        }
        setUpGradient();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
        setUpGradient();
    }

    @SuppressWarnings("unused")
    public void setDefaultColors() {
        List<Integer> mColors = new ArrayList<>();
        mColors.add(textColor);
        mColors.add(textColor);
        setColors(mColors, false);
        setUpGradient();
    }

    /**
     * Stops the frame loop and removes the shader, leaving the paint's current color in place.
     */
    public void release() {
        mAnimating = false;
        removeCallbacks(invalidateTask);
        if (mPaint != null) {
            mPaint.setShader(null);
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }


}
