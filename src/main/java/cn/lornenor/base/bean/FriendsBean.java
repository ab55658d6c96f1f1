/*
 * Holds one page of a friends-style list response: a list of ListBean rows, a MetaBean with paging
 * values and a head list whose element type is left open. All three classes implement
 * Serializable, so an instance can go through Java serialization as long as every non-transient
 * field value it holds is serializable too, including each list element and the RankInfo object.
 * The only logic is ListBean.getRealUserId, which picks one of three id fields. Everything else
 * reads or writes fields that stay null or 0 until set.
 */
package cn.lornenor.base.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class FriendsBean implements Serializable {

    /**
     * The element type is open, so callers must cast each element themselves.
     */
    private List<?> head;
    private List<ListBean> list;
    private MetaBean meta;

    public List<?> getHead() {
        return head;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setHead(List<?> head) {
        this.head = head;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Paging values for the list; page and limit stay 0 when never set.
     */
    public static class MetaBean implements Serializable {

        private int limit;
        /**
         * Declared as Object, so it can hold a value of any type, such as a number, a string or
         * null, and callers must check its type before use.
         */
        private Object next;
        private int page;

        public int getLimit() {
            return limit;
        }

        public Object getNext() {
            return next;
        }

        public int getPage() {
            return page;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setNext(Object next) {
            this.next = next;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * One row of the list. The fields friend_id, followed_user and user_id can each be filled, and
     * getRealUserId chooses among them.
     */
    public static class ListBean implements Serializable {

        private int age;
        private String emchat_username;
        private String followed_user;
        private String friend_id;
        private String head_picture;
        private String level_icon;
        private String nickname;
        private String nobility_icon;
        private RankInfo rank_info;
        /**
         * Stored as a plain int code that is 0 when unset.
         */
        private int sex;
        private String signature;
        private String user_code;
        private String user_id;

        /**
         * Returns the first non-empty id in the order friend_id, followed_user, user_id.
         * TextUtils.isEmpty treats both null and "" as empty. Example: friend_id "" and
         * followed_user "42" gives "42". If all three are unset, the result is user_id, which is
         * then null. The last branch does no emptiness check, so the result can be null or "".
         */
        public String getRealUserId() {
            if (!TextUtils.isEmpty(getFriend_id())) {
                return getFriend_id();
            } else if (!TextUtils.isEmpty(getFollowed_user())) {
                return getFollowed_user();
            } else {
                return getUser_id();
            }
        }

        public int getAge() {
            return age;
        }

        public String getEmchat_username() {
            return emchat_username;
        }

        public String getFollowed_user() {
            return followed_user;
        }

        public String getFriend_id() {
            return friend_id;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNobility_icon() {
            return nobility_icon;
        }

        public RankInfo getRank_info() {
            return rank_info;
        }

        public int getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setEmchat_username(String emchat_username) {
            this.emchat_username = emchat_username;
        }

        public void setFollowed_user(String followed_user) {
            this.followed_user = followed_user;
        }

        public void setFriend_id(String friend_id) {
            this.friend_id = friend_id;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNobility_icon(String nobility_icon) {
            this.nobility_icon = nobility_icon;
        }

        public void setRank_info(RankInfo rank_info) {
            this.rank_info = rank_info;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
