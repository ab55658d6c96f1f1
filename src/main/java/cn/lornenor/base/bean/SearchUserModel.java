/*
 * Carries one user row from a search result: id, user code, nickname, avatar and a value string.
 * All are mapped from JSON keys equal to the field names, since none carry @SerializedName.
 */
package cn.lornenor.base.bean;

public class SearchUserModel {
    private String user_id;
    private String head_picture;
    private String user_code;
    private String nickname;
    /**
     * Every field is a String, including value, so any numeric meaning is left to the caller.
     */
    private String value;

    public String getHead_picture() {
        return head_picture;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getValue() {
        return value;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
