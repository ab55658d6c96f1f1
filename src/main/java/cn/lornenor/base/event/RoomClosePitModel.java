/*
 * Holds an action for one seat in a room: the action text, the room id and the seat number,
 * through plain getters and setters. It has the fields of RoomBanWheatModel except the user id.
 */
package cn.lornenor.base.event;

public class RoomClosePitModel {

    private String action;
    private String room_id;
    private String pit_number;

    public String getAction() {
        return action;
    }

    public String getPit_number() {
        return pit_number;
    }

    public String getRoom_id() {
        return room_id;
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
}
