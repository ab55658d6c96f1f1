/*
 * Holds one user's card as seen inside a room: identity, seat, role and moderation flags, follow
 * state, guild badge and type, rank, nobility and activity icons, and a special block. Strings and
 * ints are mixed; ints default to 0 when unset, while strings and nested objects default to null.
 */
package cn.lornenor.base.bean;

/**
 * 房间内用户资料卡
 */
public class RoomUserInfoResp {

    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    private String sex;
    private String age;
    /**
     * pit_number is text, so comparing it with an int seat index needs parsing, e.g.
     * Integer.parseInt("3") == 3.
     */
    private String pit_number;
    /**
     * role is a String here, while the room user bean stores role as an int, so code that moves a
     * role between the two must convert it.
     */
    private String role;
    /**
     * is_mystery, shutup, in_room_banned and banned are separate int flags; none is derived from
     * another, and all read 0 when unset.
     */
    private int is_mystery;
    private int shutup;
    private int in_room_banned;
    private int banned;
    /**
     * follow is an int here but a String in the home page response, so the same check is written
     * differently for each type.
     */
    private int follow;
    private String good_number;
    /**
     * sociaty_badge is a nested object that stays null when absent, so reading its image or name
     * needs a null check on the badge first.
     */
    private SociatyBadge sociaty_badge;
    private String sociaty_user_type;
    private String rank_icon;
    private String nobility_icon;
    /**
     * active_level is an int kept next to its icon string; the two are independent, so updating
     * one does not change the other.
     */
    private int active_level;
    private String active_level_icon;
    /**
     * guardian_count is text, so arithmetic on it needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String guardian_count;
    private int is_guild_user;
    /**
     * special is a nested object that stays null until set.
     */
    private UserSpecialBean special;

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

    public String getPit_number() {
        return pit_number;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getIs_mystery() {
        return is_mystery;
    }

    public void setIs_mystery(int is_mystery) {
        this.is_mystery = is_mystery;
    }

    public int getShutup() {
        return shutup;
    }

    public void setShutup(int shutup) {
        this.shutup = shutup;
    }

    public int getIn_room_banned() {
        return in_room_banned;
    }

    public void setIn_room_banned(int in_room_banned) {
        this.in_room_banned = in_room_banned;
    }

    public int getBanned() {
        return banned;
    }

    public void setBanned(int banned) {
        this.banned = banned;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getGood_number() {
        return good_number;
    }

    public void setGood_number(String good_number) {
        this.good_number = good_number;
    }

    public SociatyBadge getSociaty_badge() {
        return sociaty_badge;
    }

    public void setSociaty_badge(SociatyBadge sociaty_badge) {
        this.sociaty_badge = sociaty_badge;
    }

    public String getSociaty_user_type() {
        return sociaty_user_type;
    }

    public void setSociaty_user_type(String sociaty_user_type) {
        this.sociaty_user_type = sociaty_user_type;
    }

    public String getRank_icon() {
        return rank_icon;
    }

    public void setRank_icon(String rank_icon) {
        this.rank_icon = rank_icon;
    }

    public String getNobility_icon() {
        return nobility_icon;
    }

    public void setNobility_icon(String nobility_icon) {
        this.nobility_icon = nobility_icon;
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

    public String getGuardian_count() {
        return guardian_count;
    }

    public void setGuardian_count(String guardian_count) {
        this.guardian_count = guardian_count;
    }

    public int getIs_guild_user() {
        return is_guild_user;
    }

    public void setIs_guild_user(int is_guild_user) {
        this.is_guild_user = is_guild_user;
    }

    public UserSpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }
}
