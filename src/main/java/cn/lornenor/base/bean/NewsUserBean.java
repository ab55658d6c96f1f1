/*
 * Holds one user's profile fields as a serializable object, with a plain getter and setter for
 * each field and no other logic. Only age is numeric; every other field, including user_id, is
 * kept as a String.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

/**
 * The class implements Serializable, so every field type added here must also be serializable.
 */
public class NewsUserBean implements Serializable {
    /**
     * Age is stored as an int, so a missing value reads as 0 rather than null.
     */
    private int age;
    private String channel_stage_id;
    private String head_picture;
    private String nickname;
    private String nobility;
    private String rank_id;
    private String register_time;
    private String role;
    private String ry_token;
    private String sex;
    private String user_code;
    /**
     * This user_id is a String, while NewsListBean.ListBean keeps user_id as an int, so comparing
     * the two needs an explicit conversion.
     */
    private String user_id;

    public int getAge() {
        return age;
    }

    public String getChannel_stage_id() {
        return channel_stage_id;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNobility() {
        return nobility;
    }

    public String getRank_id() {
        return rank_id;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getRole() {
        return role;
    }

    public String getRy_token() {
        return ry_token;
    }

    public String getSex() {
        return sex;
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

    public void setChannel_stage_id(String channel_stage_id) {
        this.channel_stage_id = channel_stage_id;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRy_token(String ry_token) {
        this.ry_token = ry_token;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
