/*
 * Collects a room's settings in one object: its identity and images, greeting, a pretty flag, a
 * password flag, a badge name and two user lists. Both lists hold the nested user type, and each
 * entry carries an id, code, nickname and head picture. The getters return the stored lists
 * directly, so changes made through them alter this object.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 房间设置：基本信息、管理员和黑名单
 */
public class RoomExtraModel {

    private String room_id;
    private String room_name;
    private String room_code;
    private String cover_picture;
    private String head_picture;
    private String greeting;
    /**
     * is_pretty is a string while is_password is an int, so the two flags are tested differently:
     * one by text comparison with equals, the other by number, with 0 as the default when unset.
     */
    private String is_pretty;
    private int is_password;
    private String badge_name;
    /**
     * Both lists stay null until set, so callers check for null as well as for empty before
     * looping.
     */
    private List<ManagerListBean> manager_list;
    private List<ManagerListBean> black_list;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_code() {
        return room_code;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getIs_pretty() {
        return is_pretty;
    }

    public void setIs_pretty(String is_pretty) {
        this.is_pretty = is_pretty;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public String getBadge_name() {
        return badge_name;
    }

    public void setBadge_name(String badge_name) {
        this.badge_name = badge_name;
    }

    /**
     * Returns the stored list without copying; adding to it changes this settings object.
     */
    public List<ManagerListBean> getManager_list() {
        return manager_list;
    }

    public void setManager_list(List<ManagerListBean> manager_list) {
        this.manager_list = manager_list;
    }

    /**
     * Uses the same entry type as the manager list, and an entry carries no field saying which
     * list it came from, so callers keep track by which getter they used.
     */
    public List<ManagerListBean> getBlack_list() {
        return black_list;
    }

    public void setBlack_list(List<ManagerListBean> black_list) {
        this.black_list = black_list;
    }

    /**
     * One user in either list: a string id and user code, a nickname and a head picture, all four
     * null when absent.
     */
    public static class ManagerListBean {

        private String user_id;
        private String user_code;
        private String nickname;
        private String head_picture;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_code() {
            return user_code;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }
    }
}
