/*
 * Mutable pair of a room id and an action string; both getters return null until the matching
 * setter runs.
 */
package cn.lornenor.base.event;

public class RoomSwitchdModel {

    private String action;
    private String room_id;

    public String getAction() {
        return action;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
