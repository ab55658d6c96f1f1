/*
 * Shows an activity-level badge image loaded from a URL through ImageLoader, and hides the view
 * whenever that URL is null or empty.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.lornenor.base.utils.ImageLoader;

/**
 * 活跃等级组件
 */
public class ActiveLevelView extends AppCompatImageView {
    /**
     * Context captured at construction and handed to ImageLoader on each setActiveLevel call.
     */
    private Context mContext;

    public ActiveLevelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ActiveLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActiveLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * The loader is called even for an empty URL; visibility then becomes GONE, so the badge takes
     * no layout space until a non-empty URL arrives.
     */
    public void setActiveLevel(String url) {
        ImageLoader.loadIcon(mContext, this, url);
        this.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
    }

    private void initView(Context context) {
        mContext = context;
    }
}
