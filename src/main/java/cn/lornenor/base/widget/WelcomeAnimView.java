/*
 * Queues room-join entries and plays them one at a time as an animated welcome banner. addAnim
 * appends an entry and calls showAnim only when the queue was empty. showAnim takes the head
 * entry, fills in the nickname, badges, colour and join artwork, and starts the animation.
 * onAnimationEnd hides the view and calls showAnim again, so the queue drains in order. The ride
 * material is posted on the "welcomeRideStart" event key 1800 ms after a banner starts, and an
 * empty string is posted when it ends or is swiped away. Nothing is queued or shown while
 * AppConfig.getOpenEffect() returns 0.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.JoinBean;
import cn.lornenor.base.bean.RoomUserJoinModel;
import cn.lornenor.base.databinding.RoomViewWelcomeAnimViewBinding;
import cn.lornenor.base.manager.RoomManager;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.ResourceUtil;
import cn.lornenor.base.utils.TextLengthUtil;
import cn.lornenor.base.utils.UserLevelIconBinder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONObject;

public class WelcomeAnimView extends ConstraintLayout implements Animation.AnimationListener {

    /**
     * True while no banner is playing. showAnim starts the next item only when this is true, and
     * clears it as it starts one.
     */
    public boolean animEnded = true;
    private RoomViewWelcomeAnimViewBinding mBind;
    /**
     * Loaded once and reused for every banner; this view is its listener, so the end of each run
     * drives the queue.
     */
    private final Animation mAnimation;

    /**
     * Ride material of the entry now showing, or null when it has none; onAnimationStart posts it
     * with a delay.
     */
    private String rideUrl;

    public WelcomeAnimView(@NonNull Context context) {
        this(context, null);
    }

    public WelcomeAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_view_welcome_anim_view, this, true);
        // Stays hidden until showAnim has a banner to play.
        setVisibility(INVISIBLE);
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.room_anim_set_welcome);
        // Keeps the last animation frame applied until onAnimationEnd hides the view.
        mAnimation.setFillAfter(true);
        mAnimation.setAnimationListener(this);

        // One callback is shared by the root and three child views, each attached with this view
        // as the banner.
        BannerSwipeDismissHelper.Callback callback = new BannerSwipeDismissHelper.Callback() {
            @Override
            public boolean canDismiss() {
                // A swipe can only dismiss while a banner is playing.
                return !animEnded;
            }

            @Override
            public void onDismissStart() {
                // Detaches the listener so the dismissed animation cannot reach onAnimationEnd;
                // onDismissEnd runs those same steps instead.
                mAnimation.setAnimationListener(null);
                LiveEventBus.get("welcomeRideStart", String.class).post("");
            }

            @Override
            public void onDismissEnd() {
                // The listener must be restored before showAnim starts the next banner, or that
                // banner would never advance the queue.
                mAnimation.setAnimationListener(WelcomeAnimView.this);
                animEnded = true;
                setVisibility(INVISIBLE);
                showAnim();
            }
        };
        BannerSwipeDismissHelper.attach(this, this, callback);
        BannerSwipeDismissHelper.attach(mBind.llInfo, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivUserInto, this, callback);
        BannerSwipeDismissHelper.attach(mBind.ivUserIntoNew, this, callback);
    }

    /**
     * FIFO of pending entries: add appends at the tail and poll removes from the head.
     */
    private final Queue<RoomUserJoinModel> queue = new LinkedList<>();

    /**
     * Returns with no change when effects are off, nothing is queued, or a banner is still
     * playing; otherwise consumes exactly one entry.
     */
    public void showAnim() {
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        if (queue == null || queue.size() == 0) {
            return;
        }
        if (!animEnded) {
            return;
        }
        RoomUserJoinModel bean = queue.poll();
        String color = null, material = null;
        // Defaults to 2, so an entry without join data takes the show_type == 2 layout.
        int show_type = 2;

        if (bean != null) {
            if (bean.getSpecial() != null && bean.getSpecial().getRide() != null) {
                rideUrl = bean.getSpecial().getRide().getMaterial();
            } else {
                // Cleared so the ride of the previous entry is not posted again for this one.
                rideUrl = null;
            }
            JoinBean joinBean = null;
            if (bean.getSpecial() != null) {
                joinBean = bean.getSpecial().getJoin();
            }

            if (joinBean != null) {
                show_type = joinBean.getShow_type();
                color = joinBean.getColor();
                material = joinBean.getMaterial();
            }

            // For show_type 2 this text, and any message set below, is replaced by the shortened
            // nickname; only the other layouts keep the message.
            mBind.tvName.setText(bean.getNickname() + " 进场了");

            // All four badges are hidden for every entry, so none carries over from the previous
            // one.
            mBind.ivOffice.setVisibility(GONE);
            mBind.ivRoomOwn.setVisibility(GONE);
            mBind.ivRoomManger.setVisibility(GONE);
            mBind.ivWelcomeActive.setVisibility(GONE);

            mBind.ivWelcomeNobility.setNobility(bean.getNobilityIcon());
            UserLevelIconBinder.bindIcon(getContext(), mBind.ivRank, bean.getRankIcon());
            UserLevelIconBinder.bindIcon(getContext(), mBind.ivWelcomeCharm, bean.getCharmRankIcon());
            // The sex/age tag is shown only for a sex value above 0.
            if (bean.getSex() != null && bean.getSex() > 0) {
                mBind.llSex.setVisibility(VISIBLE);
                mBind.llSex.setData(bean.getSex(), bean.getAge());
            } else {
                mBind.llSex.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(bean.getMessage())) {
                mBind.tvName.setText(bean.getMessage());
            }
            if (RoomManager.INSTANCE.getRoomType() != null && RoomManager.INSTANCE.getRoomType() == 2) {
                bean.getFans_club();
            }

        }

        // Each banner starts at the rest position and fully opaque, whatever the previous run left
        // behind.
        setTranslationX(0);
        setAlpha(1.0f);
        setVisibility(VISIBLE);
        // The body ends in return, so it runs exactly once.
        while (true) {
            ConstraintLayout.LayoutParams marginLayoutParams = (LayoutParams) mBind.llInfo.getLayoutParams();
            if (show_type == 2) {
                int offsetCenterY = 0;
                try {
                    // For this type the colour field holds JSON with escaped quotes. After
                    // backslashes are stripped, {"color":"FFD700","offsetCenterY":-10} gives
                    // colour FFD700 and offset -10. A null or malformed value is caught, leaving
                    // the offset at 0 and the colour unchanged.
                    String json = color.replaceAll("\\\\", "");
                    JSONObject jsonObject = new JSONObject(json);
                    color = jsonObject.getString("color");
                    offsetCenterY = jsonObject.getInt("offsetCenterY");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The nickname is passed with a limit of 5 before the join suffix is appended.
                TextLengthUtil.setText(bean.getNickname(), 5, mBind.tvName);
                mBind.tvName.setText(mBind.tvName.getText() + " 进场了");

                mBind.ivUserInto.setVisibility(INVISIBLE);

                mBind.ivUserIntoNew.setVisibility(VISIBLE);

                mBind.llInfo.setBackgroundResource(R.drawable.bg_r10_transparent);
                marginLayoutParams.leftMargin = ResourceUtil.getDimen(40f);
                // The sign picks the margin: a positive offset sets topMargin, while zero or
                // negative sets bottomMargin to the absolute value, e.g. -10 → bottomMargin
                // |getDimen(-10)|.
                int dimen = ResourceUtil.getDimen(offsetCenterY);
                if (dimen > 0) {
                    marginLayoutParams.topMargin = dimen;
                } else {
                    marginLayoutParams.bottomMargin = Math.abs(dimen);
                }
                ImageLoader.loadOrigin(material, mBind.ivUserIntoNew);
            } else {
                // The other types drop any vertical offset left by a show_type 2 banner.
                marginLayoutParams.topMargin = 0;
                marginLayoutParams.bottomMargin = 0;
                mBind.ivUserIntoNew.setVisibility(INVISIBLE);
                // With artwork, the image sits behind the text, and the left margin and padding
                // make room for it. Without artwork, the plain welcome background is used.
                if (!TextUtils.isEmpty(material)) {
                    mBind.ivUserInto.setVisibility(VISIBLE);
                    mBind.llInfo.setBackgroundResource(R.drawable.bg_r10_transparent);
                    marginLayoutParams.leftMargin = ResourceUtil.getDimen(45f);
                    mBind.llInfo.setPadding(ResourceUtil.getDimen(40f), 0, 0, 0);
                    ImageLoader.loadOrigin(material, mBind.ivUserInto);
                } else {
                    marginLayoutParams.leftMargin = 0;
                    mBind.llInfo.setBackgroundResource(R.drawable.room_bg_welcome_anim_v1);
                    mBind.ivUserInto.setVisibility(INVISIBLE);
                }
            }

            // The changed margins take effect only once the params are set again.
            mBind.llInfo.setLayoutParams(marginLayoutParams);
            // The colour is expected as hex digits without "#", e.g. "FF0000" → "#FF0000". An
            // empty or unparsable value falls back to white.
            if (!TextUtils.isEmpty(color)) {
                try {
                    mBind.tvName.setTextColor(Color.parseColor("#" + color));
                } catch (Exception e) {
                    mBind.tvName.setTextColor(Color.WHITE);
                    e.printStackTrace();
                }
            } else {
                mBind.tvName.setTextColor(Color.WHITE);
            }
            // Set before starting, so a showAnim call made before onAnimationStart cannot start a
            // second banner.
            animEnded = false;
            startAnimation(mAnimation);
            return;
        }

    }

    public void addAnim(RoomUserJoinModel bean) {
        if (AppConfig.getOpenEffect() == 0) {
            return;
        }
        // If a banner is playing, showAnim returns at once and the new entry waits for
        // onAnimationEnd. If the queue is not empty, a later onAnimationEnd will reach the entry
        // anyway.
        if (queue.size() == 0) {
            queue.add(bean);
            showAnim();
        } else {
            queue.add(bean);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animEnded = false;
        // The ride URL is posted 1800 ms after the banner starts; it may be null when the entry
        // has no ride.
        LiveEventBus.get("welcomeRideStart", String.class).postDelay(rideUrl, 1800);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posts an empty string on the same key before the next entry is considered.
        LiveEventBus.get("welcomeRideStart", String.class).post("");
        animEnded = true;
        setVisibility(INVISIBLE);
        showAnim();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the queue and stops the running banner, so nothing starts after the view leaves
        // the window.
        closeEffect();
        super.onDetachedFromWindow();
    }

    public void closeEffect() {
        // The queue is cleared before cancelling, so an end callback from the cancel finds nothing
        // to play when it calls showAnim.
        queue.clear();
        if (mAnimation != null) {
            if (!animEnded) {
                animEnded = true;
                mAnimation.cancel();
            }
        }
    }
}
