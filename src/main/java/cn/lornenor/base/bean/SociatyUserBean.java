/*
 * Holds a guild id, a guild name and the user's type in it, all as strings; because sociaty_id
 * stays text, matching it against an int id needs String.valueOf on the int first.
 */
package cn.lornenor.base.bean;

/**
 * 公会成员身份
 */
public class SociatyUserBean {

    private String sociaty_id;
    private String sociaty_name;
    private String user_type;

    public String getSociaty_id() {
        return sociaty_id;
    }

    public void setSociaty_id(String sociaty_id) {
        this.sociaty_id = sociaty_id;
    }

    public String getSociaty_name() {
        return sociaty_name;
    }

    public void setSociaty_name(String sociaty_name) {
        this.sociaty_name = sociaty_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
