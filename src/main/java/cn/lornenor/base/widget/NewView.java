/*
 * Builds a small rounded tag entirely in code and keeps it hidden until setNew is called with the
 * flag 1.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * "新人" tag shown next to a new user's name. setNew(1) shows it, any other flag hides it.
 */
public class NewView extends AppCompatTextView {

    public NewView(@NonNull Context context) {
        this(context, null);
    }

    public NewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF57EBC3"));
        // Radius in pixels scales with density; at density 3 this is 24 px.
        bg.setCornerRadius(8 * density);
        setBackground(bg);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#FF1A1A1A"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        // The cast truncates, so at density 2.75 the padding is 11 px, not 11.0 rounded up.
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        setText("新人");
        // Hidden by default, so a tag whose setNew is never called does not show.
        setVisibility(GONE);
    }

    public void setNew(int flag) {
        setVisibility(flag == 1 ? VISIBLE : GONE);
    }
}
