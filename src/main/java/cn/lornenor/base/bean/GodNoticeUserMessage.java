/*
 * Carries an order confirmation as a Rong IM custom message under the tag HS:GodConfirmSureMsg. It
 * has the same eight fields as GodNoticeMessage but no status. encode() and the byte[] constructor
 * exchange UTF-8 JSON nested under "content", while writeToParcel, readFromParcel and the Parcel
 * constructor pass the fields through a Parcel in one shared order. Instances for sending come
 * from obtain or the full constructor.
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
 * The tag string is how the library matches received payloads to this class. The flags mark the
 * message as counted toward unread totals and as stored locally.
 */
@MessageTag(value = "HS:GodConfirmSureMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GodNoticeUserMessage extends MessageContent {
    private String desc;
    private int type;
    private String time;
    private String cate_name;
    private String cate_img;
    private String price;
    private String order_num;
    private String order_id;

    /**
     * obtain relies on this empty constructor and then assigns every field itself.
     */
    public GodNoticeUserMessage() {

    }

    /**
     * Assigns all eight values unchanged; a null string stays null until encode writes it.
     */
    public GodNoticeUserMessage(String desc, int type, String time, String cate_name, String cate_img, String price, String order_num, String order_id) {
        this.desc = desc;
        this.type = type;
        this.time = time;
        this.cate_name = cate_name;
        this.cate_img = cate_img;
        this.price = price;
        this.order_num = order_num;
        this.order_id = order_id;
    }

    /**
     * Produces the same object as the eight-argument constructor, taking its parameters in the
     * same order.
     */
    public static GodNoticeUserMessage obtain(String desc, int type, String time, String cate_name, String cate_img, String price, String order_num, String order_id) {
        GodNoticeUserMessage model = new GodNoticeUserMessage();
        model.type = type;
        model.time = time;
        model.desc = desc;
        model.cate_name = cate_name;
        model.cate_img = cate_img;
        model.price = price;
        model.order_num = order_num;
        model.order_id = order_id;
        return model;
    }


    /**
     * Expects {"content": {...}} as produced by encode(). Absent keys yield "" or 0. A parse
     * failure or missing "content" is logged and leaves fields null or 0. A null data array
     * throws NullPointerException from new String.
     */
    public GodNoticeUserMessage(byte[] data) {
        // Java requires every platform to support UTF-8, so the swallowed exception should not
        // occur.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        try {
            // A missing or non-object "content" throws here before any setter runs. Because the
            // opt calls below cannot throw, either all eight fields are set or none are. For
            // example, {"content":{"type":"5","price":3}} yields type 5 and price "3", since
            // optInt and optString coerce between numbers and strings.
            JSONObject jsonObject = new JSONObject(jsonStr).getJSONObject("content");
            setDesc(jsonObject.optString("desc"));
            setType(jsonObject.optInt("type"));
            setTime(jsonObject.optString("time"));
            setCate_name(jsonObject.optString("cate_name"));
            setCate_img(jsonObject.optString("cate_img"));
            setPrice(jsonObject.optString("price"));
            setOrder_num(jsonObject.optString("order_num"));
            setOrder_id(jsonObject.optString("order_id"));

        } catch (JSONException e) {
            RLog.e("GodNoticeUserMessage", "JSONException " + e.getMessage());
        }
    }


    /**
     * The write order here must match readFromParcel and the Parcel constructor exactly. Changing
     * one without the others shifts every later field and corrupts the rebuilt message.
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
    }

    /**
     * Refills this instance in the same order writeToParcel uses, matching the Parcel constructor.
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
    }

    /**
     * Wraps the eight fields as {"content": {...}}. A null string field is dropped, because
     * Android's JSONObject.put removes a key given a null value, and the receiver's optString then
     * reads it back as "". type is always present, even when it is 0.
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
            jsonObj.put("content", jsonObj1);
        } catch (JSONException e) {
            RLog.e("TransferCoinMessage", "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferCoinMessage", "UnsupportedEncodingException ", e);
        }
        // Only an encoding failure leads here, in which case the caller receives null rather than
        // bytes.
        return null;
    }

    /**
     * CREATOR invokes this to rebuild a message from a Parcel, using the same read sequence as
     * readFromParcel.
     */
    protected GodNoticeUserMessage(Parcel in) {
        this.desc = in.readString();
        this.type = in.readInt();
        this.time = in.readString();
        this.cate_name = in.readString();
        this.cate_img = in.readString();
        this.price = in.readString();
        this.order_num = in.readString();
        this.order_id = in.readString();
    }

    /**
     * The platform finds this factory through the field name CREATOR. newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<GodNoticeUserMessage> CREATOR = new Parcelable.Creator<GodNoticeUserMessage>() {
        @Override
        public GodNoticeUserMessage createFromParcel(Parcel source) {
            return new GodNoticeUserMessage(source);
        }

        @Override
        public GodNoticeUserMessage[] newArray(int size) {
            return new GodNoticeUserMessage[size];
        }
    };

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
