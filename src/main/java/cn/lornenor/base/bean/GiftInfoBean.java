/*
 * Holds one gift's details plus the user it concerns, with no logic of its own. Each getter
 * returns its field as set, and unset fields are null for objects and 0 for ints. It reuses
 * GiftModel.SpecialConfigBean for its special settings, so a change to that nested class affects
 * both types. Unlike GiftModel it does not implement Serializable, so Java serialization cannot
 * write it.
 */
package cn.lornenor.base.bean;

public class GiftInfoBean {
    /**
     * Kept as a String here, while GiftModel stores a field of the same name as an int. Values
     * passed between the two need converting.
     */
    private String cardiac;
    private int category_id;
    private String frame_id;
    private int give_number;
    private String give_tips;
    private String id;
    private int is_chart_let;
    private String name;
    private String picture;
    /**
     * Stored as a String, unlike the int count fields beside it, so callers parse it if they need
     * a number.
     */
    private String pit_number;
    /**
     * Price is a String, so sums or comparisons need parsing first.
     */
    private String price;
    private int size;
    private String special;
    /**
     * The nested settings type from GiftModel; null until set.
     */
    private GiftModel.SpecialConfigBean special_config;
    private String target_special;
    private String type;
    private UserInfoBean user_info;

    public String getCardiac() {
        return cardiac;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getFrame_id() {
        return frame_id;
    }

    public int getGive_number() {
        return give_number;
    }

    public String getGive_tips() {
        return give_tips;
    }

    public String getId() {
        return id;
    }

    public int getIs_chart_let() {
        return is_chart_let;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_number() {
        return pit_number;
    }

    public String getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public String getSpecial() {
        return special;
    }

    public GiftModel.SpecialConfigBean getSpecial_config() {
        return special_config;
    }

    public String getTarget_special() {
        return target_special;
    }

    public String getType() {
        return type;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setCardiac(String cardiac) {
        this.cardiac = cardiac;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setFrame_id(String frame_id) {
        this.frame_id = frame_id;
    }

    public void setGive_number(int give_number) {
        this.give_number = give_number;
    }

    public void setGive_tips(String give_tips) {
        this.give_tips = give_tips;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_chart_let(int is_chart_let) {
        this.is_chart_let = is_chart_let;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setSpecial_config(GiftModel.SpecialConfigBean special_config) {
        this.special_config = special_config;
    }

    public void setTarget_special(String target_special) {
        this.target_special = target_special;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }
}
