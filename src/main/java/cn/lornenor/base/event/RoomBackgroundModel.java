/*
 * Tells a room which background to use through three Strings, the image URL, the room id and a
 * special value, each with a plain getter and setter.
 */
package cn.lornenor.base.event;

public class RoomBackgroundModel {
    private String background;//背景图URL
    private String room_id;//房间号
    private String special;

    public String getBackground() {
        return background;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSpecial() {
        return special;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
