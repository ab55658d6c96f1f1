/*
 * Holds the profile shown on the Mine page: identity and profile strings, level and nobility
 * icons, rank info, decoration data, avatar review fields, social counts, balance and several int
 * flags. Almost every member is a plain get/set pair over a snake_case field that matches the
 * reply key. Two derived getters reach into the nested UserSpecialBean for decoration values and
 * return null when it is absent, so callers need not check special first.
 */
package cn.lornenor.base.bean;

/**
 * “我的”页用户资料
 */
public class MyInfoResp {

    /**
     * Identity and profile fields are strings that keep the reply values unparsed.
     */
    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    /**
     * Sex and age are strings, so any numeric use needs parsing by the caller.
     */
    private String sex;
    private String age;
    private String signature;
    private String room_id;
    private String role;
    private String user_is_new;
    private String level_icon;
    private String nobility_icon;
    /**
     * Nested objects stay null until set; the two derived getters at the end guard special against
     * that, while rank_info has no such guard.
     */
    private RankInfo rank_info;
    private UserSpecialBean special;
    /**
     * Int fields read 0 until set, so an absent value cannot be told apart from 0.
     */
    private int verify_head_picture;
    /**
     * The only long field here, and it reads 0 until set.
     */
    private long head_picture_forbid_time;
    /**
     * Counts are kept as unparsed strings, so any arithmetic on them needs conversion first.
     */
    private String follow_count;
    private String fans_count;
    private String friend_count;
    private String follow_room_count;
    private String device_face_pending;
    private String url;
    /**
     * Balance is a string and is not parsed here.
     */
    private String balance;
    private int is_dashen;
    private int is_mystery;
    private int active_level;
    /**
     * The activity icon is its own string beside the int level; nothing here derives one from the
     * other.
     */
    private String active_level_icon;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUser_is_new() {
        return user_is_new;
    }

    public void setUser_is_new(String user_is_new) {
        this.user_is_new = user_is_new;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getNobility_icon() {
        return nobility_icon;
    }

    public void setNobility_icon(String nobility_icon) {
        this.nobility_icon = nobility_icon;
    }

    /**
     * Returned as stored, so callers must check it for null themselves.
     */
    public RankInfo getRank_info() {
        return rank_info;
    }

    public void setRank_info(RankInfo rank_info) {
        this.rank_info = rank_info;
    }

    /**
     * The two derived getters below read from this same field.
     */
    public UserSpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }

    public int getVerify_head_picture() {
        return verify_head_picture;
    }

    public void setVerify_head_picture(int verify_head_picture) {
        this.verify_head_picture = verify_head_picture;
    }

    public long getHead_picture_forbid_time() {
        return head_picture_forbid_time;
    }

    public void setHead_picture_forbid_time(long head_picture_forbid_time) {
        this.head_picture_forbid_time = head_picture_forbid_time;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getFriend_count() {
        return friend_count;
    }

    public void setFriend_count(String friend_count) {
        this.friend_count = friend_count;
    }

    public String getFollow_room_count() {
        return follow_room_count;
    }

    public void setFollow_room_count(String follow_room_count) {
        this.follow_room_count = follow_room_count;
    }

    public String getDevice_face_pending() {
        return device_face_pending;
    }

    public void setDevice_face_pending(String device_face_pending) {
        this.device_face_pending = device_face_pending;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getIs_dashen() {
        return is_dashen;
    }

    public void setIs_dashen(int is_dashen) {
        this.is_dashen = is_dashen;
    }

    public int getIs_mystery() {
        return is_mystery;
    }

    public void setIs_mystery(int is_mystery) {
        this.is_mystery = is_mystery;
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

    /** 昵称图标（装扮） */
    public String getNickNameIcon() {
        // Returns null when special is null instead of throwing; otherwise returns whatever
        // UserSpecialBean.getNickNameIcon gives.
        return special == null ? null : special.getNickNameIcon();
    }

    /** 头像框（装扮） */
    public String getAvatarSpecial() {
        // Uses the same null guard as getNickNameIcon, reading the avatar frame from
        // UserSpecialBean.getAvatarSpecial.
        return special == null ? null : special.getAvatarSpecial();
    }
}
