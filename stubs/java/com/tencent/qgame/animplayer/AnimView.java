package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for VAP's AnimView (VAP is not served). The mp4 renderer is not rebuilt: {@link #startPlay}
 * reads the movie's length from the mp4 header (moov/mvhd), shows a placeholder frame (a translucent
 * background) for that length times {@link #setLoop the loop count}, and reports start, completion, or
 * failure (a file that can't be read or isn't an mp4) to the {@link IAnimListener} on the main thread.
 */
public class AnimView extends FrameLayout {

    private static final int FAILED_FILE = 1;
    private static final int PLACEHOLDER_FRAME = 0x4450B9FF;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private int loop = 1;
    private boolean running;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            running = false;
            setBackground(null);
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    };

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setLoop(int loop) {
        this.loop = Math.max(1, loop);
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        stopPlay();
        long durationMs;
        try {
            durationMs = mp4DurationMs(file);
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailed(FAILED_FILE, e.getMessage());
            }
            return;
        }
        running = true;
        setBackgroundColor(PLACEHOLDER_FRAME);
        if (listener != null) {
            listener.onVideoStart();
        }
        handler.postDelayed(complete, durationMs * loop);
    }

    public void stopPlay() {
        handler.removeCallbacks(complete);
        running = false;
        setBackground(null);
    }

    /** Duration of an mp4 from its movie header box: moov > mvhd (timescale, duration). */
    private static long mp4DurationMs(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long moov = findBox(in, 0, in.length(), "moov");
            long mvhd = findBox(in, moov + 8, boxEnd(in, moov), "mvhd");
            in.seek(mvhd + 8);
            int version = in.readUnsignedByte();
            in.skipBytes(3 + (version == 1 ? 16 : 8));
            long timescale = in.readInt() & 0xffffffffL;
            long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
            if (timescale == 0) {
                throw new IOException("mp4 without a timescale: " + file);
            }
            return duration * 1000 / timescale;
        }
    }

    /** Position of the first box of the given type among the boxes that lie between from and to. */
    private static long findBox(RandomAccessFile in, long from, long to, String type) throws IOException {
        long pos = from;
        while (pos + 8 <= to) {
            in.seek(pos + 4);
            byte[] name = new byte[4];
            in.readFully(name);
            if (type.equals(new String(name, "ISO-8859-1"))) {
                return pos;
            }
            long end = boxEnd(in, pos);
            if (end <= pos) {
                break;
            }
            pos = end;
        }
        throw new IOException("no " + type + " box: not an mp4");
    }

    private static long boxEnd(RandomAccessFile in, long pos) throws IOException {
        in.seek(pos);
        long size = in.readInt() & 0xffffffffL;
        if (size == 1) {
            in.seek(pos + 8);
            size = in.readLong();
        } else if (size == 0) {
            return in.length();
        }
        return pos + size;
    }
}
