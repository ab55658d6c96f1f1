package cn.lornenor.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text (a ranked name) that scrolls round when it does not fit.
 */
public class MarqueeAnimTextView extends AppCompatTextView {

    public MarqueeAnimTextView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeAnimTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /**
     * The marquee runs only on a focused or selected view; this one always runs.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
