/*
 * Carries one room's id, name, cover, popularity and PK state for the invite list.
 */
package cn.lornenor.base.bean;

/**
 * 可邀请 PK 的房间：pk_status 0 可邀请，1 邀请中，其他为 PK 中
 */
public class PkInviteListItemBean {

    private String room_id;
    private String room_name;
    private String cover_picture;
    /**
     * Popularity is kept as text, so ordering it as strings would put "9" after "10"; parse it
     * before comparing.
     */
    private String popularity;
    /**
     * An unset status is the int default 0, which reads as invitable under the class rule.
     */
    private int pk_status;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public int getPk_status() {
        return pk_status;
    }

    public void setPk_status(int pk_status) {
        this.pk_status = pk_status;
    }
}
