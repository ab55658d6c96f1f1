/*
 * Keeps an infinite, reversing translationY animation running only while the view is attached.
 * onAttachedToWindow builds and starts a new animator each time, and onDetachedFromWindow cancels
 * it and clears the reference. The two callbacks must stay paired.
 */
package cn.lornenor.base.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that keeps drifting up and down a little while it is on screen (a floating room entry).
 */
public class ScrollImageView extends AppCompatImageView {
    private ObjectAnimator animator;

    public ScrollImageView(@NonNull Context context) {
        super(context);
    }

    public ScrollImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The image moves 6dp either side of its rest position, 12dp in all. Each one-way pass
        // lasts 1500 ms at constant speed.
        float distance = 6 * getResources().getDisplayMetrics().density;
        animator = ObjectAnimator.ofFloat(this, "translationY", -distance, distance);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling is needed because an infinite animator would otherwise keep running after the
        // view has left the window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
