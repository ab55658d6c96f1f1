/*
 * Lets a layout be dragged around its parent while its children still get taps.
 * onInterceptTouchEvent takes over a gesture only once the finger passes the touch slop, and
 * onTouchEvent then moves the view. Both methods share downX, downY and dragging, so the start of
 * a gesture recorded while intercepting carries into the move handling.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Floating entry the user can drag around its parent; a tap still reaches its children. It stays
 * inside the parent and snaps to the nearer side edge when let go.
 */
public class DropView extends RelativeLayout {
    /**
     * Pixels a finger may travel before a gesture counts as a drag; smaller moves stay taps for
     * the children.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates are kept because the view itself moves, so coordinates relative to it
     * would shift under the finger.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public DropView(@NonNull Context context) {
        this(context, null);
    }

    public DropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Places the view at (x, y) in its parent.
     */
    public void init(int x, int y) {
        setX(x);
        setY(y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true, the children get a cancel and the rest of the gesture
                // goes to onTouchEvent.
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // The first move handled here still measures from the down recorded while
                // intercepting, so the view jumps the distance already travelled and catches up
                // with the finger.
                float x = getX() + event.getRawX() - downX;
                float y = getY() + event.getRawY() - downY;
                downX = event.getRawX();
                downY = event.getRawY();
                if (parent != null) {
                    // Example: with a parent 1080 wide and a view 200 wide, x 950 becomes 880; a
                    // view wider than its parent is held at 0.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && parent != null) {
                    // Example: with a parent 1080 wide, a 200-wide view at x 300 has its centre at
                    // 400, under 540, so it slides to 0; at x 600 it goes to 880.
                    float center = getX() + getWidth() / 2f;
                    animate().x(center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
