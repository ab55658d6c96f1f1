/*
 * Holds a wealth ranking: a list of ranked entries plus one entry for the viewing user. Each entry
 * carries identity, an int rank, two strings named number and number_format, and several icon
 * strings. ListsBean and MyBean declare the same thirteen fields with the same types but are
 * separate classes, so a method written for one cannot take the other without copying the fields
 * across. Nothing is validated: strings and the list stay null and ints stay 0 until set.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 财富榜
 */
public class WealthRankingResp {

    /**
     * The ranked entries in whatever order the given list had; null, not empty, when never set.
     */
    private List<ListsBean> lists;
    /**
     * The viewer's own entry, kept apart from lists; null when never set.
     */
    private MyBean my;

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * object.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show up here.
     */
    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    /**
     * One row of the ranking. It has the same fields as MyBean, but the two classes are not
     * related by type.
     */
    public static class ListsBean {

        private String user_id;
        private String nickname;
        private String head_picture;
        /**
         * sex is an int, so it cannot be null and defaults to 0, whereas age below is a String
         * that can be null.
         */
        private int sex;
        private String age;
        /**
         * Defaults to 0 when never set, which a caller cannot tell apart from an explicit 0.
         */
        private int rank;
        /**
         * number and number_format are both strings, and nothing here keeps them consistent, so
         * each must be set on its own.
         */
        private String number;
        private String number_format;
        private String rank_icon;
        private String level_icon;
        private String charm_rank_icon;
        /**
         * active_level is an int, while its icon is a separate string that this class does not
         * derive from it.
         */
        private int active_level;
        private String active_level_icon;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber_format() {
            return number_format;
        }

        public void setNumber_format(String number_format) {
            this.number_format = number_format;
        }

        public String getRank_icon() {
            return rank_icon;
        }

        public void setRank_icon(String rank_icon) {
            this.rank_icon = rank_icon;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getCharm_rank_icon() {
            return charm_rank_icon;
        }

        public void setCharm_rank_icon(String charm_rank_icon) {
            this.charm_rank_icon = charm_rank_icon;
        }

        public int getActive_level() {
            return active_level;
        }

        public void setActive_level(int active_level) {
            this.active_level = active_level;
        }

        public String getActive_level_icon() {
            return active_level_icon;
        }

        public void setActive_level_icon(String active_level_icon) {
            this.active_level_icon = active_level_icon;
        }
    }

    /**
     * The viewer's own row, with the same fields and types as ListsBean, so the notes on
     * ListsBean's sex, rank and number fields hold here too.
     */
    public static class MyBean {

        private String user_id;
        private String nickname;
        private String head_picture;
        private int sex;
        private String age;
        /**
         * 0 when never set, the same as ListsBean.rank.
         */
        private int rank;
        private String number;
        private String number_format;
        private String rank_icon;
        private String level_icon;
        private String charm_rank_icon;
        private int active_level;
        private String active_level_icon;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber_format() {
            return number_format;
        }

        public void setNumber_format(String number_format) {
            this.number_format = number_format;
        }

        public String getRank_icon() {
            return rank_icon;
        }

        public void setRank_icon(String rank_icon) {
            this.rank_icon = rank_icon;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getCharm_rank_icon() {
            return charm_rank_icon;
        }

        public void setCharm_rank_icon(String charm_rank_icon) {
            this.charm_rank_icon = charm_rank_icon;
        }

        public int getActive_level() {
            return active_level;
        }

        public void setActive_level(int active_level) {
            this.active_level = active_level;
        }

        public String getActive_level_icon() {
            return active_level_icon;
        }

        public void setActive_level_icon(String active_level_icon) {
            this.active_level_icon = active_level_icon;
        }
    }
}
