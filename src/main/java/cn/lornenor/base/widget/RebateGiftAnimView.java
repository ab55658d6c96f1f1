package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Place on the room screen where the rebate gift effect plays.
 */
public class RebateGiftAnimView extends FrameLayout {

    public RebateGiftAnimView(@NonNull Context context) {
        super(context);
    }

    public RebateGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
