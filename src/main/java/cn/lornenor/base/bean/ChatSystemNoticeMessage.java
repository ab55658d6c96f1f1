/*
 * Defines a custom chat message, registered under the tag "HS:TipMsg", whose only payload is a
 * content string. Two separate paths carry that string. The first is JSON over the wire: encode
 * writes {"content": ...} as UTF-8, and the byte[] constructor reads it back. The second is an
 * Android Parcel between components: writeToParcel and CREATOR/readFromParcel write and read one
 * string. Both pairs must keep the same single field in the same order, or messages decode as
 * empty or wrong.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flag value is passed unchanged to the messaging library, which decides how messages of this
 * tag are stored and counted.
 */
@MessageTag(value = "HS:TipMsg", flag = 3)
public class ChatSystemNoticeMessage extends MessageContent {

    private String content;     // 文本消息内容

    public ChatSystemNoticeMessage() {
    }

    protected ChatSystemNoticeMessage(Parcel in) {
        content = in.readString();
    }

    public ChatSystemNoticeMessage(String content) {
        this.content = content;
    }

    /**
     * Builds the message from content alone; the second argument does not reach the message.
     */
    public static ChatSystemNoticeMessage obtain(String content, int type) {
        ChatSystemNoticeMessage msg = new ChatSystemNoticeMessage();
        msg.content = content;
        return msg;
    }

    /**
     * Rebuilds a message from a Parcel through the protected constructor, which reads exactly the
     * one string that writeToParcel wrote.
     */
    public static final Parcelable.Creator<ChatSystemNoticeMessage> CREATOR = new Parcelable.Creator<ChatSystemNoticeMessage>() {
        @Override
        public ChatSystemNoticeMessage createFromParcel(Parcel source) {
            return new ChatSystemNoticeMessage(source);
        }

        @Override
        public ChatSystemNoticeMessage[] newArray(int size) {
            return new ChatSystemNoticeMessage[size];
        }
    };

    //从 JSON 字节解析消息
    public ChatSystemNoticeMessage(byte[] data) {
        // Stays null only if UTF-8 is unsupported, which the platform does not allow in practice.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("ChatSystemNoticeMessage", "UnsupportedEncodingException ", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString gives an empty string when the key is absent, so a payload of {} produces
            // content "" rather than null.
            setContent(jsonObject.optString("content"));
        } catch (JSONException e) {
            LogUtils.e("ChatSystemNoticeMessage", "JSONException " + e.getMessage());
        }
    }

    //将消息编码为 JSON 字节
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // With a null content, org.json drops the key, so encode yields {} and decoding that
            // gives back "" rather than null.
            jsonObj.put("content", this.content);
        } catch (JSONException e) {
            RLog.e("ChatSystemNoticeMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("ChatSystemNoticeMessage", "UnsupportedEncodingException ", e);
        }

        // Reached only when UTF-8 encoding throws; otherwise the JSON bytes are returned above.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout is just this one string; readFromParcel and the Parcel constructor
        // read it back in the same order.
        dest.writeString(this.content);
    }

    public void readFromParcel(Parcel source) {
        this.content = source.readString();
    }

    @Override
    public int describeContents() {
        // Zero because the message holds no file descriptors.
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
