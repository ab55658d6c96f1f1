/*
 * Holds a flat set of mostly String and int fields with plain getters and setters. A few derived
 * getters reach into the nested special, cupidInfo and user objects and return null, an empty
 * string or another field when those are missing. Nothing is computed when a field is set; each
 * derived getter reads the current fields when called, so the order of setter calls does not
 * matter. This class and its three nested classes all implement Serializable, so serializing an
 * instance needs every non-null object it references, such as UserSpecialBean or
 * MessageExtraLogoBean, to be serializable too, or Java serialization throws
 * NotSerializableException.
 */
package cn.lornenor.base.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members. Adding,
 * removing or retyping a member changes that value, and instances serialized before the change
 * then fail to load with InvalidClassException.
 */
public class PushExtraBean implements Serializable {
    /**
     * Primitive fields like this one read 0 when never set, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private int active_level;
    private String active_level_icon;
    private String age;
    private String avatar;
    private String charm_rank_icon;
    private String nobility_icon;
    private String id;
    private String nickname;
    private String rank_icon;
    private int sex;
    private int user_is_new;
    private String user_id;
    private String user_in_room_id;
    private int need_level;
    private String face_pic;
    private String face_special;
    private int biz_type_id;
    private int burst;
    private String room_id;
    /**
     * The is_ prefixed flags here and below are ints, not booleans, so any value given is kept as
     * is and callers decide what counts as set.
     */
    private int is_office;
    private String url;
    private String mood;
    /**
     * Kept as an unparsed String; nothing in this class converts or checks it.
     */
    private String timestamp;
    private String msg_sign;
    /**
     * Exposed through getFans_club and setFans_club, whose names differ from this field's name.
     */
    private FansClubInfo fanclub;
    private int is_sys_msg;
    private MessageExtraLogoBean logo;
    /**
     * The list getters return this same instance, not a copy, so edits made through a returned
     * list change this bean; they return null when the list was never set.
     */
    private List<String> show_users;
    private List<Integer> show_label_id;
    private List<Integer> show_area;
    private int is_room_holder;
    private int is_room_own;
    private int is_room_manger;
    /**
     * Held as a long and, like protect_countdown, reads 0 when unset; nothing here counts it down.
     */
    private long expired_countdown;
    /**
     * Read by getNameSpecial, getBubble and getNameIcon, each of which returns a fallback instead
     * of throwing when this is null.
     */
    private UserSpecialBean special;
    private int is_exclusive;
    private int type;
    /**
     * Stored as text, as is bid_gold, so it is not checked as a number here and any arithmetic
     * must parse it first.
     */
    private String gift_price;// 礼物价值
    private PushUserData user;
    private int pk_id;
    private String rank_name;
    private String first;
    private String second;
    private String third;
    private String number;
    private String bid_gold;
    private int room_type;
    private String theme_id;//房间主题id
    private RelationInfoBean relation_info;
    /**
     * Its type is a private nested class, so outside code gets at the icon through getCupidIcon.
     */
    private CupidInfo cupidInfo;
    /**
     * Boxed, so it stays null until set; getIs_blind_box returns that null, and unboxing it into
     * an int at a caller throws NullPointerException.
     */
    private Integer is_blind_box;
    private long protect_countdown;

    /**
     * Returns null when special is absent; otherwise it returns whatever special reports, which
     * may itself be null or empty.
     */
    public String getNameSpecial() {
        return null != special ? special.getNameSpecial() : null;
    }

    /**
     * Prefers the chatroom material over the chat material and skips either one when its holder is
     * null or its text is null or empty. For example, a chatroom material of "" and a chat
     * material of "b1" give "b1", and when both are empty the result is null.
     */
    public String getBubble() {
        if (special != null) {
            if (special.getChatroom() != null && !TextUtils.isEmpty(special.getChatroom().getMaterial())) {
                return special.getChatroom().getMaterial();
            } else if (special.getChat() != null && !TextUtils.isEmpty(special.getChat().material)) {
                return special.getChat().material;
            }
            return null;
        } else {
            return null;
        }

    }

