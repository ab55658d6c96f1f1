/*
 * Keeps two ScanTextView children, inflated from a layout, in step on text, size, color, typeface
 * and line mode. setData first sets the shared text, cut to a length with "..." if asked, then
 * reads a JSON color description: its parseable colors go to the gradient view, and a valid
 * shimmer color goes to the scan view, which is then shown. Each failure path gives the gradient
 * view its default colors and hides the scan view. release forwards to both children.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.ColorBean;
import cn.lornenor.base.bean.ColorsBean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanTextLayout extends RelativeLayout {
    private ScanTextView gradientTextView;
    private ScanTextView scanTextView;

    public ScanTextLayout(Context context) {
        this(context, null, -1);
    }

    public ScanTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScanTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor preview nothing is inflated, so both child fields stay null.
        if (isInEditMode()) {
            return;
        }
        inflate(context, R.layout.common_view_scan_text_layout, this);
        // 初始化布局属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanTextLayout);
        // The default of 14 is taken as a pixel dimension and applied as pixels below.
        float mTextSize = typedArray.getDimension(R.styleable.ScanTextLayout_scanTextSize, 14);
        int textColor = typedArray.getColor(R.styleable.ScanTextLayout_scanTextColor, Color.WHITE);
        boolean isBold = typedArray.getBoolean(R.styleable.ScanTextLayout_scanTextBold, false);
        typedArray.recycle();
        gradientTextView = findViewById(R.id.tv_gradient);
        scanTextView = findViewById(R.id.tv_scan);
        gradientTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        scanTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        gradientTextView.setTextColor(textColor);
        scanTextView.setTextColor(textColor);
        if (isBold) {
            gradientTextView.setTypeface(Typeface.DEFAULT_BOLD);
            scanTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * 设置文本颜色
     */
    public void setTextColor(int textColor) {
        gradientTextView.setTextColor(textColor);
        scanTextView.setTextColor(textColor);
    }

    /**
     * 设置是否单行显示
     */
    public void setSingleLine(Boolean isSingleLine) {
        gradientTextView.setSingleLine(isSingleLine);
        scanTextView.setSingleLine(isSingleLine);
    }

    /**
     * 设置文本是否加粗
     */
    public void setTextIsBold(boolean isBold) {
        if (isBold) {
            gradientTextView.setTypeface(Typeface.DEFAULT_BOLD);
            scanTextView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            gradientTextView.setTypeface(Typeface.DEFAULT);
            scanTextView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 设置文本大小
     */
    public void setTextSize(int mTextSize) {
        // The size is taken as pixels, not sp.
        gradientTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        scanTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    /**
     * 设置数据
     */
    public void setData(String text, String colorJson) {
        // A length of -1 means the text is never shortened.
        setData(text, -1, colorJson);
    }

    /**
     * 设置数据
     */
    public void setData(String text, int length, String colorJson) {
        setText(text, length);
        // Null or empty JSON gives the same result as the failure paths below: default gradient
        // colors and a hidden scan view.
        if (TextUtils.isEmpty(colorJson)) {
            gradientTextView.setDefaultColors();
            scanTextView.setVisibility(INVISIBLE);
            return;
        }
        try {
            // Backslashes are removed so escaped JSON, with quotes written as \", still parses;
            // any parse error falls to the outer catch.
            ColorBean colorBean = GsonUtils.fromJson(colorJson.replace("\\", ""), ColorBean.class);
            if (colorBean != null) {
                List<Integer> gradientColor = new ArrayList<>();
                if (colorBean.getColors() != null && colorBean.getColors().size() > 0) {
                    for (ColorsBean item : colorBean.getColors()) {
                        // Each entry is parsed on its own, so one unparseable color is skipped
                        // rather than ending the list.
                        try {
                            gradientColor.add(Color.parseColor(item.getColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (gradientColor.size() > 0) {
                    gradientTextView.setColors(gradientColor, false);
                } else {
                    gradientTextView.setDefaultColors();
                }
                if (!TextUtils.isEmpty(colorBean.getShimmerColor())) {
                    try {
                        List<Integer> solidColor = new ArrayList<>();
                        // The list is two longer than the scan view's text, which already includes
                        // any "..." added by setText. For "abc" it has five entries, all 0 except
                        // index 1, which holds the shimmer color.
                        for (int i = 0; i < scanTextView.getText().toString().length() + 2; i++) {
                            solidColor.add(0);
                        }
                        // A bad shimmer string makes Color.parseColor throw, which hides the scan
                        // view in the catch.
                        solidColor.set(1, Color.parseColor(colorBean.getShimmerColor()));
                        scanTextView.setColors(solidColor, true);
                        scanTextView.setVisibility(VISIBLE);
                    } catch (Exception e) {
                        scanTextView.setVisibility(INVISIBLE);
                        e.printStackTrace();
                    }
                } else {
                    scanTextView.setVisibility(INVISIBLE);
                }
            } else {
                gradientTextView.setDefaultColors();
                scanTextView.setVisibility(INVISIBLE);
            }
        } catch (Exception e) {
            gradientTextView.setDefaultColors();
            scanTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 不设置长度
     */
    public void setText(String text) {
        // Never shortened; setData uses the private overload with a length instead.
        gradientTextView.setText(text);
        scanTextView.setText(text);
    }

    private void setText(String text, int length) {
        // Shown unchanged when empty, when length is -1, or when it already fits; otherwise the
        // first length characters plus "...", so "abcdef" with 4 gives "abcd...".
        if (TextUtils.isEmpty(text) || length == -1 || text.length() <= length) {
            gradientTextView.setText(text);
            scanTextView.setText(text);
        } else {
            String desc = String.format("%s...", text.substring(0, length));
            gradientTextView.setText(desc);
            scanTextView.setText(desc);
        }
    }

    /**
     * 获取文字的长度
     */
    public int getTextWidth(String text) {
        // Measured with the gradient view's paint, so its current size and typeface apply; the
        // text passed in need not be the shown one.
        return (int) gradientTextView.getPaint().measureText(text);
    }

    /**
     * 销毁
     */
    public void release() {
        gradientTextView.release();
        scanTextView.release();
    }
}
