/*
 * Adapts either a UserInfo or a UserProfile into one UserInfo subclass and can turn it back into a
 * full UserProfile. Id, name and portrait live in the UserInfo superclass, while the remaining
 * profile fields stay in the wrapped UserProfile. Both parts are written to and read from a Parcel
 * in the same order.
 */
package io.rong.imkit.userinfo.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.UserInfo;
import io.rong.imlib.model.UserProfile;

public class ExtendedUserInfo extends UserInfo implements Parcelable {
    private final UserProfile userProfile;

    public static ExtendedUserInfo obtain(UserInfo userInfo) {
        return new ExtendedUserInfo(userInfo, null);
    }

    public static ExtendedUserInfo obtain(UserProfile userProfile) {
        return new ExtendedUserInfo(null, userProfile);
    }

    /**
     * Each superclass field is taken from info first, then from profile, and otherwise set to an
     * empty string or null. For example, obtain(profile) with portraitUri "a/b" parses that string
     * with Uri.parse. Alias and extra come only from info.
     */
    private ExtendedUserInfo(UserInfo info, UserProfile profile) {
        super(
                info != null
                        ? info.getUserId()
                        : profile != null ? profile.getUserId() : "",
                info != null
                        ? info.getName()
                        : profile != null ? profile.getName() : "",
                info != null
                        ? info.getPortraitUri()
                        : profile != null && profile.getPortraitUri() != null ? Uri.parse(profile.getPortraitUri()) : null);

        if (info != null) {
            this.setAlias(info.getAlias());
            this.setExtra(info.getExtra());
        }

        // Never null after this constructor, so toUserProfile can read its fields. When built from
        // a UserInfo, it is an empty UserProfile.
        userProfile = profile == null ? new UserProfile() : profile;
    }

    /**
     * Id, name and portrait are read from the superclass fields. All other fields are copied from
     * the stored profile, so a copy built from a UserInfo alone carries only those three.
     */
    public UserProfile toUserProfile() {
        UserProfile userProfile = new UserProfile();
        userProfile.setUserId(this.getUserId());
        userProfile.setName(this.getName());
        // A null portrait Uri stays null instead of becoming a string.
        userProfile.setPortraitUri(this.getPortraitUri() != null ? this.getPortraitUri().toString() : null);
        userProfile.setUniqueId(this.userProfile.getUniqueId());
        userProfile.setEmail(this.userProfile.getEmail());
        userProfile.setBirthday(this.userProfile.getBirthday());
        userProfile.setGender(this.userProfile.getGender());
        userProfile.setLocation(this.userProfile.getLocation());
        userProfile.setRole(this.userProfile.getRole());
        userProfile.setLevel(this.userProfile.getLevel());
        userProfile.setUserExtProfile(this.userProfile.getUserExtProfile());
        return userProfile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first and the profile last. The Parcel constructor
        // must read them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.userProfile, flags);
    }

    protected ExtendedUserInfo(Parcel in) {
        super(in);
        // Uses the class loader of UserProfile so the nested Parcelable can be rebuilt.
        this.userProfile = in.readParcelable(UserProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExtendedUserInfo> CREATOR = new Parcelable.Creator<ExtendedUserInfo>() {
        @Override
        public ExtendedUserInfo createFromParcel(Parcel source) {
            return new ExtendedUserInfo(source);
        }

        @Override
        public ExtendedUserInfo[] newArray(int size) {
            return new ExtendedUserInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ExtendedUserInfo{" +
                "userProfile=" + userProfile +
                ", id='" + getUserId() + '\'' +
                ", name='" + getName() + '\'' +
                ", alias='" + getAlias() + '\'' +
                ", portraitUri=" + getPortraitUri() +
                ", extra='" + getExtra() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
