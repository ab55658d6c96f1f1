/*
 * Holds one visitor record with every field a String: user id, nickname, head picture, sex, level
 * icon and add time.
 */
package cn.lornenor.base.bean;

/**
 * 访客
 */
public class ComeUserResp {

    private String user_id;
    private String nickname;
    private String head_picture;
    /**
     * sex is a String here, while BlackListBean and CharmRankingResp keep sex as an int.
     */
    private String sex;
    private String level_icon;
    /**
     * add_time is a String, so any sorting or date math needs parsing that handles null or badly
     * formed text.
     */
    private String add_time;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
