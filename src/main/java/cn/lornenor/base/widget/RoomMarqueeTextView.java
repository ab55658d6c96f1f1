/*
 * Scrolls one line of text sideways as a marquee, using a Scroller that TextView applies to its
 * scroll offset. startScroll builds the shown text from the raw HTML kept by setoText, resets the
 * pass state and calls resumeScroll, which starts one pass across the measured text width, after a
 * delay on the first pass. computeScroll notices each finished pass, counts it against
 * mScrollTime, and either starts the next pass from minus the view width or calls stopScroll.
 * mPaused, mXPaused, mFirst and scrolledTime are shared by these methods, and setText runs
 * stopScroll, which fires the callback once a Scroller exists.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import cn.lornenor.base.R;

public class RoomMarqueeTextView extends TextView {
    /**
     * Raw HTML source set by setoText; startScroll repeats it, while the view shows a parsed copy.
     */
    private CharSequence oText;
    private Scroller mScroller;
    /**
     * Scroll x where the next pass starts: the position saved by pauseScroll, 0 after startScroll,
     * or minus the view width between passes.
     */
    private int mXPaused = 0;
    /**
     * True while no pass is running; computeScroll only counts finished passes while it is false.
     */
    private boolean mPaused = true;
    /**
     * Makes resumeScroll wait mFirstScrollDelay before starting; cleared once the first pass ends.
     */
    private boolean mFirst = true;

    public static final int SCROLL_ONCE = 1;
    public static final int SCROLL_FOREVER = 100;

    private MarqueeCallback callback;
    /**
     * Passes finished since the last start or stop, compared with mScrollTime in computeScroll.
     */
    private int scrolledTime;

    public interface MarqueeCallback {
        public abstract void onStop();
    }

    private int mRollingInterval;
    private static final int ROLLING_INTERVAL_DEFAULT = 3000;

    /**
     * Number of passes before stopScroll runs; SCROLL_ONCE and SCROLL_FOREVER are plain counts of
     * 1 and 100.
     */
    private int mScrollTime;

    private int mFirstScrollDelay;
    private static final int FIRST_SCROLL_DELAY_DEFAULT = 0;

    public RoomMarqueeTextView(Context context) {
        this(context, null);
    }

    public RoomMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMarqueeTextView(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        initView(mContext, attrs, defStyle);
    }

    private void initView(Context mContext, AttributeSet attrs, int defStyle) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        mRollingInterval = ta.getInt(R.styleable.MarqueeTextView_scroll_interval, ROLLING_INTERVAL_DEFAULT);
        mScrollTime = ta.getInt(R.styleable.MarqueeTextView_scroll_time, SCROLL_ONCE);
        mFirstScrollDelay = ta.getInt(R.styleable.MarqueeTextView_scroll_first_delay, FIRST_SCROLL_DELAY_DEFAULT);
        ta.recycle();
        // One line with no ellipsis, so the whole text is laid out in one line that can be
        // measured and scrolled.
        setSingleLine();
        setEllipsize(null);
    }

    /**
     * 获取文字宽度
     */
    private int calculateScrollingLen() {
        TextPaint tp = getPaint();
        Rect rect = new Rect();
        String strTxt = getText().toString();
        // Measures the text now shown, so after startScroll this is the width of all ten copies
        // and their spacers.
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        return rect.width();
    }

    public boolean needRoll() {
        if (getVisibility() != View.VISIBLE)
            return false;
        int widthTextView = getWidth();
        return calculateScrollingLen() > widthTextView;
    }

    public void startScroll() {
        //调整文字间隔
        StringBuilder builder = new StringBuilder();
        // Ten copies, each followed by a fixed spacer of non-breaking spaces, give the marquee a
        // long strip to cross; the spacer is HTML, so the whole string goes through Html.fromHtml.
        for (int i = 0; i < 10; i++) {
            builder.append(oText).append("<font color='#FFFFFF'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</font>");
        }
        try {
            this.setText(Html.fromHtml(builder.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset after setText because setText has just run stopScroll; mPaused must be true or
        // resumeScroll returns at once.
        scrolledTime = 0;
        mXPaused = 0;
        mPaused = true;
        mFirst = true;
        resumeScroll();
    }

    public void setoText(String mText) {
        this.oText = mText;
        this.setText(Html.fromHtml(mText));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        stopScroll();
    }


    public void pauseScroll() {
        if (null == mScroller)
            return;
        if (mPaused)
            return;
        mPaused = true;
        // Saved before abortAnimation because aborting moves the Scroller's current x to its end
        // point.
        mXPaused = mScroller.getCurrX();
        mScroller.abortAnimation();
    }

    public void resumeScroll() {
        if (!mPaused)
            return;

        // Lets the text extend past the view width instead of being fitted to it.
        setHorizontallyScrolling(true);

        if (mScroller == null) {
            mScroller = new Scroller(this.getContext(), new LinearInterpolator());
            // TextView moves its scroll x from this Scroller, so startScroll calls on it show as
            // scrolling after invalidate.
            this.setScroller(mScroller);
        }

        final int scrollingLen = calculateScrollingLen();
        final int distance = scrollingLen - mXPaused;
        // Duration is mRollingInterval times the share of the width still to cover, then times
        // ten. Example: interval 3000, width 1000, start 0 gives 3000 * 10 = 30000 ms; a later
        // pass from -500 covers 1500, giving 4500 * 10 = 45000 ms.
        final int duration = (Double.valueOf(mRollingInterval * distance * 1.00000d / (scrollingLen)).intValue()) * 10;

        if (mFirst) {
            //调整首次滚动延时
            postDelayed(new Runnable() {

                @Override
                public void run() {
                    mScroller.startScroll(mXPaused, 0, distance, 0, duration);
                    invalidate();
                    // mPaused turns false only when the delayed start actually runs.
                    mPaused = false;
                }
            }, mFirstScrollDelay);
        } else {
            mScroller.startScroll(mXPaused, 0, distance, 0, duration);
            invalidate();
            mPaused = false;
        }
    }

    public void stopScroll() {
        // Cleared even before any Scroller exists, such as when the superclass constructor sets
        // text.
        scrolledTime = 0;
        if (null == mScroller)
            return;

        if (null != callback) {
            callback.onStop();
        }

        mPaused = true;
        // A zero-length, zero-duration scroll puts the position back at x 0; since mPaused is
        // already true, computeScroll doesn't count it as a pass.
        mScroller.startScroll(0, 0, 0, 0, 0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (null == mScroller)
            return;
        // A pass has ended when the Scroller is done while not paused; pauseScroll and stopScroll
        // set mPaused first, so their stops aren't counted.
        if (mScroller.isFinished() && !mPaused) {
            //结束一次滚动后判断滚动次数
            scrolledTime++;
            if (mScrollTime != scrolledTime) {
                mPaused = true;
                // Starting at minus the view width puts the text just past the right edge, so the
                // next pass enters from the right.
                mXPaused = -1 * getWidth();
                mFirst = false;
                resumeScroll();
            } else {
                //滚动完毕 重置参数
                stopScroll();
            }
        }
    }

    public int getRndDuration() {
        return mRollingInterval;
    }

    public int getScrollFirstDelay() {
        return mFirstScrollDelay;
    }

    public int getScrollMode() {
        return mScrollTime;
    }

    public boolean isPaused() {
        return mPaused;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    public void setCallback(MarqueeCallback callback) {
        this.callback = callback;
    }

    public void setRndDuration(int duration) {
        this.mRollingInterval = duration;
    }

    public void setScrollFirstDelay(int delay) {
        this.mFirstScrollDelay = delay;
    }

    public void setScrollMode(int mode) {
        this.mScrollTime = mode;
    }
}
