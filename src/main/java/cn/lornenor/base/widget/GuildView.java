/*
 * Shows a guild badge as a background image with a name label, in either a remote-image style or a
 * bundled placeholder style. The constructor inflates the layout and binds four child views once.
 * setData then picks visibility, background and text colour from the SociatyBadge it is given.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.SociatyBadge;
import cn.lornenor.base.utils.ImageLoader;

/**
 * 公会信息的View
 */
public class GuildView extends ConstraintLayout {
    private ImageView ivBg;
    private ImageView ivLocalEmblem;
    private View viewPaddingLeft;
    private TextView tvName;

    public GuildView(Context context) {
        this(context, null, -1);
    }

    public GuildView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GuildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor preview nothing is inflated, so the child fields stay null.
        if (isInEditMode()) {
            return;
        }
        inflate(context, R.layout.common_view_guild, this);
        ivBg = findViewById(R.id.iv_bg_guild);
        ivLocalEmblem = findViewById(R.id.iv_local_emblem);
        viewPaddingLeft = findViewById(R.id.view_padding_left);
        tvName = findViewById(R.id.tv_guild_tag);
    }


    public void setData(SociatyBadge badge) {
        // The whole view is hidden when there is no badge, or when it has neither an image nor a
        // name.
        if (badge == null || (TextUtils.isEmpty(badge.getImg()) && TextUtils.isEmpty(badge.getName()))) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // A remote image hides the local emblem and shows the left spacer; without one, the
        // bundled card shape and the emblem show instead, each case with its own text colour.
        if (!TextUtils.isEmpty(badge.getImg())) {
            ivLocalEmblem.setVisibility(GONE);
            viewPaddingLeft.setVisibility(View.VISIBLE);
            ImageLoader.loadImageView(badge.getImg(), ivBg);
            tvName.setTextColor(Color.parseColor("#FFECE9FF"));
        } else {
            ivLocalEmblem.setVisibility(View.VISIBLE);
            viewPaddingLeft.setVisibility(View.GONE);
            ivBg.setImageResource(R.drawable.shape_bg_guild_card);
            tvName.setTextColor(Color.parseColor("#FF8B572A"));
        }
        // Set in both branches; may be empty when the badge has only an image.
        tvName.setText(badge.getName());
    }
}
