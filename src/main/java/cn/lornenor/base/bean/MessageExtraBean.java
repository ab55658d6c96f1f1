/*
 * Holds the extra data attached to a broadcast message: a type code, a logo block, two integer
 * lists, the related user and room ids, a required level, a mood and a gift price. Every field is
 * a plain get/set pair; ints read 0 and objects read null until set.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 全服广播消息的附加信息
 */
public class MessageExtraBean {

    private int type;
    private MessageExtraLogoBean logo;
    /**
     * The getters return the stored list itself, so a caller that changes it also changes this
     * object; the list is null until set.
     */
    private List<Integer> show_label_id;
    private List<Integer> show_area;
    private String user_id;
    private String room_id;
    /**
     * Zero until set, so a missing level reads the same as level 0.
     */
    private int need_level;
    private String mood;
    private String gift_price;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageExtraLogoBean getLogo() {
        return logo;
    }

    public void setLogo(MessageExtraLogoBean logo) {
        this.logo = logo;
    }

    public List<Integer> getShow_label_id() {
        return show_label_id;
    }

    public void setShow_label_id(List<Integer> show_label_id) {
        this.show_label_id = show_label_id;
    }

    public List<Integer> getShow_area() {
        return show_area;
    }

    public void setShow_area(List<Integer> show_area) {
        this.show_area = show_area;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getNeed_level() {
        return need_level;
    }

    public void setNeed_level(int need_level) {
        this.need_level = need_level;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }
}
