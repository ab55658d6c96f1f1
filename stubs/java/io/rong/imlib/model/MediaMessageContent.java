package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): a message body with a file. The local file is what the
 * sender picked; the media URL is where receivers fetch it (set when the message is sent, see
 * {@link io.rong.imlib.RongIMClient#sendMediaMessage}).
 */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /** The file's URL ("remoteUrl") plus the common fields; the local file stays with the sender. */
    protected void putMedia(JSONObject json) throws JSONException {
        if (mediaUrl != null) {
            json.put("remoteUrl", mediaUrl.toString());
        }
        putCommon(json);
    }

    protected void readMedia(JSONObject json) {
        String url = json.optString("remoteUrl", null);
        mediaUrl = url == null ? null : Uri.parse(url);
        readCommon(json);
    }

    protected void writeMedia(Parcel dest, int flags) {
        dest.writeParcelable(localPath, flags);
        dest.writeParcelable(mediaUrl, flags);
        writeCommon(dest, flags);
    }

    protected void readMedia(Parcel in) {
        localPath = in.readParcelable(Uri.class.getClassLoader());
        mediaUrl = in.readParcelable(Uri.class.getClassLoader());
        readCommon(in);
    }
}
