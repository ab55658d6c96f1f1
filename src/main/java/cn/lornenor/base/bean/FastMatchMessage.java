/*
 * Rong IM message content that carries a dating match: a type, an avatar, a user id and a list of
 * interests. It is decoded from UTF-8 JSON bytes whose "content" object holds these fields, and it
 * moves between components as a `Parcelable` with a fixed field order. `encode` returns an empty
 * byte array, so none of the fields are written in encoded form.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag name identifies this content type in the message stream. `ISPERSISTED` stores it locally
 * and `ISCOUNTED` counts it toward unread totals.
 */
@MessageTag(value = "HS:DatingMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class FastMatchMessage extends MessageContent {

    private int type;
    private String avatar;
    private String user_id;
    private List<InterestingBean> interesting;

    /**
     * Decoding constructor. Fields are set one by one, so a parse failure leaves the ones already
     * read in place and the rest at their defaults.
     */
    public FastMatchMessage(byte[] data) {

        String jsonStr = null;
        try {
            // The platform guarantees UTF-8, so this catch is not expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("TransferCoinMessage", "UnsupportedEncodingException ", e);
        }
        try {

            JSONObject jsonObj = new JSONObject(jsonStr);

            //content里面的json
            JSONObject contenObj = jsonObj.getJSONObject("content");
            setType(contenObj.optInt("type"));
            setAvatar(contenObj.optString("avatar"));
            setUser_id(contenObj.optString("user_id"));
            // A missing "interesting" array throws after type, avatar and user_id are already set,
            // leaving `interesting` null.
            JSONArray jsonArray = contenObj.getJSONArray("interesting");

            List<InterestingBean> listBean = new ArrayList<>();
            // Each element becomes one `InterestingBean`. The opt readers give 0 or "" for absent
            // keys rather than throwing.
            for (int i = 0; i < jsonArray.length(); i++) {
                InterestingBean bean = new InterestingBean();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                bean.setValue(jsonObject.optString("value"));
                bean.setIs_same(jsonObject.optInt("is_same"));
                bean.setType(jsonObject.optInt("type"));
                bean.setValue(jsonObject.optString("value"));
                listBean.add(bean);
            }
            setInteresting(listBean);

        } catch (JSONException e) {
            // Errors are only logged, so callers can receive a partly filled message and must
            // check `interesting` for null.
            LogUtils.e("TransferCoinMessage", "JSONException " + e.getMessage());
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.avatar);
        dest.writeString(this.user_id);
        dest.writeTypedList(this.interesting);
    }

    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.avatar = source.readString();
        this.user_id = source.readString();
        // A null list written by `writeTypedList` comes back as null here, not as an empty list.
        this.interesting = source.createTypedArrayList(InterestingBean.CREATOR);
    }

    public FastMatchMessage() {
    }

    /**
     * Used by `CREATOR`; it reads in the same order as `readFromParcel`.
     */
    protected FastMatchMessage(Parcel in) {
        this.type = in.readInt();
        this.avatar = in.readString();
        this.user_id = in.readString();
        this.interesting = in.createTypedArrayList(InterestingBean.CREATOR);
    }

    public static final Parcelable.Creator<FastMatchMessage> CREATOR = new Parcelable.Creator<FastMatchMessage>() {
        @Override
        public FastMatchMessage createFromParcel(Parcel source) {
            return new FastMatchMessage(source);
        }

        @Override
        public FastMatchMessage[] newArray(int size) {
            return new FastMatchMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    public String getAvatar() {
        return avatar;
    }

    public List<InterestingBean> getInteresting() {
        return interesting;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInteresting(List<InterestingBean> interesting) {
        this.interesting = interesting;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One interest entry: a type, an `is_same` flag and a display value. It is parcelled as int,
     * int, string, and `writeToParcel` and the `Parcel` constructor must stay in that order.
     */
    public static class InterestingBean implements Parcelable {
        /**
         * type : 1
         * is_same : 1
         * value : 自拍
         */

        private int type;
        private int is_same;
        private String value;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.is_same);
            dest.writeString(this.value);
        }

        public void readFromParcel(Parcel source) {
            this.type = source.readInt();
            this.is_same = source.readInt();
            this.value = source.readString();
        }

        public InterestingBean() {
        }

        protected InterestingBean(Parcel in) {
            this.type = in.readInt();
            this.is_same = in.readInt();
            this.value = in.readString();
        }

        public static final Parcelable.Creator<InterestingBean> CREATOR = new Parcelable.Creator<InterestingBean>() {
            @Override
            public InterestingBean createFromParcel(Parcel source) {
                return new InterestingBean(source);
            }

            @Override
            public InterestingBean[] newArray(int size) {
                return new InterestingBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public int getIs_same() {
            return is_same;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setIs_same(int is_same) {
            this.is_same = is_same;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
