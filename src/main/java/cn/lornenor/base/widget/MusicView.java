/*
 * Inflates the panel layout into itself and wires each control to one listener; it holds no
 * player. Clicking play calls pausePlay or resumePlay depending on the playing flag, but the flag
 * changes only through setPlayState. The host must therefore call setPlayState after acting, or
 * the button keeps sending the same request. setData and updatePattern only redraw from values the
 * host passes in.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.base.R;
import cn.lornenor.base.db.MusicTable;

/**
 * The room's background-music panel: the current track, play/pause, the play mode and the
 * volume. Its buttons go to the {@link OnItemClickListener}.
 */
public class MusicView extends FrameLayout {
    private final TextView tvName;
    private final ImageView ivMode;
    private final ImageView ivPlay;
    /**
     * Mirrors the last setPlayState call; the play button reads it to choose between pausePlay and
     * resumePlay.
     */
    private boolean playing;
    /**
     * Holds at most one listener; addOnItemClickListener replaces any earlier one.
     */
    private OnItemClickListener listener;

    public MusicView(@NonNull Context context) {
        this(context, null);
    }

    public MusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.room_view_music, this, true);
        tvName = findViewById(R.id.tv_music_name);
        ivMode = findViewById(R.id.iv_music_mode);
        ivPlay = findViewById(R.id.iv_music_play);
        // Each click handler checks for a listener, so clicks made before one is set are dropped.
        findViewById(R.id.tv_music_min).setOnClickListener(v -> {
            if (listener != null) listener.minimize();
        });
        findViewById(R.id.tv_music_list).setOnClickListener(v -> {
            if (listener != null) listener.openMusicList();
        });
        ivPlay.setOnClickListener(v -> {
            if (listener == null) return;
            if (playing) {
                listener.pausePlay();
            } else {
                listener.resumePlay();
            }
        });
        ((SeekBar) findViewById(R.id.sb_music_volume)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out progress set from code, so only drags by the user reach
                // setMusicVolume.
                if (fromUser && listener != null) listener.setMusicVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(MusicTable musicTable) {
        // A null track only changes the name; the play and mode icons keep their last state.
        if (musicTable == null) {
            tvName.setText("暂无播放");
            return;
        }
        String author = musicTable.getAuthor();
        // Example: title A with a null or empty author shows A; with author B it shows A - B.
        tvName.setText(author == null || author.isEmpty()
                ? musicTable.getTitle() : musicTable.getTitle() + " - " + author);
    }

    public void setPlayState(boolean playing) {
        this.playing = playing;
        ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * 1 sequential, 2 single loop, 3 random (RoomMusicManager.loopMode).
     */
    public void updatePattern(int mode) {
        // Any mode other than 2 or 3, including 1 and unknown values, gets the sequential icon.
        switch (mode) {
            case 2:
                ivMode.setImageResource(R.mipmap.room_music_win_singlecircle);
                break;
            case 3:
                ivMode.setImageResource(R.mipmap.room_music_win_random);
                break;
            default:
                ivMode.setImageResource(R.mipmap.room_music_win_circulation);
        }
    }

    /**
     * Every method is called only from the panel's own controls.
     */
    public interface OnItemClickListener {
        void minimize();

        void openMusicList();

        void pausePlay();

        void resumePlay();

        void setMusicVolume(int progress);
    }
}
