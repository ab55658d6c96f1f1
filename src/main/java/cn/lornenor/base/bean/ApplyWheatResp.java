/*
 * Holds the state of one numbered pit in a room and the user on it, kept in a nested UserInfo.
 * Many outer getters read through user_info and fall back to null, "", 0 or "0" when it is absent,
 * so callers need not null-check it. clone is shallow for both classes. Equality covers six fields
 * for the pit, and the identity, display and dating fields for UserInfo.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;
import java.util.Objects;

public class ApplyWheatResp implements Cloneable, Serializable {
    /**
     * String constants, so compare them with equals rather than ==.
     */
    public static final String WHEAT_HOST = "9";//房主

    public static final String WHEAT_DATING_VIP = "10";//约会vip

    private boolean is_select;//是否选择了妹妹
    /**
     * pit_number : 0
     * room_id : 415
     * state : 1
     * shutup : 1
     * cardiac : 0
     * voice : 0
     */

    private String pit_number;
    /**
     * Null means no user occupies this pit; isOn and every delegating getter key off this.
     */
    private UserInfo user_info;

    private String room_id;
    private String state;
    private String shutup;
    private String cardiac;
    private String pair_cardiac;
    /**
     * Exposed through getFans_club and setFans_club.
     */
    private PushExtraBean.FansClubInfo fanclub;//粉丝团信息
    private int count_down;//倒计时

    private String id;
    /**
     * 上麦需结对情况
     * 0=未结对
     * 1=已结对
     */
    private int is_wait;
    /**
     * 是否可直接上麦
     * 存在以下情况需隐藏底色并且禁用操作：
     * 1.主播已有女嘉宾
     * 2.麦上已有其他用户
     */
    private int is_show;
    /**
     * 申请上麦时的时间戳
     */
    private long time;
    /**
     * voice  在麦上的是否开启麦克风
     */
    private String voice;

    /**
     * The bind fields are plain strings with no parsing here, and they take no part in equals.
     */
    private String bind_left_time;
    private String bind_expire_at;
    private String bind_user_id;

    public String getUser_id() {
        // Null both for an empty pit and for a user whose id is null.
        return user_info != null ? user_info.getUser_id() : null;
    }

    /**
     * Returns an empty string rather than null when there is no user, so it can be compared
     * without a null check.
     */
    public String getSex() {
        return user_info != null ? user_info.getSex() : "";
    }

    /**
     * Like getUser_id, this is null when no user is present.
     */
    public String getNickname() {
        return user_info != null ? user_info.getNickname() : null;
    }

    public int getAuction_number() {
        return user_info != null ? user_info.getAuction_number() : 0;
    }

    /**
     * Writes into the UserInfo object itself, so a shallow clone sees the change too; with no user
     * the value is silently dropped.
     */
    public void setAuction_number(int auction_number) {
        if (user_info != null) {
            user_info.setAuction_number(auction_number);
        }
    }

    /**
     * Returns 0 for an empty pit, the same value a user with ball_state 0 reports, so this alone
     * cannot tell the two apart.
     */
    public int getBall_state() {
        return user_info != null ? user_info.getBall_state() : 0;
    }

    public String getHead_picture() {
        return user_info != null ? user_info.getHead_picture() : null;
    }

    /**
     * Needs both user_info and its special bean, and yields null if either is missing; the next
     * three getters follow the same rule.
     */
    public String getDress_picture() {
        return user_info != null && user_info.getSpecial() != null ? user_info.getSpecial().getAvatarSpecial() : null;
    }

    public String getWave() {
        return user_info != null && user_info.getSpecial() != null ? user_info.getSpecial().getWaveSvga() : null;
    }


    public String getNickNameIcon() {
        return user_info != null && user_info.getSpecial() != null ? user_info.getSpecial().getNickNameIcon() : null;
    }


    public String getNameSpecial() {
        return user_info != null && user_info.getSpecial() != null ? user_info.getSpecial().getNameSpecial() : null;
    }


    @Override
    public ApplyWheatResp clone() {
        ApplyWheatResp resp = null;
        try {
            // Object.clone copies fields shallowly, so the copy shares user_info and fanclub with
            // the original. The class implements Cloneable, so the catch is not reached and null
            // is not returned in practice.
            resp = (ApplyWheatResp) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return resp;
    }

    public String getDatingScore() {
        // Falls back to "0" only when there is no user; a user whose dating_score is null still
        // yields null.
        return user_info != null ? user_info.dating_score : "0";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApplyWheatResp that = (ApplyWheatResp) o;
        // Only pit_number, user_info, room_id, state, shutup and cardiac count. Two objects that
        // differ only in voice, count_down, time, id or the bind fields are therefore equal.
        return Objects.equals(pit_number, that.pit_number) && Objects.equals(user_info, that.user_info) && Objects.equals(room_id, that.room_id) && Objects.equals(state, that.state) && Objects.equals(shutup, that.shutup) && Objects.equals(cardiac, that.cardiac);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hash(pit_number, user_info, room_id, state, shutup, cardiac);
    }

    public String getBind_expire_at() {
        return bind_expire_at;
    }

    public String getBind_left_time() {
        return bind_left_time;
    }

    public String getBind_user_id() {
        return bind_user_id;
    }

    public String getCardiac() {
        return cardiac;
    }

    public int getCount_down() {
        return count_down;
    }

    public PushExtraBean.FansClubInfo getFans_club() {
        return fanclub;
    }

    public String getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_wait() {
        return is_wait;
    }

    public String getPit_number() {
        return pit_number;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getShutup() {
        return shutup;
    }

    public String getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getVoice() {
        return voice;
    }

    public boolean isIs_select() {
        return is_select;
    }

    /**
     * True whenever user_info is present, whatever state or voice hold.
     */
    public boolean isOn() {
        //判断当前是否在麦上
        return user_info != null;
    }

    /**
     * Returns the pair_cardiac string as stored.
     */
    public String isPair_cardiac() {
        return pair_cardiac;
    }

    public void setBind_expire_at(String bind_expire_at) {
        this.bind_expire_at = bind_expire_at;
    }

    public void setBind_left_time(String bind_left_time) {
        this.bind_left_time = bind_left_time;
    }

    public void setBind_user_id(String bind_user_id) {
        this.bind_user_id = bind_user_id;
    }

    public void setCardiac(String cardiac) {
        this.cardiac = cardiac;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public void setFans_club(PushExtraBean.FansClubInfo fans_club) {
        this.fanclub = fans_club;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_wait(int is_wait) {
        this.is_wait = is_wait;
    }

    public void setPair_cardiac(String pair_cardiac) {
        this.pair_cardiac = pair_cardiac;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setShutup(String shutup) {
        this.shutup = shutup;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Passing null empties the pit as far as isOn and the delegating getters are concerned.
     */
    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Nested user record whose equals, hashCode and clone work independently of the outer class.
     */
    public static class UserInfo implements Serializable, Cloneable {
        /**
         * head_picture :
         * ball_state : 0
         * auction_number : 0
         * sex : 女
         * special : {"avatar_special":"","name_special":"","nickname_icon":"","wave_svga":"","subscript_lab_type":0,"subscript_lab_name":"","name_color_type":0,"name_color_value":"","room_name_color_type":0,"room_name_color_value":"","bubble_left":"","bubble_right":"","sendgift_special":"","interaction_special":"","bg_special":""}
         * is_shut_up : 0
         */

        public String user_id;
        private String nickname;
        private String head_picture;
        private int ball_state;
        private int auction_number;
        private String sex;
        private UserSpecialBean special;
        private int is_shut_up;
        /**
         * The outer getDatingScore reads this field directly as well as through the getter.
         */
        private String dating_score;
        private int dating_vip;
        private String dating_choice_user_id;//约会选择的用户id
        private String dating_choice_pit_number;
        private int dating_is_publish; //是否是起始版位

        @Override
        public UserInfo clone() {
            UserInfo resp = null;
            try {
                // Shallow copy: the clone shares special with the original.
                resp = (UserInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserInfo userInfo = (UserInfo) o;
            // Compares every field, including is_shut_up.
            return ball_state == userInfo.ball_state && auction_number == userInfo.auction_number && dating_vip == userInfo.dating_vip && dating_is_publish == userInfo.dating_is_publish && is_shut_up == userInfo.is_shut_up
                    && Objects.equals(user_id, userInfo.user_id)
                    && Objects.equals(nickname, userInfo.nickname)
                    && Objects.equals(head_picture, userInfo.head_picture)
                    && Objects.equals(sex, userInfo.sex)
                    && Objects.equals(special, userInfo.special)
                    && Objects.equals(dating_score, userInfo.dating_score)
                    && Objects.equals(dating_choice_user_id, userInfo.dating_choice_user_id)
                    && Objects.equals(dating_choice_pit_number, userInfo.dating_choice_pit_number);
        }

        @Override
        public int hashCode() {
            // Leaves out is_shut_up, which still keeps the contract because objects equal under
            // equals always hash alike.
            return Objects.hash(user_id, nickname, head_picture, ball_state, auction_number, sex, special, dating_score, dating_vip, dating_choice_user_id, dating_choice_pit_number, dating_is_publish);
        }

        public int getAuction_number() {
            return auction_number;
        }

        public int getBall_state() {
            return ball_state;
        }

        public String getDating_choice_pit_number() {
            return dating_choice_pit_number;
        }

        public String getDating_choice_user_id() {
            return dating_choice_user_id;
        }

        public int getDating_is_publish() {
            return dating_is_publish;
        }

        public String getDating_score() {
            return dating_score;
        }

        public int getDating_vip() {
            return dating_vip;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public int getIs_shut_up() {
            return is_shut_up;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public UserSpecialBean getSpecial() {
            return special;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAuction_number(int auction_number) {
            this.auction_number = auction_number;
        }

        public void setBall_state(int ball_state) {
            this.ball_state = ball_state;
        }

        public void setDating_choice_pit_number(String dating_choice_pit_number) {
            this.dating_choice_pit_number = dating_choice_pit_number;
        }

        public void setDating_choice_user_id(String dating_choice_user_id) {
            this.dating_choice_user_id = dating_choice_user_id;
        }

        public void setDating_is_publish(int dating_is_publish) {
            this.dating_is_publish = dating_is_publish;
        }

        public void setDating_score(String dating_score) {
            this.dating_score = dating_score;
        }

        public void setDating_vip(int dating_vip) {
            this.dating_vip = dating_vip;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public void setIs_shut_up(int is_shut_up) {
            this.is_shut_up = is_shut_up;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSpecial(UserSpecialBean special) {
            this.special = special;
        }

        /**
         * The public user_id field can also be written directly, bypassing this setter.
         */
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

    }
}
