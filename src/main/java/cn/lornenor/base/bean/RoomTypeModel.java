/*
 * Room type entry that Android can pass between components as a Parcelable. writeToParcel writes
 * six strings and then the int is_default. The protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The int TYPE_ constants sit beside the fields and
 * are not referenced by them.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeModel implements Parcelable {
    /**
     * Android's Parcelable contract looks up this public static field to rebuild single instances
     * and arrays from a parcel.
     */
    public static final Creator<RoomTypeModel> CREATOR = new Creator<RoomTypeModel>() {
        public RoomTypeModel createFromParcel(Parcel parcel) {
            return new RoomTypeModel(parcel);
        }

        public RoomTypeModel[] newArray(int size) {
            return new RoomTypeModel[size];
        }
    };
    public static final int TYPE_HOT = 2;
    public static final int TYPE_OTHER = 4;
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_SING = 3;
    private String id;
    private String room_type_name;
    private String slug;
    private String icon;
    private String type;
    private String sort;
    private int is_default;

    /**
     * Returning 0 marks that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public String getRoom_type_name() {
        return this.room_type_name;
    }

    public String getSlug() {
        return this.slug;
    }

    public String getSort() {
        return this.sort;
    }

    public String getType() {
        return this.type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RoomTypeModel() {
    }

    /**
     * Field order here must match the Parcel constructor exactly. Adding a field means adding it
     * at the same position in both places, or every later value is read into the wrong field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.room_type_name);
        parcel.writeString(this.slug);
        parcel.writeString(this.icon);
        parcel.writeString(this.type);
        parcel.writeString(this.sort);
        parcel.writeInt(this.is_default);
    }

    /**
     * Expects exactly the layout written by writeToParcel: six strings in field order, then
     * is_default as an int.
     */
    protected RoomTypeModel(Parcel parcel) {
        this.id = parcel.readString();
        this.room_type_name = parcel.readString();
        this.slug = parcel.readString();
        this.icon = parcel.readString();
        this.type = parcel.readString();
        this.sort = parcel.readString();
        this.is_default = parcel.readInt();
    }
}
