/*
 * Holds profile fields with plain accessors. The Parcel form writes strings and ints in a fixed
 * order, then a 0/1 marker before the extension map, so a null map comes back null rather than
 * empty. The constructor and writeToParcel have to change together, because reads follow the write
 * order exactly.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): a user's profile record, as read and written by the
 * committed io.rong.imkit.userinfo.model.ExtendedUserInfo.
 */
public class UserProfile implements Parcelable {
    private String userId;
    private String name;
    private String portraitUri;
    private String uniqueId;
    private String email;
    private String birthday;
    private int gender;
    private String location;
    private int role;
    private int level;
    private Map<String, String> userExtProfile;

    public UserProfile() {
    }

    protected UserProfile(Parcel in) {
        userId = in.readString();
        name = in.readString();
        portraitUri = in.readString();
        uniqueId = in.readString();
        email = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        location = in.readString();
        role = in.readInt();
        level = in.readInt();
        if (in.readInt() == 1) {
            userExtProfile = new HashMap<>();
            in.readMap(userExtProfile, String.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(portraitUri);
        dest.writeString(uniqueId);
        dest.writeString(email);
        dest.writeString(birthday);
        dest.writeInt(gender);
        dest.writeString(location);
        dest.writeInt(role);
        dest.writeInt(level);
        dest.writeInt(userExtProfile == null ? 0 : 1);
        if (userExtProfile != null) {
            dest.writeMap(userExtProfile);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPortraitUri() { return portraitUri; }
    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }
    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public Map<String, String> getUserExtProfile() { return userExtProfile; }
    public void setUserExtProfile(Map<String, String> userExtProfile) { this.userExtProfile = userExtProfile; }
}
