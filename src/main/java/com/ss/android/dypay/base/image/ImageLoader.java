/*
 * Builds a singleton image loader at class load: a started background HandlerThread and Handler, a
 * fetcher, cache and displayer, then queues a preload task.
 */
package com.ss.android.dypay.base.image;

import android.os.Handler;
import android.os.HandlerThread;

public final class ImageLoader {
    public static HandlerThread thread;
    public static Handler handler;
    public static final ImageLoader INSTANCE;
    
    public static ImageFetcher fetcher;
    public static ImageCache cache;
    public static ImageDisplayer displayer;
    
    
    static {
        INSTANCE = new ImageLoader();
        thread = new HandlerThread("DyPay ImageLoader Thread");
        thread.start();
        handler = new Handler(thread.getLooper());
        fetcher = new ImageFetcher();
        cache = new ImageCache();
        displayer = new ImageDisplayer();
        // Posted last, so the preload runs on the loader thread after every field is set.
        handler.post(ImageLoader.Preload.PRELOAD);
    }
}
