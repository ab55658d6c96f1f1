/*
 * Carries one blocked user's record: black_id, nickname, user code and head picture as Strings,
 * with sex and offline_time as ints.
 */
package cn.lornenor.base.bean;

/**
 * 黑名单用户
 */
public class BlackListBean {

    private String black_id;
    private String nickname;
    /**
     * sex is an int here, while ComeUserResp keeps sex as a String, so code that handles both must
     * convert.
     */
    private int sex;
    private String user_code;
    private String head_picture;
    /**
     * As an int, offline_time reads 0 when never set and cannot exceed Integer.MAX_VALUE.
     */
    private int offline_time;

    public String getBlack_id() {
        return black_id;
    }

    public void setBlack_id(String black_id) {
        this.black_id = black_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public int getOffline_time() {
        return offline_time;
    }

    public void setOffline_time(int offline_time) {
        this.offline_time = offline_time;
    }
}
