/*
 * Defines a RongCloud IM message that carries a desc string and an int type, tagged so it is
 * counted and stored. encode writes the pair as the UTF-8 JSON
 * {"content":{"desc":...,"type":...}}, and the byte[] constructor reads that same shape back, so
 * the two must change together. writeToParcel moves the same two fields for Android IPC in a fixed
 * order, and the Parcel constructor and readFromParcel read them back in that order.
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
 * Both sides need the same tag string for the content to be decoded as this class.
 */
@MessageTag(value = "HS:GameCardMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GameCardMessage extends MessageContent {
    private String desc;
    private int type;

    public GameCardMessage(String desc, int type) {
        this.desc = desc;
        this.type = type;
    }

    public static GameCardMessage obtain(String desc, int type) {
        GameCardMessage model = new GameCardMessage();
        model.type = type;
        model.desc = desc;
        return model;
    }

    public GameCardMessage() {
    }

    /**
     * Rebuilds a message from bytes made by encode. If "content" is missing or the JSON does not
     * parse, the JSONException is logged and the fields keep their defaults: desc null, type 0. If
     * only a key inside "content" is missing, optString gives desc "" and optInt gives type 0.
     */
    public GameCardMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("GameCardMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject jsonContent = jsonObj.getJSONObject("content");
            this.setDesc(jsonContent.optString("desc"));
            this.setType(jsonContent.optInt("type"));
        } catch (JSONException e) {
            LogUtils.e("GameCardMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // If desc is null, JSONObject.put removes the "desc" key, so the payload has no desc and
        // decoding later gives "".
        JSONObject jsonObj = new JSONObject();

        try {
            JSONObject jsonContent = new JSONObject();
            jsonContent.put("desc", desc);
            jsonContent.put("type", type);
            jsonObj.put("content", jsonContent);

        } catch (JSONException e) {
            RLog.e("TransferCoinMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferCoinMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    /**
     * Writes desc and then type. readFromParcel and the Parcel constructor read in the same order,
     * so a new field has to be added to all three.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeInt(type);
    }

    public void readFromParcel(Parcel source) {
        desc = source.readString();
        type = source.readInt();
    }

    protected GameCardMessage(Parcel in) {
        desc = in.readString();
        type = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GameCardMessage> CREATOR = new Parcelable.Creator<GameCardMessage>() {
        @Override
        public GameCardMessage createFromParcel(Parcel source) {
            return new GameCardMessage(source);
        }

        @Override
        public GameCardMessage[] newArray(int size) {
            return new GameCardMessage[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }
}
