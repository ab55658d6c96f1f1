/*
 * Holds one noble level's id, name, badge, heat value and unlocked privilege ids, and is
 * Parcelable so it can travel in an Intent or Bundle. The no-arg constructor builds an empty
 * object for the setters to fill, while the protected Parcel constructor, reached only through
 * CREATOR, restores fields that writeToParcel wrote. privilege_list stays one comma-separated
 * string, and splitting it is left to callers.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贵族等级：徽章、热度进度和已解锁的特权 id（逗号分隔）
 */
public class NobleLevelConfig implements Parcelable {

    private int level_id;
    private String name;
    private String badge;
    private int heat_value;
    private String privilege_list;

    public NobleLevelConfig() {
    }

    /**
     * Must read in the same order writeToParcel writes: level_id, name, badge, heat_value,
     * privilege_list. Changing only one side shifts every later field, for example putting the
     * badge string into name.
     */
    protected NobleLevelConfig(Parcel in) {
        level_id = in.readInt();
        name = in.readString();
        badge = in.readString();
        heat_value = in.readInt();
        privilege_list = in.readString();
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public int getHeat_value() {
        return heat_value;
    }

    public void setHeat_value(int heat_value) {
        this.heat_value = heat_value;
    }

    public String getPrivilege_list() {
        return privilege_list;
    }

    public void setPrivilege_list(String privilege_list) {
        this.privilege_list = privilege_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level_id);
        dest.writeString(name);
        dest.writeString(badge);
        dest.writeInt(heat_value);
        dest.writeString(privilege_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NobleLevelConfig> CREATOR = new Creator<NobleLevelConfig>() {
        @Override
        public NobleLevelConfig createFromParcel(Parcel in) {
            return new NobleLevelConfig(in);
        }

        @Override
        public NobleLevelConfig[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new NobleLevelConfig[size];
        }
    };
}
