/*
 * Draws a horizontal step indicator: a background line with one large circle per step, a gradient
 * progress line with smaller circles over the reached steps, and a title under each step. The
 * constructor reads radii, line widths, colors, text size and step counts from XML attributes.
 * onMeasure turns the measured width into the spacing between step centers and the line ends, and
 * onDraw paints background, progress and titles in that order, each layer over the last.
 * setProgress and setTitles change the step counts and titles that every drawing method reads.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cn.lornenor.base.R;

import java.util.List;
import java.util.Map;

public class StepHorizontalView extends View {


    //中间线圆心坐标
    private float bgCenterY;
    private Context mContext;

    private Paint bgPaint;
    private Paint proPaint;

    //view的大小
    private int bgWidth;
    private int bgHeight;

    //大圆的半径
    private float bgRadius;
    //小圆的半径
    private float proRadius;

    private int lineBgWidth;
    private int bgColor;

    private int lineProWidth;
    private int proColor;

    private int maxStep;
    private int proStep;

    /**
     * Ends of the background line; it runs from the right edge of the first circle to the left
     * edge of the last one.
     */
    private float startLine;
    private float stopLine;
    private float startX;
    private float stopX;


    /**
     * Horizontal distance in pixels between the centers of neighbouring step circles, set in
     * onMeasure.
     */
    private int interval;
    private List<String> titles;


    //文字的大小
    private int textSize;
    //文字距离小圆的距离
    private int textPadding;
    private Map map;

    public StepHorizontalView(Context context) {
        this(context, null);
    }

    public StepHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // In the layout editor the constructor stops here, so no attributes are read and no paints
        // are created.
        if (isInEditMode()) {
            return;
        }


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepHorizontalView);
        bgRadius = a.getDimension(R.styleable.StepHorizontalView_h_bg_radius, dp2px(10));
        proRadius = a.getDimension(R.styleable.StepHorizontalView_h_pro_radius, dp2px(8));
        lineBgWidth = (int) a.getDimension(R.styleable.StepHorizontalView_h_bg_width, dp2px(3));
        bgColor = a.getColor(R.styleable.StepHorizontalView_h_bg_color, Color.parseColor("#cccccc"));
        lineProWidth = (int) a.getDimension(R.styleable.StepHorizontalView_h_pro_width, dp2px(2));
        proColor = a.getColor(R.styleable.StepHorizontalView_h_pro_color, Color.parseColor("#EF5350"));
        textPadding = (int) a.getDimension(R.styleable.StepHorizontalView_h_text_padding, dp2px(20));
        // With no attributes set there are 6 steps and the first one counts as reached.
        maxStep = (int) a.getInt(R.styleable.StepHorizontalView_h_max_step, 6);
        textSize = (int) a.getDimension(R.styleable.StepHorizontalView_h_textsize, sp2px(20));
        proStep = (int) a.getInt(R.styleable.StepHorizontalView_h_pro_step, 1);
        a.recycle();
        // The paints are built from the values just read, so this call must come after them.
        initView();
    }


    private void initView() {

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(lineBgWidth);
        // Center alignment makes the x passed to drawText the middle of each title.
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);

        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);
        proPaint.setColor(proColor);
        proPaint.setStrokeWidth(lineProWidth);
        proPaint.setTextSize(textSize);
        proPaint.setTextAlign(Paint.Align.CENTER);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact size is stored; in any other mode bgWidth keeps its previous value, which
        // is 0 before the first exact measure.
        if (widthMode == MeasureSpec.EXACTLY) {

            bgWidth = widthSize;

        }

        if (heightMode == MeasureSpec.EXACTLY) {
            bgHeight = heightSize;
        }

        // Example: width 700, bgRadius 20, no padding and 6 steps give (700 - 40) / 5 = 132, so
        // centers fall at 20, 152, 284, 416, 548 and 680.
        interval = (int) ((bgWidth - bgRadius * 2 - getPaddingRight() - getPaddingLeft()) / (maxStep - 1));
        // With the numbers above, startLine is 40 and stopLine is 660, the inner edges of the
        // first and last circles.
        startLine = getPaddingLeft() + bgRadius * 2;
        stopLine = getPaddingLeft() + interval * (maxStep - 1);

        startX = getPaddingLeft() + bgRadius;
        stopX = stopLine + bgRadius;
        //中间线段的Y坐标确定
        bgCenterY = getPaddingTop() + bgRadius;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制背景灰色
        drawBg(canvas);
        drawProgress(canvas);

        //绘制文字信息
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        // drawProgress leaves a gradient shader on this paint, so it is cleared before the titles
        // are drawn in white.
        proPaint.setShader(null);
        proPaint.setColor(Color.WHITE);
        for (int i = 0; i < maxStep; i++) {
            if (i < proStep) {
                if (titles != null && i < titles.size()) {
                    String s = titles.get(i);
                    float x = (startX + interval * i);
                    // Baseline sits textPadding below the bottom of whichever circle is larger.
                    float y = bgCenterY + textPadding + (bgRadius > proRadius ? bgRadius : proRadius);
                    canvas.drawText(s, x, y, proPaint);
                }
            } else {
                if (titles != null && i < titles.size()) {
                    if (titles.get(i) != null) {
                        String s = titles.get(i);
                        float x = (startX + interval * i);
                        float y = bgCenterY + textPadding + (bgRadius > proRadius ? bgRadius : proRadius);
                        canvas.drawText(s, x, y, proPaint);
                    }
                }
            }
        }

    }

    private void drawBg(Canvas canvas) {

        // The line is drawn before the circles so they cover its ends.
        canvas.drawLine(startLine, bgCenterY, stopLine, bgCenterY, bgPaint);
        for (int i = 0; i < maxStep; i++) {
            canvas.drawCircle(startX + interval * i, bgCenterY, bgRadius, bgPaint);
        }
    }


    //绘制进度
    private void drawProgress(Canvas canvas) {
        proPaint.setColor(proColor);
        // When every step is reached the gradient ends at the last center; otherwise it ends half
        // an interval past the last reached center, for example 20 + 1.5 * 132 = 218 for two
        // reached steps.
        if (proStep == maxStep) {

            drawGradient(new PointF(startX, bgCenterY), new PointF(startX + (proStep - 1) * interval, bgCenterY));
        } else {
            drawGradient(new PointF(startX, bgCenterY), new PointF(startX + (proStep - 1 + 0.5f) * interval, bgCenterY));
        }

        // Each line starts at the first center; the last iteration draws the longest, covering the
        // shorter ones, and the final step stops at its center instead of half an interval beyond.
        for (int i = 0; i < proStep; i++) {
            if (i == maxStep - 1) {
                canvas.drawLine(startX, bgCenterY, startX + i * interval, bgCenterY, proPaint);
            } else {
                canvas.drawLine(startX, bgCenterY, startX + (i + 0.5f) * interval, bgCenterY, proPaint);
            }
        }

        // The circles are drawn in the solid progress color, after the line so they sit on top of
        // it.
        proPaint.setShader(null);
        proPaint.setColor(proColor);
        for (int i = 0; i < proStep; i++) {
            canvas.drawCircle(startX + interval * i, bgCenterY, proRadius, proPaint);
        }

    }


    private void drawGradient(PointF pointFStart, PointF pointFStop) {


        // MIRROR reflects the gradient beyond the end point, so the part of the line past it still
        // gets color.
        LinearGradient mLinearGradient = new LinearGradient(pointFStart.x, pointFStart.y,
                pointFStop.x, pointFStop.y, new int[]{Color.parseColor("#FF659DFD"),
                Color.parseColor("#FFED5CFF")}, null, Shader.TileMode.MIRROR);
        proPaint.setShader(mLinearGradient);


    }

    //progress 当前进度，maxStep 总步数
    public void setProgress(int progress, int maxStep) {
        // Both values are stored as given and take effect on the next measure and draw.
        this.proStep = progress;
        this.maxStep = maxStep;
        // The interval and line ends are computed in onMeasure, so a new measure is requested too.
        this.requestLayout();
        this.invalidate();
    }

    //dp转换px
    protected int dp2px(float dpValues) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValues * scale + 0.5f);
    }

    //sp转换为px
    protected int sp2px(float spValues) {
        float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValues * fontScale + 0.5f);
    }

    public void setTitles(List titles) {
        // Each entry is drawn under the step with the same index; entries beyond maxStep are not
        // drawn.
        this.titles = titles;
    }

}
