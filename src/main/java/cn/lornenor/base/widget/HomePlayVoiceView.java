/*
 * Plays a voice clip from a URL with a play/pause toggle, a ripple animation and a countdown in
 * seconds. setVoiceUrl stores the clip and wires the buttons. startPlay hands the URL to the
 * shared ExoPlayerUtils instance, and its state callbacks switch the view between playing, paused
 * and stopped looks. While playing, a Timer posts a tick to the UI thread every 100 ms, which
 * updates the remaining seconds from the player's position. Playback is paused when the window
 * stops being visible or when a tick finds the view not fully on screen.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lornenor.base.R;
import cn.lornenor.base.utils.ExoPlayerUtils;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.OnClickUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放语音View
 */
public class HomePlayVoiceView extends ConstraintLayout {

    private ImageView ivPlay;//播放图标
    private ImageView ivStop;//暂停图标
    private ImageView ivRipple;//播放中的水波纹
    private TextView tvVoiceTime;//语音内容播放时间

    private String voiceUrl;//播放的语音url
    private int duration;//语音时长
    /**
     * Clip length in milliseconds, read by the countdown tick.
     */
    private long longDuration;//语音时长
    private int position;//语音的位置

    /**
     * Player reported by the latest state callback; the countdown reads its position.
     */
    private SimpleExoPlayer mSimpleExoPlayer;//播放器
    private Timer timer;
    private TimerTask timerTask;

    public HomePlayVoiceView(Context context) {
        this(context, null);
    }

    public HomePlayVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId is public and called from the constructor, so an overriding subclass can
        // supply another layout that has the same view ids.
        inflate(context, getLayoutId(), this);
        ivPlay = findViewById(R.id.iv_play);
        ivStop = findViewById(R.id.iv_stop);
        ivRipple = findViewById(R.id.iv_play_anim);
        tvVoiceTime = findViewById(R.id.tv_voice_time);
    }


    @LayoutRes
    public int getLayoutId() {
        return R.layout.layout_home_play_voice_view;
    }

    /**
     * 设置当前语音播放的Url
     */
    public void setVoiceUrl(String url, int duration, int position) {
        voiceUrl = url;
        this.duration = duration;
        this.position = position;
        // The label starts at the full length, e.g. 15 shows "15s".
        tvVoiceTime.setText(duration + "s");
        // E.g. 15 seconds becomes 15000 ms.
        long durationMillis = duration * 1000;
        try {
            longDuration = durationMillis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call sets the click listeners again, replacing the previous ones.
        initListener();
    }

    /**
     * 初始化控件的点击事件
     */
    private void initListener() {
        ivPlay.setOnClickListener(v -> startPlay());
        ivStop.setOnClickListener(v -> pausePlay());
    }

    /**
     * 开始播放语音
     */
    public void startPlay() {
        // Debounced through OnClickUtils, so a rapid second tap does nothing.
        if (OnClickUtils.isFastDoubleClick())
            return;
        // The shared player is paused before this URL starts.
        ExoPlayerUtils.getInstance(getContext()).pausePlay();
        ExoPlayerUtils.getInstance(getContext()).startPlay(voiceUrl, new ExoPlayerUtils.OnStateChangeListener() {
            @Override
            public void onStart(SimpleExoPlayer player) {
                // Each callback records the player so the countdown can query it.
                mSimpleExoPlayer = player;
                showPlayingState();
            }

            @Override
            public void onPause(SimpleExoPlayer player) {
                mSimpleExoPlayer = player;
                showPausedState();
            }

            @Override
            public void onReStart(SimpleExoPlayer player) {
                mSimpleExoPlayer = player;
                showPlayingState();
            }

            @Override
            public void onStop(SimpleExoPlayer player) {
                mSimpleExoPlayer = player;
                showStoppedState();
            }
        });
    }

    /**
     * 主动调用暂停播放的方法
     */
    public void pausePlay() {
        if (OnClickUtils.isFastDoubleClick())
            return;
        ExoPlayerUtils.getInstance(getContext()).pausePlay();
        showPausedState();
    }

    /**
     * 暂停的时候显示的图标
     */
    private void showPausedState() {
        ivPlay.setVisibility(View.VISIBLE);
        ivStop.setVisibility(View.GONE);
        ivRipple.setImageResource(R.mipmap.ic_wave_play_voice);
        // The timer stops but the label keeps its last remaining value, while showStoppedState
        // resets it to the full length.
        pauseTimer();
    }

    /**
     * 播放完毕之后显示的图标
     */
    private void showStoppedState() {
        ivPlay.setVisibility(View.VISIBLE);
        ivStop.setVisibility(View.GONE);
        ivRipple.setImageResource(R.mipmap.ic_wave_play_voice);
        releaseTimer();
    }

    /**
     * 还在播放的时候显示的图标
     */
    private void showPlayingState() {
        ivPlay.setVisibility(View.GONE);
        ivStop.setVisibility(View.VISIBLE);
        ImageLoader.loadRes(R.mipmap.index_ic_ripple_anim, ivRipple);
        countDownTimer();
    }

    private void countDownTimer() {
        // A new Timer each time, since a cancelled java.util.Timer cannot schedule further tasks.
        timer = new Timer();
        if (timerTask != null) {
            timerTask.cancel();
        }
        Context context = getContext();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                post(() -> {
                    // pauseTimer and releaseTimer null this field, so ticks posted before
                    // cancellation stop here.
                    if (timer == null) {
                        return;
                    }
                    long position = mSimpleExoPlayer.getCurrentPosition();
                    // Remaining whole seconds, e.g. a 15000 ms clip at position 4300 ms gives
                    // 10700 / 1000 = 10.
                    int value = (int) ((longDuration - position) / 1000);
                    tvVoiceTime.setText(value + "s");
                    // Each tick also pauses the shared player when the view is not fully on
                    // screen.
                    if (isCover()) {
                        ExoPlayerUtils.getInstance(context).pausePlay();
                    }
                });
            }
        };
        // First run at once, then every 100 ms on the Timer's own thread, which is why the body
        // posts its UI work.
        timer.scheduleAtFixedRate(timerTask, 0, 100);
    }

    /**
     * 暂停的时候取消定时器
     */
    private void pauseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 播放结束的时候重置时长并取消定时器
     */
    private void releaseTimer() {
        tvVoiceTime.setText(duration + "s");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 判断当前View是否被遮挡
     */
    private boolean isCover() {
        // getGlobalVisibleRect gives the on-screen part of the view; the view counts as covered
        // unless that part is at least its measured width and height.
        Rect rect = new Rect();
        boolean visible = getGlobalVisibleRect(rect);
        if (visible && rect.width() >= getMeasuredWidth() && rect.height() >= getMeasuredHeight()) {
            return !visible;
        }
        return true;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Leaving the window, e.g. going to the background, pauses the shared player.
        if (visibility != View.VISIBLE) {
            ExoPlayerUtils.getInstance(getContext()).pausePlay();
        }
    }
}
