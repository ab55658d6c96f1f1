/*
 * The JSON and Parcel forms both write the duration first and the media fields after it. The local
 * file travels only in the Parcel form, so a message rebuilt from bytes has no local path. A
 * missing duration reads as 0, and malformed bytes are only logged.
 */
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
 * Stand-in for the IM SDK (io.rong.*, not served): a voice message sent as a file ("RC:HQVCMsg"): the
 * recorded local file, the URL receivers play it from, and its length in seconds. Encoded as
 * {"remoteUrl","duration","user","burnDuration"}.
 */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            duration = json.optInt("duration");
            readMedia(json);
        } catch (JSONException e) {
            RLog.e("HQVoiceMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("duration", duration);
            putMedia(json);
        } catch (JSONException e) {
            RLog.e("HQVoiceMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    protected HQVoiceMessage(Parcel in) {
        duration = in.readInt();
        readMedia(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        writeMedia(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };

    public int getDuration() {
        return duration;
    }
}
