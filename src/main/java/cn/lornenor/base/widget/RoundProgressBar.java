/*
 * Draws a circular progress indicator sized to the view. setMax and setProgress store clamped
 * values and call invalidate. onDraw then paints the full background ring and, over it, an arc
 * whose sweep is progress divided by max.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Round progress: a faint ring with the progress drawn clockwise from the top.
 */
public class RoundProgressBar extends View {
    protected final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public RoundProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public RoundProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFCDFE8A"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // max is at least 1, so the division in onDraw can never be by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped against the current max. For example, with max 100, setProgress(150) stores 100
        // and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width because a stroke is centred on its path.
        // Without the inset, the outer half of each ring would be clipped at the view's edges.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // A start angle of -90 is the top of the circle. For example, progress 25 of 100 sweeps 90
        // degrees clockwise, a quarter of the ring.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
    }
}
