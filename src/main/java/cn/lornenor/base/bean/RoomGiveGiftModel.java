/*
 * Describes one gift event in a room: the room id, a picture, a time and two separate lists.
 * gift_list holds gift entries with sender and receiver names, counts and effect resources.
 * cardiac_list holds per-seat value entries keyed by room, seat number and user. The two lists are
 * not linked by index, and the only field their entry types share is a string user_id.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * IM 推送：房间送礼，含每个收礼人的礼物和麦位心动值变化
 */
public class RoomGiveGiftModel {

    private String room_id;
    private String head_picture;
    /**
     * time is a long, so it holds values beyond 2147483647 without overflow, and it reads 0 when
     * unset.
     */
    private long time;
    /**
     * Both lists start null, so callers check for null before iterating.
     */
    private List<GiftListBean> gift_list;
    private List<CardiacListBean> cardiac_list;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftListBean> gift_list) {
        this.gift_list = gift_list;
    }

    public List<CardiacListBean> getCardiac_list() {
        return cardiac_list;
    }

    public void setCardiac_list(List<CardiacListBean> cardiac_list) {
        this.cardiac_list = cardiac_list;
    }

    /**
     * Each entry is one gift line: name, picture, effect strings and config, category, and sender
     * and receiver details; type, size, number and count are plain ints that default to 0 when
     * absent.
     */
    public static class GiftListBean {

        private int type;
        private String gift_name;
        private String picture;
        private String special;
        private String target_special;
        /**
         * special_config reuses the nested config type from GiftModel, so a change to that type
         * changes what this entry holds.
         */
        private GiftModel.SpecialConfigBean special_config;
        private int is_chart_let;
        private int category_id;
        /**
         * size, number and count are three separate ints; nothing here derives one from another,
         * so each must be set on its own.
         */
        private int size;
        private int number;
        private int count;
        private String head_picture;
        private String nickname_from;
        private String nickname_to;
        /**
         * user_id is a String while user_id_from is an int, so comparing them needs one converted
         * first, e.g. String.valueOf(getUser_id_from()).equals(getUser_id()).
         */
        private String user_id;
        private int user_id_from;
        /**
         * The boolean field is named isInteraction, but its accessors are isInteraction() and
         * setInteraction(), so bean-style tools see a property called interaction while
         * field-based mapping sees isInteraction.
         */
        private boolean isInteraction;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getTarget_special() {
            return target_special;
        }

        public void setTarget_special(String target_special) {
            this.target_special = target_special;
        }

        public GiftModel.SpecialConfigBean getSpecial_config() {
            return special_config;
        }

        public void setSpecial_config(GiftModel.SpecialConfigBean special_config) {
            this.special_config = special_config;
        }

        public int getIs_chart_let() {
            return is_chart_let;
        }

        public void setIs_chart_let(int is_chart_let) {
            this.is_chart_let = is_chart_let;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getNickname_from() {
            return nickname_from;
        }

        public void setNickname_from(String nickname_from) {
            this.nickname_from = nickname_from;
        }

        public String getNickname_to() {
            return nickname_to;
        }

        public void setNickname_to(String nickname_to) {
            this.nickname_to = nickname_to;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getUser_id_from() {
            return user_id_from;
        }

        public void setUser_id_from(int user_id_from) {
            this.user_id_from = user_id_from;
        }

        public boolean isInteraction() {
            return isInteraction;
        }

        public void setInteraction(boolean isInteraction) {
            this.isInteraction = isInteraction;
        }
    }

    /**
     * One seat entry: room, seat number, user and a value, all kept as strings; arithmetic on
     * rough_number needs Integer.parseInt first, which throws NumberFormatException on null or
     * non-digit text.
     */
    public static class CardiacListBean {

        private String room_id;
        private String pit_number;
        private String user_id;
        private String rough_number;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getPit_number() {
            return pit_number;
        }

        public void setPit_number(String pit_number) {
            this.pit_number = pit_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRough_number() {
            return rough_number;
        }

        public void setRough_number(String rough_number) {
            this.rough_number = rough_number;
        }
    }
}
