/*
 * Draws section headers and dividers for a vertical RecyclerView list, plus an optional header
 * pinned to the top while scrolling. setKeys supplies a map from adapter position to header title.
 * getItemOffsets reserves mTitleHeight of space above each keyed item and dividerHeight above
 * every other item, and onDraw paints into that space beneath the items. onDrawOver then paints
 * the title of the section holding the first visible item over the content, and pushes it upward
 * as the next section's header arrives. mTitleHeight starts at zero, so until setmTitleHeight is
 * called, keyed items get no header space and headers draw with zero height.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.R;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read by the one-argument constructor to get the platform's list divider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private final static String TAG = "FloatingItemDecoration";
    //默认的分割线
    private Drawable mDivider;
    private Paint mBackgroundPaint;
    private Paint mTextPaint;
    //文本绘制时垂直居中，所以需要计算文字的高度
    private float mTextHeight;
    //文字baseline的偏移量
    private float mTextBaselineOffset;
    private Context mContext;
    private int dividerHeight;
    private int dividerWidth;
    /**
     * Height in pixels of each inline header and of the pinned header.
     */
    private int mTitleHeight;
    /**
     * Maps adapter position to header title; only positions present here start a section, and
     * getTitle walks backwards through it to find the section of any position.
     */
    private Map<Integer, String> keys = new HashMap<>();
    /**
     * 是否显示 列表滚动的时候浮动的 Header
     * 默认为 true
     */
    private boolean showFloatingHeaderOnScrolling = true;

    /**
     * 使用系统默认分割线的构造函数
     */
    public FloatingItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        // Only dividerHeight feeds layout and drawing; a drawable with no intrinsic height reports
        // -1 here.
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    /**
     * 使用 Drawable 资源作为分割线的构造函数
     */
    public FloatingItemDecoration(Context context, int dividerDrawableId) {
        mDivider = ContextCompat.getDrawable(context, dividerDrawableId);
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    /**
     * 使用颜色作为分割线的构造函数，宽高单位为 dp
     */
    public FloatingItemDecoration(Context context, int dividerColor, float dividerWidthDP, float dividerHeightDP) {
        mDivider = new ColorDrawable(dividerColor);
        // A ColorDrawable has no intrinsic size, so the dp sizes become pixels here, e.g. 1dp at
        // density 3.0 gives 3px; the int cast drops any fraction.
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidthDP, context.getResources().getDisplayMetrics());
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeightDP, context.getResources().getDisplayMetrics());
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);

        // 12sp text, which scales with the user's font-size setting through the display metrics.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, mContext.getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.BLACK);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Full line height; font-metric top is negative, so e.g. top -40 and bottom 10 give 50.
        mTextHeight = fm.bottom - fm.top;
        // Distance from baseline to font bottom; subtracting it from a box's bottom edge places
        // the baseline so descenders still fit inside.
        mTextBaselineOffset = fm.bottom;
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Runs before the items are drawn, filling the gaps that getItemOffsets reserved with
        // dividers and inline headers.
        drawVertical(c, parent);
    }

    /**
     * 在 RecyclerView 的 Item 视图被绘制之后调用，用于绘制浮动的 Header
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        //1.显示 停滞的 Header 还是 即将推出屏幕的 Header
        if (!showFloatingHeaderOnScrolling) {
            // With this off, only the inline headers drawn by onDraw show.
            return;
        }
        //2.找到当前屏幕处于第一位的 Item
        int currentPos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // -1 means no item is visible.
        if (currentPos == -1) {
            return;
        }
        //3.获得当前显示区域内的 Header 的内容
        String currentTitle = getTitle(currentPos);
        // Empty or null when no key exists at or before the first visible position, e.g. items
        // above the first section.
        if (TextUtils.isEmpty(currentTitle)) {
            return;
        }
        //4.如果下一个数据和当前的内容不同，说明当前的数据将要过渡到下一个数据
        boolean flag = false;
        // Push-up case: the item after the first visible one belongs to a different section, and
        // the first visible item has a bound view holder.
        if (getTitle(currentPos + 1) != null && !currentTitle.equals(getTitle(currentPos + 1))
                && parent.findViewHolderForAdapterPosition(currentPos) != null) {
            View child = parent.findViewHolderForAdapterPosition(currentPos).itemView;
            //如果在 Item 的距离小于 mTitleHeight，就开始做运动
            if (child.getTop() + child.getMeasuredHeight() < mTitleHeight) {
                // Saved before translating so the restore at step 7 undoes only this shift.
                c.save();
                flag = true;
                //c 的运动轨道
                c.translate(0, child.getTop() + child.getMeasuredHeight() - mTitleHeight);
            }
        }
        //6.绘制 Header
        //6.1设置背景
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();

        // Background drawn at the list's top padding, so it hides the content scrolled beneath it.
        c.drawRect(left, top, right, top + mTitleHeight, mBackgroundPaint);
        //6.2 设置 Header 的值
        float textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
        // Baseline = box bottom minus half the spare height minus the descent offset; e.g. top 0,
        // title 60, text height 50, offset 10 gives 60 - 5 - 10 = 45.
        c.drawText(currentTitle, textPadding, top + mTitleHeight - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);
        //7.如果上一步 c 产生了运动轨道，就需要 restore
        if (flag) {
            c.restore();
        }
    }

    /**
     * 设置 Item 的间隔。
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Keyed items get header-height space above them and all others divider-height space; no
        // space is added on the other three sides.
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        if (keys.containsKey(pos)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    /**
     * 获得当前的 Header 的 内容
     */
    private String getTitle(int pos) {
        // Walks back to the nearest keyed position, e.g. keys {0:A, 5:B}: pos 7 gives B and pos 3
        // gives A; returns null when nothing is keyed at or before pos.
        while (pos >= 0) {
            if (keys.containsKey(pos)) {
                return keys.get(pos);
            }
            pos--;
        }
        return null;
    }

    /**
     * 用来绘制 Divider
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are drawn, each filling the space above itself that
        // getItemOffsets reserved.
        final int childCount = parent.getChildCount();
        View child;
        RecyclerView.LayoutParams params;
        int top;
        int bottom;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //如果不是头布局，说明需要绘制分割线
            if (!keys.containsKey(params.getViewAdapterPosition())) {
                // The gap sits just above the child's top margin, so the rectangle ends at
                // child.getTop() - topMargin.
                top = child.getTop() - params.topMargin - dividerHeight;
                bottom = top + dividerHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            } else {
                // Keyed item: an inline header fills the taller gap, with text centred the same
                // way as the pinned header and placed 10dp from the canvas's left edge.
                top = child.getTop() - params.topMargin - mTitleHeight;
                bottom = top + mTitleHeight;

                canvas.drawRect(left, top, right, bottom, mBackgroundPaint);

                float textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());

                canvas.drawText(keys.get(params.getViewAdapterPosition()), textPadding, bottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);
            }
        }
    }

    /**
     * Copies the entries into this decoration's own map and drops all earlier keys; later changes
     * to the caller's map are not seen.
     */
    public void setKeys(Map<Integer, String> keys) {
        this.keys.clear();
        this.keys.putAll(keys);
    }

    /**
     * Turns off only the pinned header; onDraw still draws inline headers.
     */
    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * Value in pixels.
     */
    public void setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
    }
}
