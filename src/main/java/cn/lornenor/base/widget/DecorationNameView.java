package cn.lornenor.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.base.utils.ImageLoader;

/**
 * Nickname with its dress-up: an optional nickname badge image before the name, and the name in
 * the colours of the nickname special (see {@link ScanTextLayout#setData(String, int, String)}).
 */
public class DecorationNameView extends LinearLayout {
    private final ImageView ivMaterial;
    private final ScanTextLayout tvName;

    public DecorationNameView(@NonNull Context context) {
        this(context, null);
    }

    public DecorationNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        ivMaterial = new ImageView(context);
        ivMaterial.setAdjustViewBounds(true);
        ivMaterial.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (18 * density));
        lp.setMarginEnd((int) (4 * density));
        addView(ivMaterial, lp);
        tvName = new ScanTextLayout(context);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(String nickname, String material, String special) {
        if (TextUtils.isEmpty(material)) {
            ivMaterial.setImageDrawable(null);
            ivMaterial.setVisibility(GONE);
        } else {
            ivMaterial.setVisibility(VISIBLE);
            ImageLoader.loadImageView(getContext(), material, ivMaterial);
        }
        tvName.setData(nickname, special);
    }

    /**
     * Without a badge; length cuts the name as {@link ScanTextLayout} does (-1 keeps it whole).
     */
    public void setData(String nickname, int length, String special) {
        ivMaterial.setImageDrawable(null);
        ivMaterial.setVisibility(GONE);
        tvName.setData(nickname, length, special);
    }
}
