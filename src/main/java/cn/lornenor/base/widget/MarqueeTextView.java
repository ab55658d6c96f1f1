package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Marquee text (room name, room tips): the rolling text of {@link RoomMarqueeTextView}, which reads
 * the MarqueeTextView attributes.
 */
public class MarqueeTextView extends RoomMarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
