/*
 * Holds one page of a user list response: totals, paging meta, an untyped head list and the users.
 * Each user is a `ListBean`, which also serves as a section entity so a grouped list can mix
 * header rows with user rows. Users compare equal by `user_id` alone. `FriendEvent` carries a
 * follow or friend change for one user.
 */
package cn.lornenor.base.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FriendBean implements Serializable {


    /**
     * Both counts are kept as strings, exactly as received.
     */
    private String total;
    private String online_count;

    private List<?> head;
    private MetaBean meta;
    /**
     * Starts empty, so `getList` is non-null unless `setList(null)` is called.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<?> getHead() {
        return head;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public String getOnline_count() {
        return online_count;
    }

    public String getTotal() {
        return total;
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
     * Paging data. `next` is typed `Object`, so it can hold whatever JSON value the parser
     * produces, and callers must check its runtime type before use.
     */
    public static class MetaBean implements Serializable {
        /**
         * next : 2
         * page : 1
         * limit : 15
         */

        private Object next;
        private int page;
        private int limit;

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

    public static class ListBean implements Serializable, SectionEntity {

        /**
         * `isLocalHeader` decides whether this entry is a section header row, and `localHeader`
         * holds that header's text; `localCheck` is a boolean flag with its own getter and setter.
         */
        private boolean isLocalHeader;
        private boolean localCheck;
        private String localHeader;

        private String user_id;
        private String nickname;
        private String bg_picture;
        private String emchat_username;
        private String head_picture;
        private int sex;
        private int age;
        private String signature;
        private String group_role;
        private String level_icon;
        private String nobility_icon;

        public boolean getIsLocalHeader() {
            return isLocalHeader;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getNobility_icon() {
            return nobility_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public void setNobility_icon(String nobility_icon) {
            this.nobility_icon = nobility_icon;
        }

        private RankInfo rank_info;

        public String getFriend_id() {
            return friend_id;
        }

        public void setFriend_id(String friend_id) {
            this.friend_id = friend_id;
        }

        /**
         * Kept separately from `user_id`; `equals` and `hashCode` ignore it.
         */
        private String friend_id;

        public boolean getLocalCheck() {
            return localCheck;
        }

        public String getLocalHeader() {
            return localHeader;
        }

        public void setIsLocalHeader(boolean isLocalHeader) {
            this.isLocalHeader = isLocalHeader;
        }

        public void setLocalCheck(boolean localCheck) {
            this.localCheck = localCheck;
        }

        public void setLocalHeader(String localHeader) {
            this.localHeader = localHeader;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBg_picture() {
            return bg_picture;
        }

        public String getEmchat_username() {
            return emchat_username;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getSignature() {
            return signature;
        }

        public String getGroup_role() {
            return group_role;
        }

        public RankInfo getRank_info() {
            return rank_info;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setBg_picture(String bg_picture) {
            this.bg_picture = bg_picture;
        }

        public void setEmchat_username(String emchat_username) {
            this.emchat_username = emchat_username;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setGroup_role(String group_role) {
            this.group_role = group_role;
        }

        public void setRank_info(RankInfo rank_info) {
            this.rank_info = rank_info;
        }


        private String remarks;

        private int offline_time;

        public int getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(int offline_time) {
            this.offline_time = offline_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Equality uses `user_id` only, so two entries for the same user with different nicknames
         * or flags are equal, and two entries with null `user_id` are also equal. List `contains`
         * and `remove` depend on this.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ListBean listBean = (ListBean) o;
            return Objects.equals(user_id, listBean.user_id);
        }

        @Override
        public int hashCode() {
            // Hashes the same single field as `equals`, so the two stay consistent in hash sets
            // and maps.
            return Objects.hash(user_id);
        }

        /**
         * Lets the section adapter treat an entry as a header purely from the local flag.
         */
        @Override
        public boolean isHeader() {
            return isLocalHeader;
        }

        @Override
        public int getItemType() {
            if (isLocalHeader) return -99;
            else return -100;
        }

        private String followed_user;

        public String getFollowed_user() {
            return followed_user;
        }

        public void setFollowed_user(String followed_user) {
            this.followed_user = followed_user;
        }


        /**
         * Note the different encodings: `is_friend` uses 1 and 2, while `has_black` and
         * `has_follow` use 0 and 1.
         */
        private int is_friend; // 是否是好友 1是 2否

        // 黑名单 0未拉黑 1 拉黑
        private int has_black;

        // 是否关注了该用户 0否 1是
        private int has_follow;


        public int getHas_black() {
            return has_black;
        }

        public int getHas_follow() {
            return has_follow;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public void setHas_black(int has_black) {
            this.has_black = has_black;
        }

        public void setHas_follow(int has_follow) {
            this.has_follow = has_follow;
        }

        public void setIs_friend(int is_friend) {
            this.is_friend = is_friend;
        }
    }


    /**
     * Event for one user's friend or follow change. `is_follow` is a boxed `Boolean`, so it can be
     * null when the event does not concern following.
     */
    public static class FriendEvent implements Serializable {

        public String userId;
        public int type;
        public Boolean is_follow;

        public FriendEvent(int type, String userId, Boolean is_follow) {
            this.type = type;
            this.userId = userId;
            this.is_follow = is_follow;
        }
    }


}
