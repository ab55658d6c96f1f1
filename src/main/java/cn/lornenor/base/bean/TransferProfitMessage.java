/*
 * Carries a profit transfer as a custom Rong IM message tagged HS:TransferProfitMsg; apart from
 * the tag, its fields and wire format are the same as TransferCoinMessage's. encode builds UTF-8
 * JSON with desc, type, coin and senderName under a "content" object, and the byte[] constructor
 * parses that shape back. For Parcelable passing, writeToParcel writes the same four values in a
 * fixed order that readFromParcel and the Parcel constructor read in turn. type_status is neither
 * encoded nor parcelled, so a decoded or unparcelled copy has 0 there.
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

@MessageTag(value = "HS:TransferProfitMsg", flag = 3)
public class TransferProfitMessage extends MessageContent {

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


    public TransferProfitMessage() {
    }

    public TransferProfitMessage(String desc, int type, int coin) {
        this.desc = desc;
        this.type = type;
        this.coin = coin;
    }

    public TransferProfitMessage(String desc, int type, int coin, String senderName) {
        this.desc = desc;
        this.type = type;
        this.coin = coin;
        this.senderName = senderName;
    }

    /**
     * Fills a fresh instance field by field; type_status is not among its arguments and stays 0.
     */
    public static TransferProfitMessage obtain(String desc, int type, int coin, String senderName) {
        TransferProfitMessage model = new TransferProfitMessage();
        model.type = type;
        model.coin = coin;
        model.desc = desc;
        model.senderName = senderName;
        return model;
    }

    /**
     * 构造方法，返回一个TransferProfitMessage
     *
     * @param data json字符串序列化的byte[]
     */
    public TransferProfitMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("TransferProfitMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing "content" object throws JSONException here, which is only logged, so the
            // message keeps its defaults: null strings and 0 ints.
            JSONObject contentObj = jsonObj.getJSONObject("content");
            // Absent keys inside content fall back to "" or 0, so for example
            // {"content":{"coin":5}} yields desc "", type 0, coin 5 and senderName "".
            setDesc(contentObj.optString("desc"));
            setType(contentObj.optInt("type"));
            setCoin(contentObj.optInt("coin"));
            setSenderName(contentObj.optString("senderName"));

        } catch (JSONException e) {
            LogUtils.e("TransferProfitMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads by position, so this order must stay in step with readFromParcel and the
        // Parcel constructor; swapping type and coin would silently exchange their values.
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
            // A null value makes org.json remove the key, so a null desc or senderName is absent
            // from the output and decodes as "".
            infoObj.put("senderName", senderName);
            jsonObj.put("content", infoObj);
        } catch (JSONException e) {
            RLog.e("TransferProfitMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferProfitMessage", "UnsupportedEncodingException ", e);
        }

        // Only reached when UTF-8 encoding fails, in which case the method yields null.
        return null;
    }

    protected TransferProfitMessage(Parcel in) {
        this.desc = in.readString();
        this.type = in.readInt();
        this.coin = in.readInt();
        this.senderName = in.readString();
    }

    /**
     * Parcelable factory; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<TransferProfitMessage> CREATOR = new Creator<TransferProfitMessage>() {
        @Override
        public TransferProfitMessage createFromParcel(Parcel source) {
            return new TransferProfitMessage(source);
        }

        @Override
        public TransferProfitMessage[] newArray(int size) {
            return new TransferProfitMessage[size];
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
