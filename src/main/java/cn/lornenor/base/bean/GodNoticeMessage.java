/*
 * Carries an order notice as a Rong IM custom message registered under the tag HS:GodSureMsg. Its
 * nine fields travel two ways: encode() and the byte[] constructor exchange UTF-8 JSON wrapped in
 * a "content" object, while writeToParcel, readFromParcel and the Parcel constructor move the same
 * fields in one fixed order through Android Parcels. obtain and the full constructor build
 * instances for sending, and getters and setters expose each field without checks.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library maps incoming messages to this class by the tag string. ISCOUNTED asks it to count
 * the message toward unread totals, and ISPERSISTED asks it to store the message locally.
 */
@MessageTag(value = "HS:GodSureMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GodNoticeMessage extends MessageContent {
    private String desc;
    private int type;
    private String time;
    private String cate_name;
    private String cate_img;
    private String price;
    private String order_num;
    private String order_id;
    private int status;

    /**
     * This no-argument constructor is used by obtain, which then writes every field directly.
     */
    public GodNoticeMessage() {

    }

    /**
     * Stores all nine values as given, nulls included; encode later decides how a null string is
     * written.
     */
    public GodNoticeMessage(String desc, int type, String time, String cate_name, String cate_img, String price, String order_num, String order_id, int status) {
        this.desc = desc;
        this.type = type;
        this.time = time;
        this.cate_name = cate_name;
        this.cate_img = cate_img;
        this.price = price;
        this.order_num = order_num;
        this.order_id = order_id;
        this.status = status;
    }

    /**
     * Gives the same result as the nine-argument constructor with the same parameter order, built
     * through the empty constructor and direct field writes.
     */
    public static GodNoticeMessage obtain(String desc, int type, String time, String cate_name, String cate_img, String price, String order_num, String order_id, int status) {
        GodNoticeMessage model = new GodNoticeMessage();
        model.type = type;
        model.time = time;
        model.desc = desc;
        model.cate_name = cate_name;
        model.cate_img = cate_img;
        model.price = price;
        model.order_num = order_num;
        model.order_id = order_id;
        model.status = status;
        return model;
    }


    /**
     * Decodes the payload written by encode(), which has the shape {"content": {...}}. A missing
     * key becomes "" for strings and 0 for ints. Malformed JSON or a missing "content" object is
     * logged, leaving every field null or 0. A null data array throws NullPointerException from
     * new String.
     */
    public GodNoticeMessage(byte[] data) {
        // UTF-8 is a charset every Java platform must support, so the empty catch is not expected
        // to run.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        try {
            // getJSONObject throws JSONException when "content" is absent or is not an object,
            // which skips every setter below. The opt calls never throw, so fields end up either
            // all set or all left at defaults. For example, {"content":{"type":"2"}} gives type 2
            // because optInt coerces numeric strings, and desc becomes "".
            JSONObject jsonObject = new JSONObject(jsonStr).getJSONObject("content");
            setDesc(jsonObject.optString("desc"));
            setType(jsonObject.optInt("type"));
            setTime(jsonObject.optString("time"));
            setCate_name(jsonObject.optString("cate_name"));
            setCate_img(jsonObject.optString("cate_img"));
            setPrice(jsonObject.optString("price"));
            setOrder_num(jsonObject.optString("order_num"));
            setOrder_id(jsonObject.optString("order_id"));
            setStatus(jsonObject.optInt("status"));

        } catch (JSONException e) {
            RLog.e("GodNoticeMessage", "JSONException " + e.getMessage());
        }
    }


    /**
     * Writes fields in the exact order that readFromParcel and the Parcel constructor read them.
     * Adding, removing or reordering a field must change all three together, or later fields are
     * read from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.type);
        dest.writeString(this.time);
        dest.writeString(this.cate_name);
        dest.writeString(this.cate_img);
        dest.writeString(this.price);
        dest.writeString(this.order_num);
        dest.writeString(this.order_id);
        dest.writeInt(this.status);
    }

    /**
     * Refills an existing instance and mirrors the Parcel constructor, so its read order must stay
     * in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.desc = source.readString();
        this.type = source.readInt();
        this.time = source.readString();
        this.cate_name = source.readString();
        this.cate_img = source.readString();
        this.price = source.readString();
        this.order_num = source.readString();
        this.order_id = source.readString();
        this.status = source.readInt();
    }

    /**
     * Builds {"content": {...}} with all nine keys. Android's JSONObject.put drops a key whose
     * value is null, so a null desc is sent with no "desc" key and decodes on the receiving side
     * as "". The int fields are always written, 0 included.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            JSONObject jsonObj1 = new JSONObject();
            jsonObj1.put("desc", this.desc);
            jsonObj1.put("type", this.type);
            jsonObj1.put("time", this.time);
            jsonObj1.put("cate_name", this.cate_name);
            jsonObj1.put("cate_img", this.cate_img);
            jsonObj1.put("price", this.price);
            jsonObj1.put("order_num", this.order_num);
            jsonObj1.put("order_id", this.order_id);
            jsonObj1.put("status", this.status);
            jsonObj.put("content", jsonObj1);
        } catch (JSONException e) {
            RLog.e("TransferCoinMessage", "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferCoinMessage", "UnsupportedEncodingException ", e);
        }
        // This is reached only if UTF-8 encoding fails, so the caller gets null instead of a byte
        // array.
        return null;
    }

    /**
     * CREATOR calls this when the platform rebuilds the message from a Parcel; it mirrors
     * readFromParcel field for field.
     */
    protected GodNoticeMessage(Parcel in) {
        this.desc = in.readString();
        this.type = in.readInt();
        this.time = in.readString();
        this.cate_name = in.readString();
        this.cate_img = in.readString();
        this.price = in.readString();
        this.order_num = in.readString();
        this.order_id = in.readString();
        this.status = in.readInt();
    }

    /**
     * The platform looks up this Parcelable factory by the field name CREATOR. newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<GodNoticeMessage> CREATOR = new Parcelable.Creator<GodNoticeMessage>() {
        @Override
        public GodNoticeMessage createFromParcel(Parcel source) {
            return new GodNoticeMessage(source);
        }

        @Override
        public GodNoticeMessage[] newArray(int size) {
            return new GodNoticeMessage[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCate_img() {
        return cate_img;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCate_img(String cate_img) {
        this.cate_img = cate_img;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
