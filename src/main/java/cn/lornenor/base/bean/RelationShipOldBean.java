/*
 * Holds a relation record as plain fields with getters and setters, keyed by an int id and
 * user_code and naming the other side through other_user_id. Unlike the other relation beans, it
 * does not implement Serializable, so it cannot be written with Java serialization or passed where
 * a Serializable is required.
 */
package cn.lornenor.base.bean;

public class RelationShipOldBean {

    private int id;
    private int user_code;
    private int type;
    private String head_picture;
    private String nickname;
    private String created_at;
    private String time;
    /**
     * A String here, while RelationInfoBean and RelationShipBean hold level as an int.
     */
    private String level;
    /**
     * A String, unlike the int relation_user_id in the other relation beans, so matching records
     * across them needs a conversion.
     */
    private String other_user_id;
    private String unbind_time;

    public String getCreated_at() {
        return created_at;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUnbind_time() {
        return unbind_time;
    }

    public int getUser_code() {
        return user_code;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnbind_time(String unbind_time) {
        this.unbind_time = unbind_time;
    }

    public void setUser_code(int user_code) {
        this.user_code = user_code;
    }
}
