/*
 * Names the room and the seat number a clear request applies to; both are Strings and stay null
 * until set.
 */
package cn.lornenor.base.event;

public class RoomClearCardiacModel {
    private String room_id;
    private String pit_number;

    public String getPit_number() {
        return pit_number;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
