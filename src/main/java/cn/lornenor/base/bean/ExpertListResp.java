/*
 * Holds one recommended user's public profile, with every field a string named after its
 * snake_case reply key. Each field has a plain getter and setter that store and return the
 * reference without checks, so a field that is never set stays null.
 */
package cn.lornenor.base.bean;

/**
 * 达人推荐
 */
public class ExpertListResp {

    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    /**
     * Age is a string like the rest, so any numeric use, such as sorting by age, needs parsing by
     * the caller.
     */
    private String age;
    private String user_code;
    private String signature;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
