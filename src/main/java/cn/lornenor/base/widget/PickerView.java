/*
 * Keeps a pixel offset as its only scroll state and draws every item relative to it. Drags change
 * offset directly. On release, an OverScroller fling is used only to predict where the list would
 * stop; that point is rounded to a row, and a short startScroll runs to it. computeScroll feeds
 * each animation frame into offset and calls settle when the scroller finishes. settle aligns
 * offset to the row, updates selectedPosition and tells the listener only when the position
 * changed.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: a vertical list of texts, dragged or flung, that settles with one item in the
 * middle row (the selection, drawn over the selected-item drawable). The listener given with the
 * items hears each selection the user settles on; setting the items or the position in code does
 * not call it. A position past either end is held at that end.
 */
public class PickerView extends View {
    /**
     * The height is split into this many rows, so five items show at once and the middle row is
     * the selection.
     */
    private static final int VISIBLE_ITEMS = 5;

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private final List<PickerItem> items = new ArrayList<>();
    /**
     * Stored with the base item type; setItems casts the caller's typed listener into it.
     */
    private OnItemSelectedListener<PickerItem> listener;
    private Drawable selectedItemDrawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    /**
     * Obtained on the first touch of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    /** Scroll offset in pixels: item i is centred at offset i * itemHeight. */
    private int offset;
    /**
     * Changes only through setSelectedItemPosition or settle, always clamped to the list.
     */
    private int selectedPosition;

    public PickerView(@NonNull Context context) {
        this(context, null);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(List<T> list, OnItemSelectedListener<T> listener) {
        items.clear();
        // A null list leaves the picker empty.
        if (list != null) {
            items.addAll(list);
        }
        this.listener = (OnItemSelectedListener<PickerItem>) listener;
        // Stops any running scroll so computeScroll cannot settle onto the new list with an old
        // offset.
        scroller.forceFinished(true);
        setSelectedItemPosition(0);
    }

    public void notifyDataSetChanged() {
        // Items change only through setItems, so this just realigns offset to the current row and
        // redraws.
        setSelectedItemPosition(selectedPosition);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        // Example: with 10 items, 12 becomes 9 and -3 becomes 0; with no items, it becomes 0.
        selectedPosition = clamp(position);
        offset = selectedPosition * itemHeight();
        invalidate();
    }

    /**
     * The selected item as the given type, or null without items.
     */
    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (items.isEmpty()) {
            return null;
        }
        // Class.cast throws ClassCastException when the item is not of the requested type.
        return cls.cast(items.get(selectedPosition));
    }

    public Drawable getSelectedItemDrawable() {
        return selectedItemDrawable;
    }

    public void setSelectedItemDrawable(Drawable drawable) {
        selectedItemDrawable = drawable;
        invalidate();
    }

    private int clamp(int position) {
        // For an empty list min gives -1 and max lifts it to 0, so callers that index must check
        // emptiness first.
        return Math.max(0, Math.min(position, items.size() - 1));
    }

    private int itemHeight() {
        // Before layout the height is 0, so a 200 dp fallback keeps the row height nonzero. At
        // density 3 this gives 600 / 5 = 120 px, and after layout a height of 1000 gives 200.
        int h = getHeight() > 0 ? getHeight() : (int) (200 * getResources().getDisplayMetrics().density);
        return h / VISIBLE_ITEMS;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The row height just changed, so an offset computed with the fallback height would point
        // between rows.
        offset = selectedPosition * itemHeight();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        // Heights under five pixels give a zero row height, and nothing is drawn.
        if (itemHeight == 0) {
            return;
        }
        int centerY = getHeight() / 2;
        if (selectedItemDrawable != null) {
            selectedItemDrawable.setBounds(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2);
            selectedItemDrawable.draw(canvas);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this shift puts the text's vertical middle on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < items.size(); i++) {
            // Example: with a height of 1000, row height 200 and offset 400, item 2 sits at the
            // centre (y 500), item 0 at y 100 and item 4 at y 900.
            float y = centerY + i * itemHeight - offset;
            // Items more than one row beyond either edge are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // distance runs from 0 at the centre to 1 at the edge, so alpha falls from 255 to 102.
            float distance = Math.min(1f, Math.abs(y - centerY) / (float) (getHeight() / 2));
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(selected ? Color.parseColor("#FF1A1A1A") : Color.parseColor("#FF9E9E9E"));
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            String text = items.get(i).getText();
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no items lets the touches reach the parents.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps scrolling parents from taking the gesture once the picker has it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers event Y and raises offset, so later items come to
                // the centre.
                offset += (int) (lastY - event.getY());
                lastY = event.getY();
                int max = (items.size() - 1) * itemHeight();
                offset = Math.max(0, Math.min(offset, max));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Negated because an upward fling has a negative Y velocity while offset should
                // grow.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int itemHeight = itemHeight();
                scroller.fling(0, offset, 0, velocity, 0, 0, 0, (items.size() - 1) * itemHeight);
                // Example: with row height 200, a predicted stop at 950 rounds to row 5, which
                // clamp holds at the last index; the fling is then cancelled and replaced by a 300
                // ms scroll to that row.
                int target = clamp(Math.round(scroller.getFinalY() / (float) itemHeight));
                scroller.forceFinished(true);
                scroller.startScroll(0, offset, 0, target * itemHeight - offset, 300);
                // Starts the frame loop in which computeScroll advances the scroll.
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        // This also returns true on the final step, so settle runs once the scroller reports it
        // has finished.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    private void settle() {
        int position = clamp(Math.round(offset / (float) itemHeight()));
        offset = position * itemHeight();
        // A gesture that returns to the same row does not call the listener.
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(items.get(position));
        }
    }
}
