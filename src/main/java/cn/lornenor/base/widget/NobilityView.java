package cn.lornenor.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.lornenor.base.utils.ImageLoader;

/**
 * Nobility badge. The badge comes as a url; a user without nobility has none and the view is gone.
 */
public class NobilityView extends AppCompatImageView {

    public NobilityView(@NonNull Context context) {
        super(context);
    }

    public NobilityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNobility(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            setImageDrawable(null);
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ImageLoader.loadIcon(getContext(), this, iconUrl);
    }
}
