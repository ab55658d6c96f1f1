/*
 * Carries a red packet broadcast: the room id and room type it belongs to, a display text and a
 * user id, all through plain getters and setters. room_type is an int and reads 0 when never set.
 */
package cn.lornenor.base.event;

public class RedPacketBroadcast {
    private String room_id;
    private String text;
    private String user_id;
    private int room_type;

    public String getRoom_id() {
        return room_id;
    }

    public int getRoom_type() {
        return room_type;
    }

    public String getText() {
        return text;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
