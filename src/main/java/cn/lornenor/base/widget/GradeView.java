package cn.lornenor.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.lornenor.base.utils.ImageLoader;

/**
 * Level (wealth or charm) icon. The icon comes as a url; without one the view is gone.
 */
public class GradeView extends AppCompatImageView {

    public GradeView(@NonNull Context context) {
        super(context);
    }

    public GradeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrade(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            setImageDrawable(null);
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ImageLoader.loadIcon(getContext(), this, iconUrl);
    }
}
