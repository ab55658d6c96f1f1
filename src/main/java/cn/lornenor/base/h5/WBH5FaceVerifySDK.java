package cn.lornenor.base.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Glue between a face-check web page and the device camera. The page either asks for the camera
 * directly (WebRTC, granted by the chrome client) or asks for a recorded video through a file
 * input: then the camera app records one ({@link #REQUEST_VIDEO}) and the result goes back to the
 * waiting input.
 */
public class WBH5FaceVerifySDK {
    public static final int REQUEST_VIDEO = 17;

    private static volatile WBH5FaceVerifySDK instance;
    private ValueCallback<Uri[]> filePathCallback;

    private WBH5FaceVerifySDK() {
    }

    public static WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            synchronized (WBH5FaceVerifySDK.class) {
                if (instance == null) {
                    instance = new WBH5FaceVerifySDK();
                }
            }
        }
        return instance;
    }

    /**
     * Settings the face-check page needs: scripts, storage, media without a tap, and its own pages
     * mixed with the camera stream.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setUserAgentString(settings.getUserAgentString() + " " + context.getPackageName());
    }

    /**
     * Records a video with the front camera for the page's file input; the result must be handed
     * to {@link #receiveH5FaceVerifyResult}.
     */
    public void recordVideo(Activity activity, ValueCallback<Uri[]> callback) {
        resetReceive();
        filePathCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        try {
            activity.startActivityForResult(intent, REQUEST_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
            resetReceive();
        }
    }

    /**
     * Cancels the waiting file input (it gets no file).
     */
    public void resetReceive() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Hands the recorded video to the waiting input; false when the result is not the video's or
     * nothing waits for it.
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_VIDEO || filePathCallback == null) {
            return false;
        }
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        filePathCallback.onReceiveValue(video == null ? null : new Uri[]{video});
        filePathCallback = null;
        return true;
    }
}
