/*
 * Holds one noble pass offer with an id, a name, an int price in yuan, a duration in days and a
 * status code, and is Parcelable so it can pass between components. The Parcel constructor,
 * reached through CREATOR, restores the fields that writeToParcel writes.
 */
package cn.lornenor.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贵族通行证：价格（元）和时长（天）
 */
public class NoblePassConfig implements Parcelable {

    private int id;
    private String name;
    /**
     * Whole yuan stored in an int, so fractional prices cannot be held; for example 30 means 30
     * yuan.
     */
    private int price;
    private int duration_days;
    /**
     * An int code that reads 0 until set; its values are not defined here.
     */
    private int status;

    public NoblePassConfig() {
    }

    /**
     * Reads id, name, price, duration_days and status in the order writeToParcel writes them; both
     * sides must change together, or later fields get the wrong values.
     */
    protected NoblePassConfig(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readInt();
        duration_days = in.readInt();
        status = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDuration_days() {
        return duration_days;
    }

    public void setDuration_days(int duration_days) {
        this.duration_days = duration_days;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(price);
        dest.writeInt(duration_days);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoblePassConfig> CREATOR = new Creator<NoblePassConfig>() {
        @Override
        public NoblePassConfig createFromParcel(Parcel in) {
            return new NoblePassConfig(in);
        }

        @Override
        public NoblePassConfig[] newArray(int size) {
            return new NoblePassConfig[size];
        }
    };
}
