package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Column on the room screen that holds the small gift banners ({@link SmallGiftAnimView}), one
 * above the other.
 */
public class SmallGiftAnimLayout extends LinearLayout {

    public SmallGiftAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmallGiftAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
