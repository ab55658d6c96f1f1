/*
 * Mutable record of a roll in a room: the user, a pit number and an int number, with string fields
 * null until set.
 */
package cn.lornenor.base.event;

public class RoomRollModel {

    /**
     * Starts at 0 when never set, which looks the same as a real roll of 0.
     */
    private int number;
    private String pit_number;
    private String room_id;
    private String user_id;

    public int getNumber() {
        return number;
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

    public void setNumber(int number) {
        this.number = number;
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
