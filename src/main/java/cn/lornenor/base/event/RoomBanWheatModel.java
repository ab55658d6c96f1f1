/*
 * Holds an action on one seat of a room, with the action as text, the room id, the seat number and
 * the user involved. Unlike RoomBanWheatEvent, the state is an action string rather than a
 * boolean, so callers compare its text.
 */
package cn.lornenor.base.event;

public class RoomBanWheatModel {
    private String action;
    private String room_id;
    private String pit_number;
    private String user_id;

    public String getAction() {
        return action;
    }

    public String getPit_number() {
        return pit_number;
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

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
