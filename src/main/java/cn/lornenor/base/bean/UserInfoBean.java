/*
 * Plain holder of three strings, each reached through its own getter and setter with no checks or
 * defaults, so every getter returns null until the matching setter has run.
 */
package cn.lornenor.base.bean;

/**
 * 收礼人
 */
public class UserInfoBean {

    private String user_id;
    private String nickname;
    private String head_picture;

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
}
