/*
 * Paints the progress arc of the parent round bar with a sweep gradient whose centre follows the
 * view's size.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link RoundProgressBar} whose progress arc runs through a colour gradient.
 */
public class GradientRoundProgress extends RoundProgressBar {

    public GradientRoundProgress(@NonNull Context context) {
        super(context);
    }

    public GradientRoundProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is rebuilt on every resize because a SweepGradient is fixed to the centre
        // it was created with. Passing null positions spreads the three colours evenly, and the
        // first and last colours match, so the sweep has no seam where it wraps around.
        progressPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.parseColor("#FFFFE65C"), Color.parseColor("#FFFF605F"), Color.parseColor("#FFFFE65C")}, null));
    }
}
