/*
 * Describes one room background item with its pictures, status flags and a list of price options.
 * Through getItemType, which returns the type field, a multi-type RecyclerView adapter from the
 * BaseRecyclerViewAdapterHelper library can pick a layout for each item. Each price option is a
 * nested Serializable object. Apart from getItemType, each accessor reads or writes one field
 * unchanged; nothing checks values or keeps type in step with other fields.
 */
package cn.lornenor.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a whole item, including its price list, pass through Java serialization,
 * provided the List implementation stored is itself serializable.
 */
public class RoomBgBean implements Serializable, MultiItemEntity {

    private String effect_picture;
    private int id;
    private int is_free;
    private int is_status;
    private int is_use;
    private String name;
    private String picture;
    /**
     * May be null or empty. setRoom_background_products_price stores the caller's list reference
     * without copying it, so later changes to that list show through here.
     */
    private List<RoomBackgroundProductsPriceDTO> room_background_products_price;
    private int type;
    private String use_status;

    public String getEffect_picture() {
        return effect_picture;
    }

    public int getId() {
        return id;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_status() {
        return is_status;
    }

    public int getIs_use() {
        return is_use;
    }

    /**
     * Required by MultiItemEntity. It returns the same value as getType, so changing type through
     * setType also changes the view type the adapter assigns.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public List<RoomBackgroundProductsPriceDTO> getRoom_background_products_price() {
        return room_background_products_price;
    }

    public int getType() {
        return type;
    }

    public String getUse_status() {
        return use_status;
    }

    public void setEffect_picture(String effect_picture) {
        this.effect_picture = effect_picture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setIs_status(int is_status) {
        this.is_status = is_status;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRoom_background_products_price(List<RoomBackgroundProductsPriceDTO> room_background_products_price) {
        this.room_background_products_price = room_background_products_price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    /**
     * One purchasable duration and price for a background. It keeps pric and price as separate int
     * fields, and room_background_id is set independently of the outer item's id.
     */
    public static class RoomBackgroundProductsPriceDTO implements Serializable {

        private int day;
        private int id;
        private int pric;
        private int price;
        private int room_background_id;

        public int getDay() {
            return day;
        }

        public int getId() {
            return id;
        }

        public int getPric() {
            return pric;
        }

        public int getPrice() {
            return price;
        }

        public int getRoom_background_id() {
            return room_background_id;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPric(int pric) {
            this.pric = pric;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRoom_background_id(int room_background_id) {
            this.room_background_id = room_background_id;
        }
    }
}
