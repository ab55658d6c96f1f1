/*
 * Defines a RongCloud IM message that carries one content string, tagged so it is counted and
 * stored. encode wraps the string as the UTF-8 JSON {"content": ...}, and the byte[] constructor
 * reverses that. The Parcel constructor and writeToParcel move the string through RongCloud's
 * ParcelUtils for Android IPC.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "HS:GiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftMessage extends MessageContent {
    private String content;

    public GiftMessage() {
        super();
    }

    public GiftMessage(String content) {
        this.content = content;
    }

    public static GiftMessage obtain(String content) {
        GiftMessage model = new GiftMessage();
        model.setContent(content);
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put would drop the key for a null value, so a null or empty content is
            // first set to "". This also changes the field itself, and the payload then always has
            // a "content" key.
            if (TextUtils.isEmpty(getContent())) {
                content = "";
            }
            json.put("content", getContent());
        } catch (JSONException ignored) {

        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            return null;
        }
    }

    /**
     * Null data leaves content null, and so does JSON without a "content" key. When the key is
     * present, optString returns its value as a string. Parse errors are caught and ignored, which
     * leaves content null.
     */
    public GiftMessage(byte[] data) {
        if (data == null) {
            return;
        }

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
        } catch (JSONException ignored) {
        }
    }

    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, content);
    }

    protected GiftMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        public GiftMessage createFromParcel(Parcel in) {
            return new GiftMessage(in);
        }

        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
