/*
 * Carries a user card as a custom Rong IM message tagged HS:UserCardLocalMsg, with only two
 * values, desc and type. encode turns them into UTF-8 JSON shaped
 * {"content":{"desc":...,"type":...}}, and the byte[] constructor reads that shape back.
 * writeToParcel writes desc then type, and both readFromParcel and the Parcel constructor read
 * them in that order, which is what keeps Parcelable copies intact.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;

import com.blankj.utilcode.util.LogUtils;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "HS:UserCardLocalMsg", flag = 3)
public class UserCardLocalMessage extends MessageContent {

    private String desc; //内容
    private int type;

    public UserCardLocalMessage() {
    }

    public UserCardLocalMessage(String desc, int type) {
        this.desc = desc;
        this.type = type;
    }

    /**
     * Gives the same result as the two-argument constructor, but assigns through the empty one.
     */
    public static UserCardLocalMessage obtain(String desc, int type) {
        UserCardLocalMessage model = new UserCardLocalMessage();
        model.type = type;
        model.desc = desc;
        return model;
    }

    /**
     * 构造方法，返回一个UserCardLocalMessage
     *
     * @param data json字符串序列化的byte[]
     */
    public UserCardLocalMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("UserCardLocalMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // If "content" is missing, the exception is only logged and both fields keep their
            // defaults, null and 0; if only a key inside it is missing, optString and optInt give
            // "" and 0.
            JSONObject contentObj = jsonObj.getJSONObject("content");
            setDesc(contentObj.optString("desc"));
            setType(contentObj.optInt("type"));

        } catch (JSONException e) {
            LogUtils.e("UserCardLocalMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: desc must be written before type, because readers take values by
        // position.
        dest.writeString(this.desc);
        dest.writeInt(this.type);
    }

    public void readFromParcel(Parcel source) {
        this.desc = source.readString();
        this.type = source.readInt();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            JSONObject infoObj = new JSONObject();
            // A null desc makes org.json drop the key, so it round-trips as "".
            infoObj.put("desc", desc);
            infoObj.put("type", type);
            jsonObj.put("content", infoObj);
        } catch (JSONException e) {
            RLog.e("UserCardLocalMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("UserCardLocalMessage", "UnsupportedEncodingException ", e);
        }

        // null is returned only when the UTF-8 conversion throws.
        return null;
    }

    protected UserCardLocalMessage(Parcel in) {
        this.desc = in.readString();
        this.type = in.readInt();
    }

    /**
     * Factory that Android uses to unparcel instances through the protected constructor.
     */
    public static final Creator<UserCardLocalMessage> CREATOR = new Creator<UserCardLocalMessage>() {
        @Override
        public UserCardLocalMessage createFromParcel(Parcel source) {
            return new UserCardLocalMessage(source);
        }

        @Override
        public UserCardLocalMessage[] newArray(int size) {
            return new UserCardLocalMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
