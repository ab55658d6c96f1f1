/*
 * Holds one room hit: id, name, cover and label icon images, and popularity; every field is a
 * String that stays null until set.
 */
package cn.lornenor.base.bean;

/**
 * 搜索到的房间
 */
public class RoomResultInfo {

    private String room_id;
    private String room_name;
    private String cover_picture;
    private String label_icon;
    /**
     * popularity is text, not a number, so sorting hits by it as strings would rank "9" above
     * "10"; parse it first when ordering.
     */
    private String popularity;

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

    public String getLabel_icon() {
        return label_icon;
    }

    public void setLabel_icon(String label_icon) {
        this.label_icon = label_icon;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }
}
