/*
 * Places every adapter item in rows, left to right. A new row starts below the tallest item of the
 * previous row. With auto-measure on, RecyclerView runs this pass to size a wrap_content list.
 */
package cn.lornenor.base.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Flow layout for tags: items are placed left to right and wrap to a new line when the next one
 * would not fit.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass starts over: attached views go to scrap and every item is placed again from
        // the top-left padding corner.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // A row wraps only when the item would overrun the content width and the row already
            // holds an item. An item wider than the row therefore sits alone on its own row.
            // Example with padding 0 and width 300: left is 250 and w is 80, 330 > 300, so the
            // item moves down.
            if (left + w > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // The slot w by h includes the margins, and the drawn box is inset by them inside the
            // slot.
            layoutDecorated(view, left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + getDecoratedMeasuredWidth(view),
                    top + lp.topMargin + getDecoratedMeasuredHeight(view));
            left += w;
            // Row height is the tallest slot in the row. It is the step down when the next row
            // starts.
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
