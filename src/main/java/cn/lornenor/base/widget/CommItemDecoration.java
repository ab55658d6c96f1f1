/*
 * Spaces RecyclerView items with a fixed gap and can paint that gap. getItemOffsets reserves the
 * space and onDraw fills the same rectangle. Both skip the last adapter item and views with no
 * adapter position, so the two stay in step.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of a fixed size between list items, painted in a colour (0 leaves it transparent). Vertical
 * lists get the gap below every item but the last, horizontal lists to the right of it.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Private codes that the two factory methods pass in to choose the direction.
     */
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL = 2;

    private final int orientation;
    private final int size;
    /**
     * The colour is set once in the constructor. A colour of 0 turns painting off.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CommItemDecoration(int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    /**
     * context is not used. heightPx is used as pixels, with no dp conversion.
     */
    public static CommItemDecoration createVertical(Context context, int color, int heightPx) {
        return new CommItemDecoration(VERTICAL, color, heightPx);
    }

    public static CommItemDecoration createHorizontal(Context context, int color, int widthPx) {
        return new CommItemDecoration(HORIZONTAL, color, widthPx);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item gets no gap, so nothing trails the list. A view with NO_POSITION, such as
        // one still animating out after removal, gets no gap either.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            // In a vertical list the gap is a bottom inset. In a horizontal list it goes on the
            // right.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With colour 0 nothing is drawn, and the gap shows whatever lies behind the list.
        if (paint.getColor() == 0) {
            return;
        }
        // Only attached children are visited, so only gaps on screen are painted.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == VERTICAL) {
                // The rectangle starts at the child's bottom edge and is exactly the inset
                // reserved in getItemOffsets.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
