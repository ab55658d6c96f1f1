/*
 * Describes one wish entry, with text-typed id, price and day and two boolean flags for editing
 * and adding. It implements Serializable, so Java serialization can write and restore it whole.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

public class WishBean implements Serializable {
    private String id;
    private String picture;
    private String title;
    /**
     * price and day are kept as strings, with no parsing or format check.
     */
    private String price;
    private String day;
    private String parent_category_id;
    private String product_id;
    /**
     * editSelect and isAddWish are plain flags; isAddWish starts false unless the constructor or
     * setAddWish changes it.
     */
    private boolean editSelect;
    private boolean isAddWish = false;

    public WishBean() {
    }

    /**
     * The name argument is stored in title; parent_category_id and product_id are not taken here
     * and stay null until their setters run.
     */
    public WishBean(String id, String picture, String name, String price, String day, boolean editSelect,
                    boolean isAddWish) {
        this.id = id;
        this.picture = picture;
        this.title = name;
        this.price = price;
        this.day = day;
        this.editSelect = editSelect;
        this.isAddWish = isAddWish;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAddWish() {
        return isAddWish;
    }

    public boolean isEditSelect() {
        return editSelect;
    }

    /**
     * Writes the isAddWish field; this setter and the isAddWish getter follow JavaBean naming for
     * a boolean property called addWish.
     */
    public void setAddWish(boolean addWish) {
        isAddWish = addWish;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEditSelect(boolean editSelect) {
        this.editSelect = editSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent_category_id(String parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
