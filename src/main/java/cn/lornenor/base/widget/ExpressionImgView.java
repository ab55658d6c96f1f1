/*
 * Plays FaceBean items one at a time through a queue. addData enqueues an item and starts showNext
 * only when nothing is showing. showNext shows an item and posts the next runnable after the
 * item's duration; that runnable clears showing and calls showNext again, so the chain runs until
 * the queue is empty and the view hides. remove and onDetachedFromWindow cut the chain by removing
 * the pending runnable and clearing the queue.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

import cn.lornenor.base.bean.FaceBean;
import cn.lornenor.base.utils.ImageLoader;

/**
 * What a seat shows over its avatar, one after another: an expression (type 1, its animation for
 * its length), a dice roll (type 2, the points) or a finger guess (type 3: 1 rock, 2 scissors,
 * 3 paper).
 */
public class ExpressionImgView extends FrameLayout {
    /**
     * Milliseconds a dice or finger result stays up, and the length of an expression without a
     * positive millTime.
     */
    private static final int RESULT_MILLIS = 2000;
    private static final String[] FINGER_GUESS = {"石头", "剪刀", "布"};

    private final ImageView ivFace;
    private final TextView tvResult;
    private final Queue<FaceBean> queue = new LinkedList<>();
    /**
     * True from the moment an item is shown until its posted next runs; while true, addData only
     * queues.
     */
    private boolean showing;
    /**
     * showing is cleared first so showNext can set it again when another item waits.
     */
    private final Runnable next = () -> {
        showing = false;
        showNext();
    };

    public ExpressionImgView(@NonNull Context context) {
        this(context, null);
    }

    public ExpressionImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ivFace = new ImageView(context);
        addView(ivFace, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvResult = new TextView(context);
        tvResult.setGravity(Gravity.CENTER);
        tvResult.setTextColor(Color.WHITE);
        tvResult.setTypeface(Typeface.DEFAULT_BOLD);
        tvResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvResult.setBackgroundColor(Color.parseColor("#99000000"));
        addView(tvResult, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void addData(FaceBean bean) {
        queue.add(bean);
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        FaceBean bean = queue.poll();
        // An empty queue ends the chain; showing is already false, so the next addData starts a
        // new one.
        if (bean == null) {
            ivFace.setImageDrawable(null);
            setVisibility(GONE);
            return;
        }
        showing = true;
        setVisibility(VISIBLE);
        int millis = RESULT_MILLIS;
        if (bean.getType() == 1) {
            tvResult.setVisibility(GONE);
            ivFace.setVisibility(VISIBLE);
            ImageLoader.loadImageView(getContext(), bean.getFace_spectial(), ivFace);
            // Example: millTime 0 keeps 2000 ms, while millTime 3500 shows the expression for 3500
            // ms.
            if (bean.getMillTime() > 0) {
                millis = bean.getMillTime();
            }
        } else {
            ivFace.setVisibility(GONE);
            tvResult.setVisibility(VISIBLE);
            // Example: type 3 with number 2 shows FINGER_GUESS[1]; type 3 with number 5, type 2,
            // or any type other than 1 falls through to the points text, such as 4 followed by 点.
            if (bean.getType() == 3 && bean.getNumber() >= 1 && bean.getNumber() <= FINGER_GUESS.length) {
                tvResult.setText(FINGER_GUESS[bean.getNumber() - 1]);
            } else {
                tvResult.setText(bean.getNumber() + "点");
            }
        }
        postDelayed(next, millis);
    }

    /** Drops what is still to show and hides what shows (the seat was left). */
    public void remove() {
        // Removing the pending runnable first keeps an old chain from firing after the reset.
        removeCallbacks(next);
        queue.clear();
        showing = false;
        ivFace.setImageDrawable(null);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Visibility is left as is here; after reattaching, showing is false, so addData starts
        // afresh.
        removeCallbacks(next);
        queue.clear();
        showing = false;
        super.onDetachedFromWindow();
    }
}
