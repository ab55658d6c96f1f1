/*
 * Carries a countdown for one seat in a room: the room id, the seat number and a length in whole
 * seconds. seconds is an int and reads 0 when never set.
 */
package cn.lornenor.base.event;

public class RoomCountDownModel {
    private String pit_number;
    private String room_id;
    private int seconds;

    public String getPit_number() {
        return pit_number;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
