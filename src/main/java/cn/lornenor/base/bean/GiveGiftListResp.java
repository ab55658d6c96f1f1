/*
 * Holds one page of gift-giving records: the page numbers current_page and last_page plus a list
 * of ListBean rows. Each row pairs plain ids with nested objects: gift_id with a GiftBean, room_id
 * with a RoomBean, and user_id and gift_user with two UserDataBean objects. Nothing links an id to
 * its nested object, so both are stored as given and can disagree or be null independently. None
 * of these classes implements Serializable, and their ids are ints, unlike the String ids in
 * GiftModel and FriendsBean.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class GiveGiftListResp {
    /**
     * current_page and last_page are stored as given, and nothing here compares them. Both are 0
     * when never set.
     */
    private int current_page;
    private int last_page;
    private List<ListBean> list;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A minimal room reference with an int id and a name.
     */
    public static class RoomBean {

        private int id;
        private String room_name;

        public int getId() {
            return id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }
    }

    /**
     * A minimal gift reference with id, name and picture. It is a smaller shape than GiftModel,
     * and the two cannot be swapped for each other.
     */
    public static class GiftBean {

        private int id;
        private String name;
        private String picture;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * A profile snapshot used twice in ListBean, once as user_data and once as gift_user_data, so
     * a change to this class affects both sides of a record.
     */
    public static class UserDataBean {

        private int active_level;
        private String active_level_icon;
        private String charm_rank_icon;
        private String charm_rank_name;
        private String head_picture;
        private String nickname;
        private String nobility_icon;
        private String rank_icon;
        private int sex;
        /**
         * user_code is an int here, while FriendsBean.ListBean holds a field of the same name as a
         * String.
         */
        private int user_code;
        private int user_id;

        public int getActive_level() {
            return active_level;
        }

        public String getActive_level_icon() {
            return active_level_icon;
        }

        public String getCharm_rank_icon() {
            return charm_rank_icon;
        }

        public String getCharm_rank_name() {
            return charm_rank_name;
        }

        public String getHead_picture() {
            return head_picture;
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

        public int getUser_code() {
            return user_code;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setActive_level(int active_level) {
            this.active_level = active_level;
        }

        public void setActive_level_icon(String active_level_icon) {
            this.active_level_icon = active_level_icon;
        }

        public void setCharm_rank_icon(String charm_rank_icon) {
            this.charm_rank_icon = charm_rank_icon;
        }

        public void setCharm_rank_name(String charm_rank_name) {
            this.charm_rank_name = charm_rank_name;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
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

        public void setUser_code(int user_code) {
            this.user_code = user_code;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One giving record, with ids and nested objects kept side by side.
     */
    public static class ListBean {

        /**
         * Stored as a long, so large timestamp values fit; the unit is not fixed here.
         */
        private long add_time;
        private GiftBean gift;
        private int gift_id;
        /**
         * gift_user holds an id and gift_user_data holds the matching profile object. The two are
         * set separately and nothing keeps them in step.
         */
        private int gift_user;
        private UserDataBean gift_user_data;
        private int id;
        private int number;
        private RoomBean room;
        private int room_id;
        /**
         * Kept as a String like the other price fields, so totals across rows need parsing before
         * adding.
         */
        private String total_price;
        /**
         * user_data goes with user_id in the same way that gift_user_data goes with gift_user.
         */
        private UserDataBean user_data;
        private int user_id;

        public long getAdd_time() {
            return add_time;
        }

        public GiftBean getGift() {
            return gift;
        }

        public int getGift_id() {
            return gift_id;
        }

        public int getGift_user() {
            return gift_user;
        }

        public UserDataBean getGift_user_data() {
            return gift_user_data;
        }

        public int getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public RoomBean getRoom() {
            return room;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public UserDataBean getUser_data() {
            return user_data;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_user(int gift_user) {
            this.gift_user = gift_user;
        }

        public void setGift_user_data(UserDataBean gift_user_data) {
            this.gift_user_data = gift_user_data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setUser_data(UserDataBean user_data) {
            this.user_data = user_data;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
