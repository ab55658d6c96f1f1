/*
 * Holds one online user of a room: identity and profile strings, an int role, the seat number,
 * several icon strings, the activity level and the decoration object. Every member is a plain
 * get/set pair with no checks. Unlike MyInfoResp, it has no shortcut getters into special, so
 * callers must null-check that object themselves.
 */
package cn.lornenor.base.bean;

/**
 * 房间在线用户
 */
public class OnlineListResp {

    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    private String sex;
    private String age;
    /**
     * Role is an int here, while MyInfoResp keeps role as a string, so the two cannot be compared
     * without conversion.
     */
    private int role;
    /**
     * The seat number is a string and stays null until set.
     */
    private String pit_number;
    private String level_icon;
    /**
     * Each icon is kept as the string received; nothing here derives it from a level or rank
     * value.
     */
    private String rank_icon;
    private String charm_rank_icon;
    private String nobility_icon;
    /**
     * The activity level is an int that reads 0 until set; its matching icon comes separately in
     * active_level_icon.
     */
    private int active_level;
    private String active_level_icon;
    /**
     * Decoration data that is null until set; read it through getSpecial and check it for null
     * before use.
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getPit_number() {
        return pit_number;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getRank_icon() {
        return rank_icon;
    }

    public void setRank_icon(String rank_icon) {
        this.rank_icon = rank_icon;
    }

    public String getCharm_rank_icon() {
        return charm_rank_icon;
    }

    public void setCharm_rank_icon(String charm_rank_icon) {
        this.charm_rank_icon = charm_rank_icon;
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

    public UserSpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }
}
