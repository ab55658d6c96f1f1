/*
 * Holds data for a special effect between users: a special value and a picture, a count kept as
 * text, the gift name, two user ids, three nicknames and two head pictures. Every field is a
 * String with a plain getter and setter, and each stays null until set.
 */
package cn.lornenor.base.event;

public class CpSpecialEvent {
    private String special;
    private String user_id;
    private String user_id_from;
    private String picture;
    /**
     * Kept as a String, so callers must parse it themselves and handle null or non-numeric text.
     */
    private String number;
    private String head_picture;
    private String user_nickname;
    private String nickname_from;
    /**
     * to_head_picture pairs with to_user_nickname, and head_picture with user_nickname;
     * nickname_from and user_id_from have no matching picture field.
     */
    private String to_head_picture;
    private String to_user_nickname;
    private String gift_name;

    public String getGift_name() {
        return gift_name;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public String getNickname_from() {
        return nickname_from;
    }

    public String getNumber() {
        return number;
    }

    public String getPicture() {
        return picture;
    }

    public String getSpecial() {
        return special;
    }

    public String getTo_head_picture() {
        return to_head_picture;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_id_from() {
        return user_id_from;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public void setNickname_from(String nickname_from) {
        this.nickname_from = nickname_from;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setTo_head_picture(String to_head_picture) {
        this.to_head_picture = to_head_picture;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_id_from(String user_id_from) {
        this.user_id_from = user_id_from;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
