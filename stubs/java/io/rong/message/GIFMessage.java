package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): an animated GIF message ("RC:GIFMsg"): the picked local
 * file and the URL receivers load it from. Encoded as {"remoteUrl","user","burnDuration"}.
 */
@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {

    public static GIFMessage obtain(Uri localUri) {
        GIFMessage message = new GIFMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public GIFMessage() {
    }

    public GIFMessage(byte[] data) {
        try {
            readMedia(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            RLog.e("GIFMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * The SDK's GIFMessage also carries the picture's width, height and data size; this stub
     * encodes none of them and offers no getters for them.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            putMedia(json);
        } catch (JSONException e) {
            RLog.e("GIFMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    protected GIFMessage(Parcel in) {
        readMedia(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMedia(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GIFMessage> CREATOR = new Creator<GIFMessage>() {
        @Override
        public GIFMessage createFromParcel(Parcel source) {
            return new GIFMessage(source);
        }

        @Override
        public GIFMessage[] newArray(int size) {
            return new GIFMessage[size];
        }
    };

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }
}
