/*
 * Builds an empty state in code: a vertical column holding an image, a main text and a hidden
 * second line, centred in a full-width frame. The setters change those pieces after construction.
 * The second line shows only when it is given non-empty text. Sizes in dp are converted with the
 * display density through one rounding helper.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.base.R;

/**
 * Empty state for lists (set as an adapter's empty view): an image, a message and an optional
 * second line, centred.
 */
public class CommonEmptyView extends FrameLayout {
    private final LinearLayout llContent;
    private final ImageView ivImg;
    private final TextView tvContent;
    private final TextView tvSubContent;

    public CommonEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public CommonEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Full width, with height set by the content. A parent that adds this view with its own
        // layout params replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        llContent = new LinearLayout(context);
        llContent.setOrientation(LinearLayout.VERTICAL);
        llContent.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(40);
        // 40 dp of padding above and below the column keeps the content away from the list's
        // edges.
        llContent.setPadding(0, pad, 0, pad);
        ivImg = new ImageView(context);
        ivImg.setImageResource(R.mipmap.common_image_empty_record);
        // The image is a fixed 150 dp square. setImgMin later shrinks it by changing these params.
        llContent.addView(ivImg, new LinearLayout.LayoutParams(dp(150), dp(150)));
        tvContent = new TextView(context);
        tvContent.setText("暂无数据");
        tvContent.setTextColor(Color.parseColor("#FF9E9E9E"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(10);
        llContent.addView(tvContent, lp);
        tvSubContent = new TextView(context);
        tvSubContent.setTextColor(Color.parseColor("#FF9E9E9E"));
        tvSubContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvSubContent.setGravity(Gravity.CENTER);
        // The second line starts hidden. While it is GONE, its 4 dp top margin takes no space
        // either.
        tvSubContent.setVisibility(GONE);
        LinearLayout.LayoutParams lpSub = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpSub.topMargin = dp(4);
        llContent.addView(tvSubContent, lpSub);
        // The column is centred in the frame. setViewMargin relies on these being FrameLayout
        // params when it casts them back.
        addView(llContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 150 dp at density 2.75 is 412.5, plus 0.5 gives 413 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setContent(String text) {
        tvContent.setText(text);
    }

    public void setSubContent(String text) {
        tvSubContent.setText(text);
        // null or empty text hides the line and removes its gap below the main text.
        tvSubContent.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setImg(int resId) {
        ivImg.setImageResource(resId);
    }

    public void setFontColor(int color) {
        tvContent.setTextColor(color);
        // One colour applies to both lines.
        tvSubContent.setTextColor(color);
    }

    /**
     * The smaller image, for empty states inside dialogs.
     */
    public void setImgMin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // A 90 dp square replaces the 150 dp default. Setting the params again makes the view lay
        // out afresh.
        lp.width = dp(90);
        lp.height = dp(90);
        ivImg.setLayoutParams(lp);
    }

    /**
     * Margins (dp) around the centred content.
     */
    public void setViewMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) llContent.getLayoutParams();
        // The arguments are in dp and are converted here, so callers must not pass pixels.
        lp.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        llContent.setLayoutParams(lp);
    }
}
