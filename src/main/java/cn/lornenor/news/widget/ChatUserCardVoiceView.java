/*
 * A voice clip card that plays a clip through the shared ExoPlayerUtils player and counts down the
 * seconds left. setVoiceUrl stores the URL and length, shows the length, and makes the whole card
 * a play and pause toggle. State changes reach the view only through the OnStateChangeListener
 * callbacks, which save the player and switch the ripple image and the countdown. While playing, a
 * Timer posts a label refresh to the UI thread every 100 ms; pause and stop cancel it. Playback
 * also pauses when the card is not fully on screen or its window stops being visible.
 */
package cn.lornenor.news.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lornenor.base.utils.ExoPlayerUtils;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.OnClickUtils;
import cn.lornenor.news.R;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 聊天 个人名片 语音
 */
public class ChatUserCardVoiceView extends ConstraintLayout {
    /**
     * Non-null only while this card's countdown runs; the click listener and each posted tick test
     * it.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Clip length in milliseconds; each tick subtracts the player position from it.
     */
    private long longDuration;
    private ImageView ivRipple;
    /**
     * Set by each state callback before the UI changes, so it is already assigned when
     * showPlayingState starts the timer.
     */
    private SimpleExoPlayer mSimpleExoPlayer;
    private String voiceUrl;
    /**
     * Clip length in whole seconds, written back to the label when playback stops.
     */
    private int duration;
    private TextView tvVoiceTime;

    public ChatUserCardVoiceView(Context context) {
        this(context, null);
    }

    public ChatUserCardVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view, so the findViewById calls below find its children.
        inflate(context, getLayoutId(), this);
        ivRipple = findViewById(R.id.iv_play_anim);
        tvVoiceTime = findViewById(R.id.tv_voice_time);
    }

    public int getLayoutId() {
        return R.layout.layout_chat_user_card_voice_view;
    }

    public void setVoiceUrl(String url, int duration) {
        this.voiceUrl = url;
        this.duration = duration;
        tvVoiceTime.setText(getTime(duration));
        // For example, a duration of 12 gives 12000 ms.
        long durationMillis = duration * 1000;
        try {
            this.longDuration = durationMillis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setOnClickListener replaces any earlier listener, so repeated setVoiceUrl calls leave
        // one listener.
        initListener();
    }

    private void initListener() {
        // The whole card toggles. It pauses only when this card's countdown is running and the
        // player captured from a callback exists and is playing, otherwise it starts.
        setOnClickListener(v -> {
            if (timer != null && mSimpleExoPlayer != null && mSimpleExoPlayer.isPlaying()) {
                pausePlay();
            } else {
                startPlay();
            }
        });
    }

    public void startPlay() {
        // Taps that OnClickUtils reports as a fast double click are ignored.
        if (OnClickUtils.isFastDoubleClick()) {
            return;
        }
        // Pausing the shared player first stops another card's clip. This card's UI only changes
        // once a callback arrives.
        ExoPlayerUtils.getInstance(getContext()).pausePlay();
        ExoPlayerUtils.getInstance(getContext()).startPlay(voiceUrl, new ExoPlayerUtils.OnStateChangeListener() {
            @Override
            public void onStart(SimpleExoPlayer simpleExoPlayer) {
                mSimpleExoPlayer = simpleExoPlayer;
                showPlayingState();
            }

            @Override
            public void onPause(SimpleExoPlayer simpleExoPlayer) {
                mSimpleExoPlayer = simpleExoPlayer;
                showPausedState();
            }

            @Override
            public void onReStart(SimpleExoPlayer simpleExoPlayer) {
                mSimpleExoPlayer = simpleExoPlayer;
                showPlayingState();
            }

            @Override
            public void onStop(SimpleExoPlayer simpleExoPlayer) {
                mSimpleExoPlayer = simpleExoPlayer;
                showStoppedState();
            }
        });
    }

    public void pausePlay() {
        if (OnClickUtils.isFastDoubleClick()) {
            return;
        }
        // Updates the UI here as well as in any onPause callback, so the icon and countdown stop
        // at once.
        ExoPlayerUtils.getInstance(getContext()).pausePlay();
        showPausedState();
    }

    private void showPausedState() {
        ivRipple.setImageResource(cn.lornenor.base.R.mipmap.rc_voice_chat_usr_card);
        // Pausing keeps the last remaining seconds on the label. The stopped state resets it to
        // the full length.
        pauseTimer();
    }

    private void showStoppedState() {
        ivRipple.setImageResource(cn.lornenor.base.R.mipmap.rc_voice_chat_usr_card);
        releaseTimer();
    }

    private void showPlayingState() {
        // The animated ripple is loaded through ImageLoader, while paused and stopped states set a
        // static image.
        ImageLoader.loadRes(cn.lornenor.base.R.mipmap.rc_voice_anim_chat, ivRipple);
        //开始倒计时
        countDownTimer();
    }

    private void countDownTimer() {
        timer = new Timer();
        // The previous task is cancelled, so only the newest task updates the label.
        if (timerTask != null) {
            timerTask.cancel();
        }
        Context context = getContext();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view update is posted to
                // the UI thread.
                post(() -> {
                    // A tick that was queued before pauseTimer or releaseTimer cleared the timer
                    // is dropped here.
                    if (timer == null) {
                        return;
                    }
                    long position = mSimpleExoPlayer.getCurrentPosition();
                    // Remaining whole seconds: longDuration 12000 and position 3500 give 8500 /
                    // 1000 = 8.
                    int time = (int) ((longDuration - position) / 1000);
                    tvVoiceTime.setText(getTime(time));
                    // Pauses the shared player when the card is partly or wholly covered.
                    if (isCover()) {
                        ExoPlayerUtils.getInstance(context).pausePlay();
                    }
                });
            }
        };
        //立即执行任务，每100毫秒执行一次
        timer.scheduleAtFixedRate(timerTask, 0, 100);
    }

    private String getTime(int duration) {
        // Appends the double prime seconds sign, so 5 gives "5″".
        return duration + "″";
    }

    /**
     * 暂停计时器
     */
    private void pauseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 释放计时器
     */
    private void releaseTimer() {
        tvVoiceTime.setText(getTime(duration));
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 是否不可见
     */
    private boolean isCover() {
        Rect rect = new Rect();
        boolean isVisibility = getGlobalVisibleRect(rect);
        // Covered when nothing is visible or the visible part is smaller than the measured size.
        // For example, a 300 px tall card with 200 px on screen counts as covered.
        if (!isVisibility || rect.width() < getMeasuredWidth() || rect.height() < getMeasuredHeight()) {
            isVisibility = false;
        }
        return !isVisibility;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility other than VISIBLE pauses the shared player, whichever view started it.
        if (visibility != View.VISIBLE) {
            ExoPlayerUtils.getInstance(getContext()).pausePlay();
        }
    }
}