    /**
     * Unlike the other derived getters, this returns an empty string rather than null when special
     * is absent. It returns null only when getNickNameIcon throws, so callers must handle both ""
     * and null.
     */
    public String getNameIcon() {
        try {
            return (null != special) ? special.getNickNameIcon() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null when cupidInfo is absent; otherwise it returns the stored icon, which may also be null.
     */
    public String getCupidIcon() {
        return cupidInfo != null ? cupidInfo.getIcon() : null;
    }

    public int getActive_level() {
        return active_level;
    }

    public String getActive_level_icon() {
        return active_level_icon;
    }

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBid_gold() {
        return bid_gold;
    }

    public int getBiz_type_id() {
        return biz_type_id;
    }

    public int getBurst() {
        return burst;
    }

    public String getCharm_rank_icon() {
        return charm_rank_icon;
    }

    public CupidInfo getCupidInfo() {
        return cupidInfo;
    }

    public long getExpired_countdown() {
        return expired_countdown;
    }

    public String getFace_pic() {
        return face_pic;
    }

    public String getFace_special() {
        return face_special;
    }

    public FansClubInfo getFans_club() {
        return fanclub;
    }

    public String getFirst() {
        return first;
    }

    public String getGift_price() {
        return gift_price;
    }

    public String getId() {
        return id;
    }

    public Integer getIs_blind_box() {
        return is_blind_box;
    }

    public int getIs_exclusive() {
        return is_exclusive;
    }

    public int getIs_office() {
        return is_office;
    }

    public int getIs_room_holder() {
        return is_room_holder;
    }

    public int getIs_room_manger() {
        return is_room_manger;
    }

    public int getIs_room_own() {
        return is_room_own;
    }

    public int getIs_sys_msg() {
        return is_sys_msg;
    }

    public MessageExtraLogoBean getLogo() {
        return logo;
    }

    public String getMood() {
        return mood;
    }

    public String getMsg_sign() {
        return msg_sign;
    }

    public int getNeed_level() {
        return need_level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNobility_icon() {
        return nobility_icon;
    }

    public String getNumber() {
        return number;
    }

    public int getPk_id() {
        return pk_id;
    }

    public long getProtect_countdown() {
        return protect_countdown;
    }

    public String getRank_icon() {
        return rank_icon;
    }

    public String getRank_name() {
        return rank_name;
    }

    public RelationInfoBean getRelation_info() {
        return relation_info;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getRoom_type() {
        return room_type;
    }

    public String getSecond() {
        return second;
    }

    public int getSex() {
        return sex;
    }

    public List<Integer> getShow_area() {
        return show_area;
    }

    public List<Integer> getShow_label_id() {
        return show_label_id;
    }

    public List<String> getShow_users() {
        return show_users;
    }

    public UserSpecialBean getSpecial() {
        return special;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public String getThird() {
        return third;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public PushExtraBean.PushUserData getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_in_room_id() {
        return user_in_room_id;
    }

    public int getUser_is_new() {
        return user_is_new;
    }


    public void setActive_level(int active_level) {
        this.active_level = active_level;
    }

    public void setActive_level_icon(String active_level_icon) {
        this.active_level_icon = active_level_icon;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBid_gold(String bid_gold) {
        this.bid_gold = bid_gold;
    }

    public void setBiz_type_id(int biz_type_id) {
        this.biz_type_id = biz_type_id;
    }

    public void setBurst(int burst) {
        this.burst = burst;
    }

    public void setCharm_rank_icon(String charm_rank_icon) {
        this.charm_rank_icon = charm_rank_icon;
    }

    public void setCupidInfo(CupidInfo cupidInfo) {
        this.cupidInfo = cupidInfo;
    }

    public void setFace_pic(String face_pic) {
        this.face_pic = face_pic;
    }

    public void setFace_special(String face_special) {
        this.face_special = face_special;
    }

    public void setFans_club(FansClubInfo fans_club) {
        this.fanclub = fans_club;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    /**
     * Passing null returns the field to its unset state, which getIs_blind_box reports as null.
     */
    public void setIs_blind_box(Integer is_blind_box) {
        this.is_blind_box = is_blind_box;
    }

    public void setIs_exclusive(int is_exclusive) {
        this.is_exclusive = is_exclusive;
    }

    public void setIs_office(int is_office) {
        this.is_office = is_office;
    }

    public void setIs_room_holder(int is_room_holder) {
        this.is_room_holder = is_room_holder;
    }

    public void setIs_room_manger(int is_room_manger) {
        this.is_room_manger = is_room_manger;
    }

    public void setIs_room_own(int is_room_own) {
        this.is_room_own = is_room_own;
    }

    public void setIs_sys_msg(int is_sys_msg) {
        this.is_sys_msg = is_sys_msg;
    }

    public void setLogo(MessageExtraLogoBean logo) {
        this.logo = logo;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setMsg_sign(String msg_sign) {
        this.msg_sign = msg_sign;
    }

    public void setNeed_level(int need_level) {
        this.need_level = need_level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobility_icon(String nobility_icon) {
        this.nobility_icon = nobility_icon;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }

    public void setRank_icon(String rank_icon) {
        this.rank_icon = rank_icon;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public void setRelation_info(RelationInfoBean relation_info) {
        this.relation_info = relation_info;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later changes the caller makes to
     * that list show up through getShow_area.
     */
    public void setShow_area(List<Integer> show_area) {
        this.show_area = show_area;
    }

    public void setShow_label_id(List<Integer> show_label_id) {
        this.show_label_id = show_label_id;
    }

    public void setShow_users(List<String> show_users) {
        this.show_users = show_users;
    }

    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_in_room_id(String user_in_room_id) {
        this.user_in_room_id = user_in_room_id;
    }

    public void setUser_is_new(int user_is_new) {
        this.user_is_new = user_is_new;
    }

    /**
     * Works on its own fields only, so its name, nickname and special are separate from the outer
     * bean's fields of the same names.
     */
    public static class PushUserData implements Serializable {
        private int active_level;

        private String active_level_icon;

        private String age;

        private String avatar;

        private String charm_rank_icon;

        private String id;

        /**
         * No getter returns this directly; getName falls back to it only when nickname is null or
         * empty.
         */
        private String name;

        /**
         * Returned by getName_special only when special is absent or reports a null or empty name
         * special.
         */
        private String name_special;

        private String nickname;

        private String nobility_icon;

        private String rank_icon;

        private int sex;

        private UserSpecialBean special;

        private int user_is_new;

        /**
         * Calls special.getNameSpecial twice, once to test the value and once to return it. For
         * example, if special reports "" the result is the name_special field, and if special
         * reports "x1" the result is "x1".
         */
        public String getName_special() {
            return (null != special && !TextUtils.isEmpty(special.getNameSpecial())) ? special.getNameSpecial() : name_special;

        }

        /**
         * Falls back to name when nickname is null or empty. For nickname "" and name "n1" it
         * returns "n1"; if name is also null, the result is null.
         */
        public String getName() {
            return TextUtils.isEmpty(nickname) ? name : nickname;
        }

        /**
         * Returns null, not the empty string that the outer getNameIcon uses, when special is
         * absent, and it does not catch exceptions thrown by special.
         */
        public String getNicknameIcon() {
            return null != special ? special.getNickNameIcon() : null;
        }

        public int getActive_level() {
            return active_level;
        }

        public String getActive_level_icon() {
            return active_level_icon;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCharm_rank_icon() {
            return charm_rank_icon;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNobility_icon() {
            return nobility_icon;
        }

        public String getRank_icon() {
            return rank_icon;
        }

        public int getSex() {
            return sex;
        }

        public UserSpecialBean getSpecial() {
            return special;
        }

        public int getUser_is_new() {
            return user_is_new;
        }

        public void setActive_level(int active_level) {
            this.active_level = active_level;
        }

        public void setActive_level_icon(String active_level_icon) {
            this.active_level_icon = active_level_icon;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCharm_rank_icon(String charm_rank_icon) {
            this.charm_rank_icon = charm_rank_icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_special(String name_special) {
            this.name_special = name_special;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNobility_icon(String nobility_icon) {
            this.nobility_icon = nobility_icon;
        }

        public void setRank_icon(String rank_icon) {
            this.rank_icon = rank_icon;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSpecial(UserSpecialBean special) {
            this.special = special;
        }

        public void setUser_is_new(int user_is_new) {
            this.user_is_new = user_is_new;
        }
    }

    /**
     * Private, so only this file can name the type; the icon leaves the bean only through
     * getCupidIcon.
     */
    private static class CupidInfo implements Serializable {
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * A plain holder with no derived values; is_lit, level and status are ints that read 0 when
     * unset.
     */
    public static class FansClubInfo implements Serializable {
        private String badge_name;
        private String icon_url;
        private int is_lit;
        private int level;
        private String name;
        private String room_id;
        private int status;

        public String getBadge_name() {
            return badge_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public int getIs_lit() {
            return is_lit;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getRoom_id() {
            return room_id;
        }

        public int getStatus() {
            return status;
        }

        public void setBadge_name(String badge_name) {
            this.badge_name = badge_name;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setIs_lit(int is_lit) {
            this.is_lit = is_lit;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
