package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the body of a message. Each type carries a
 * {@link io.rong.imlib.MessageTag}, encodes itself with {@link #encode()} and is rebuilt on the receiving side
 * through its {@code (byte[])} constructor. The sender's user info and the burn-after-reading setting ride
 * along with the built-in types (see {@link #putCommon} / {@link #readCommon}).
 */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    /** Writes the sender's user info and the destruct setting into a built-in type's JSON. */
    protected void putCommon(JSONObject json) throws JSONException {
        if (userInfo != null) {
            JSONObject user = new JSONObject();
            user.put("id", userInfo.getUserId());
            user.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                user.put("portrait", userInfo.getPortraitUri().toString());
            }
            user.putOpt("alias", userInfo.getAlias());
            user.putOpt("extra", userInfo.getExtra());
            json.put("user", user);
        }
        if (destruct) {
            json.put("burnDuration", destructTime);
        }
    }

    protected void readCommon(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            String portrait = user.optString("portrait", null);
            UserInfo info = new UserInfo(user.optString("id", null), user.optString("name", null),
                    portrait == null ? null : Uri.parse(portrait));
            info.setAlias(user.optString("alias", null));
            info.setExtra(user.optString("extra", null));
            userInfo = info;
        }
        if (json.has("burnDuration")) {
            destruct = true;
            destructTime = json.optLong("burnDuration");
        }
    }

    protected void writeCommon(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(destruct ? 1 : 0);
        dest.writeLong(destructTime);
    }

    protected void readCommon(Parcel in) {
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        destruct = in.readInt() == 1;
        destructTime = in.readLong();
    }
}
