/*
 * Carries a coin transfer as a custom Rong IM message tagged HS:TransferMsg, with four values that
 * travel: desc, type, coin and senderName. encode writes them as UTF-8 JSON nested under a
 * "content" key, and the byte[] constructor reads that same shape back, so a key renamed on one
 * side must be renamed on the other. writeToParcel, readFromParcel and the Parcel constructor move
 * the same four values in one fixed order for Android Parcelable passing. type_status is held in
 * memory only: neither the JSON nor the Parcel carries it, so it reads as 0 after either round
 * trip.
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

@MessageTag(value = "HS:TransferMsg", flag = 3)
public class TransferCoinMessage extends MessageContent {

    private int type;
    private String desc; //内容
    private int type_status;

    public int getType_status() {
        return type_status;
    }

    public void setType_status(int type_status) {
        this.type_status = type_status;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    private int coin;
    private String senderName;


    public TransferCoinMessage() {
    }

    public TransferCoinMessage(String desc, int type, int coin) {
        this.desc = desc;
        this.type = type;
        this.coin = coin;
    }

    public TransferCoinMessage(String desc, int type, int coin, String senderName) {
        this.desc = desc;
        this.type = type;
        this.coin = coin;
        this.senderName = senderName;
    }

    /**
     * Gives the same result as the four-argument constructor, but builds through the empty one;
     * type_status stays 0.
     */
    public static TransferCoinMessage obtain(String desc, int type, int coin, String senderName) {
        TransferCoinMessage model = new TransferCoinMessage();
        model.type = type;
        model.coin = coin;
        model.desc = desc;
        model.senderName = senderName;
        return model;
    }

    /**
     * 构造方法，返回一个TransferCoinMessage
     *
     * @param data json字符串序列化的byte[]
     */
    public TransferCoinMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("TransferCoinMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // getJSONObject throws when "content" is absent; the catch below only logs, so the
            // object keeps every field at its default.
            JSONObject contentObj = jsonObj.getJSONObject("content");
            // optString and optInt fall back to "" and 0 for absent keys, so a payload without
            // senderName decodes with senderName "" rather than null.
            setDesc(contentObj.optString("desc"));
            setType(contentObj.optInt("type"));
            setCoin(contentObj.optInt("coin"));
            setSenderName(contentObj.optString("senderName"));

        } catch (JSONException e) {
            LogUtils.e("TransferCoinMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order desc, type, coin, senderName must match readFromParcel and the Parcel
        // constructor exactly, since Parcel values are read back by position.
        dest.writeString(this.desc);
        dest.writeInt(this.type);
        dest.writeInt(this.coin);
        dest.writeString(this.senderName);
    }

    public void readFromParcel(Parcel source) {
        this.desc = source.readString();
        this.type = source.readInt();
        this.coin = source.readInt();
        this.senderName = source.readString();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            JSONObject infoObj = new JSONObject();
            infoObj.put("desc", desc);
            infoObj.put("type", type);
            infoObj.put("coin", coin);
            // org.json drops a key whose value is null, so a null senderName or desc is left out
            // of the JSON and comes back as "" on decode.
            infoObj.put("senderName", senderName);
            jsonObj.put("content", infoObj);
        } catch (JSONException e) {
            RLog.e("TransferCoinMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferCoinMessage", "UnsupportedEncodingException ", e);
        }

        // Reached only if UTF-8 is reported unsupported; callers then get null instead of bytes.
        return null;
    }

    protected TransferCoinMessage(Parcel in) {
        this.desc = in.readString();
        this.type = in.readInt();
        this.coin = in.readInt();
        this.senderName = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected Parcel constructor.
     */
    public static final Creator<TransferCoinMessage> CREATOR = new Creator<TransferCoinMessage>() {
        @Override
        public TransferCoinMessage createFromParcel(Parcel source) {
            return new TransferCoinMessage(source);
        }

        @Override
        public TransferCoinMessage[] newArray(int size) {
            return new TransferCoinMessage[size];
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
