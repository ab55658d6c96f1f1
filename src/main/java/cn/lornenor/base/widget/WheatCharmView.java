/*
 * A charm display showing a value, a time and a name. Subclasses can override getLayoutId to
 * inflate a different layout, which must use the same view ids. The setters format raw numbers
 * into short text.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornenor.base.R;

public class WheatCharmView extends RelativeLayout {

    public TextView tvValue;
    private TextView tvTime;
    private ScanTextLayout tvName;

    public WheatCharmView(Context context) {
        this(context, null, 0);
    }

    public WheatCharmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheatCharmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is called during construction, so an override must not depend on subclass
        // fields, which are not set yet.
        inflate(context, getLayoutId(), this);
        tvValue = findViewById(R.id.tv_value);
        tvTime = findViewById(R.id.tv_time);
        tvName = findViewById(R.id.tv_name);

        // Clipping is turned off so child views may draw outside this layout's bounds.
        setClipToPadding(false);
        setClipChildren(false);
    }

    public int getLayoutId() {
        return R.layout.room_view_wheat_charm;
    }

    public void setCardiac(String num) {
        try {
            long value = Long.parseLong(num);
            // Values beyond ±9999 are shown in units of ten thousand with two decimals, e.g.
            // "123456" → "12.35w". Non-numeric text is caught and leaves the old value shown.
            if (value > 9999 || value < -9999) {
                tvValue.setText(String.format("%.2fw", value / 10000f));
            } else {
                tvValue.setText(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTime(int time) {
        // A time of 0 hides the label. Other values are seconds shown as minutes'seconds without
        // zero padding, e.g. 125 → "2'5".
        if (time == 0) {
            tvTime.setText("");
            tvTime.setVisibility(INVISIBLE);
        } else {
            tvTime.setVisibility(VISIBLE);
            tvTime.setText(String.format("%s'%s", time / 60, time % 60));
        }
    }

    /**
     * Returns the pixel width of the text when drawn with this TextView's paint.
     */
    public static float getTextViewLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        return paint.measureText(text);
    }

    public ScanTextLayout getTvName(){
        return tvName;
    }
}
