/*
 * Holds one user from a search result as eight strings behind plain getters and setters. Even sex,
 * age and follow are strings, so callers compare them as text, for example "0".equals(follow)
 * rather than a numeric test. Every field is null until its setter runs, and a comparison written
 * as follow.equals("0") would throw on that null.
 */
package cn.lornenor.base.bean;

/**
 * 搜索到的用户：follow 为 "0" 时未关注
 */
public class UserResultResp {

    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    private String sex;
    private String age;
    /**
     * A text flag, not a number: "0" and "00" are different values to any string comparison.
     */
    private String follow;
    private String online_text;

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

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getOnline_text() {
        return online_text;
    }

    public void setOnline_text(String online_text) {
        this.online_text = online_text;
    }
}
