/*
 * Plain mutable record linking a room and a user to an action string; each field starts null and
 * changes only through its setter.
 */
package cn.lornenor.base.event;

public class RoomKickOutModel {

    private String action;
    private String room_id;
    private String user_id;

    public String getAction() {
        return action;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
