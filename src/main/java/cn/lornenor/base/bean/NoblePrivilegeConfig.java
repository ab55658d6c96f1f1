/*
 * Holds one noble privilege's int id, name, icon and description, and is Parcelable. Its
 * privilege_id matches the ids that NobleLevelConfig keeps in privilege_list, so a level's
 * unlocked privileges can be matched by id.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贵族特权
 */
public class NoblePrivilegeConfig implements Parcelable {

    private int privilege_id;
    private String name;
    private String icon;
    private String description;

    public NoblePrivilegeConfig() {
    }

    /**
     * Reads privilege_id, name, icon and description in the same order writeToParcel writes them;
     * a mismatch would shift the strings into the wrong fields.
     */
    protected NoblePrivilegeConfig(Parcel in) {
        privilege_id = in.readInt();
        name = in.readString();
        icon = in.readString();
        description = in.readString();
    }

    public int getPrivilege_id() {
        return privilege_id;
    }

    public void setPrivilege_id(int privilege_id) {
        this.privilege_id = privilege_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(privilege_id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoblePrivilegeConfig> CREATOR = new Creator<NoblePrivilegeConfig>() {
        @Override
        public NoblePrivilegeConfig createFromParcel(Parcel in) {
            // CREATOR delegates to the Parcel constructor, so the read order lives in one place.
            return new NoblePrivilegeConfig(in);
        }

        @Override
        public NoblePrivilegeConfig[] newArray(int size) {
            return new NoblePrivilegeConfig[size];
        }
    };
}
