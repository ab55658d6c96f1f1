/*
 * Holds an action applied to a user in a room: the action text, the room id and the user id, all
 * Strings with plain getters and setters, and no seat number.
 */
package cn.lornenor.base.event;

public class RoomBannedModel {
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
