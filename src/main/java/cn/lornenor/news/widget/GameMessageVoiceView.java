/*
 * A game voice message with separate play and stop buttons that plays a clip through the shared
 * ExoPlayerUtils player and counts down the seconds left. setVoiceUrl stores the URL and length,
 * shows the length zero-padded, and binds the play button to startPlay and the stop button to
 * pausePlay. The player reports back through OnStateChangeListener callbacks, which save the
 * player and swap button visibility and the ripple image. The playing state starts a 100 ms Timer
 * whose ticks post to the UI thread; pause and stop cancel it. Playback pauses when the view has
 * no visible area or its window stops being visible.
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
 * 游戏 语音消息
 */
public class GameMessageVoiceView extends ConstraintLayout {

    /**
     * Non-null only while the countdown runs; posted ticks check it to know whether to keep
     * updating.
     */
    private Timer timer;
    private TimerTask timerTask;
    private long longDuration;
    private ImageView ivPlay;
    /**
     * Only one of ivPlay and ivStop is shown at a time. INVISIBLE keeps the hidden one's space in
     * the layout.
     */
    private ImageView ivStop;
    private ImageView ivRipple;
    private SimpleExoPlayer mSimpleExoPlayer;
    private TextView tvTime;
    private String voiceUrl;
    /**
     * Shown or hidden only through showEmpty.
     */
    private View viewEmpty;
    private int duration;

    public GameMessageVoiceView(Context context) {
        this(context, null);
    }

    public GameMessageVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the constructor returns before inflating, so every child field
        // stays null there.
        if (isInEditMode()) return;
        inflate(context, getLayoutId(), this);
        ivPlay = findViewById(R.id.iv_play);
        ivStop = findViewById(R.id.iv_stop);
        ivRipple = findViewById(R.id.iv_ripple);
        tvTime = findViewById(R.id.tv_time);
        viewEmpty = findViewById(R.id.view_empty);
    }

    public int getLayoutId() {
        return R.layout.voice_view_game_message;
    }

    public void setVoiceUrl(String url, int duration) {
        this.voiceUrl = url;
        this.duration = duration;
        // For example, 7 seconds gives 7000 ms, which the countdown subtracts the player position
        // from.
        this.longDuration = duration * 1000;
        tvTime.setText(getTime(duration));
        initListener();
    }

    public void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            viewEmpty.setVisibility(VISIBLE);
        } else {
            viewEmpty.setVisibility(GONE);
        }
    }

    private void initListener() {
        // Each button has one fixed action, so startPlay runs without checking whether a clip is
        // already playing.
        ivPlay.setOnClickListener(v -> startPlay());
        ivStop.setOnClickListener(v -> pausePlay());
    }

    public void startPlay() {
        // Taps that OnClickUtils reports as a fast double click are ignored.
        if (OnClickUtils.isFastDoubleClick()) {
            return;
        }
        // Pausing the shared player first stops any other clip before this URL starts.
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
        ExoPlayerUtils.getInstance(getContext()).pausePlay();
        // The UI is updated here directly, not only when the onPause callback arrives.
        showPausedState();
    }

    private void showPausedState() {
        ivPlay.setVisibility(VISIBLE);
        ivStop.setVisibility(INVISIBLE);
        ivRipple.setImageResource(cn.lornenor.base.R.mipmap.rc_voice_chat_game_card);
        // Paused keeps the last countdown value. The stopped state restores the full length
        // through releaseTimer.
        pauseTimer();
    }

    private void showStoppedState() {
        ivPlay.setVisibility(VISIBLE);
        ivStop.setVisibility(INVISIBLE);
        ivRipple.setImageResource(cn.lornenor.base.R.mipmap.rc_voice_chat_game_card);
        releaseTimer();
    }

    private void showPlayingState() {
        ivPlay.setVisibility(INVISIBLE);
        ivStop.setVisibility(VISIBLE);
        // The animated ripple is loaded through ImageLoader, while the other states set a static
        // image.
        ImageLoader.loadRes(cn.lornenor.base.R.mipmap.rc_anim_voice_chat_game_card, ivRipple);
        //开始倒计时
        countDownTimer();
    }

    private void countDownTimer() {
        timer = new Timer();
        // The previous task is cancelled, so only the newest task writes to the label.
        if (timerTask != null) {
            timerTask.cancel();
        }
        Context context = getContext();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer ticks run off the UI thread, so the view work is posted to it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops ticks that were queued before pauseTimer or releaseTimer cleared
                        // the timer.
                        if (timer == null) {
                            return;
                        }
                        // The cover check runs before the position is read, so the label still
                        // updates on the tick that pauses.
                        if (isCover()) {
                            ExoPlayerUtils.getInstance(context).pausePlay();
                        }
                        long position = mSimpleExoPlayer.getCurrentPosition();
                        // Remaining whole seconds: 15000 minus position 6200 gives 8800 / 1000 =
                        // 8.
                        int time = (int) ((longDuration - position) / 1000);
                        tvTime.setText(getTime(time));
                    }
                });
            }
        };
        //立即执行任务，每100毫秒执行一次
        timer.scheduleAtFixedRate(timerTask, 0, 100);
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
        tvTime.setText(getTime(duration));
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private String getTime(int duration) {
        // Pads single digits, so 7 gives "07″" and 12 gives "12″".
        if (duration < 10) {
            return String.format("0%d″", duration);
        }
        return String.format("%d″", duration);
    }

    /**
     * 是否不可见
     */
    private boolean isCover() {
        Rect rect = new Rect();
        boolean isVisibility = getGlobalVisibleRect(rect);
        // Covered only when no part of the view is on screen. Any visible area with positive width
        // and height counts as visible.
        if (!isVisibility || rect.width() <= 0 || rect.height() <= 0) {
            isVisibility = false;
        }
        return !isVisibility;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A hidden window pauses the shared player, whichever view started it.
        if (visibility != View.VISIBLE) {
            ExoPlayerUtils.getInstance(getContext()).pausePlay();
        }
    }
}
