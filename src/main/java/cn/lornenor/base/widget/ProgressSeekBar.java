package cn.lornenor.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that only shows progress (e.g. towards the next nobility level); touches do not
 * move it.
 */
public class ProgressSeekBar extends AppCompatSeekBar {

    public ProgressSeekBar(@NonNull Context context) {
        super(context);
    }

    public ProgressSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
