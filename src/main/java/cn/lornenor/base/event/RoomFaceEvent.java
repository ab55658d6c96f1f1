/*
 * Carries an effect shown at one seat in a room: the room id, the seat number, a special value,
 * and a time held as a double. No unit is fixed here for the time, and it reads 0.0 when never
 * set.
 */
package cn.lornenor.base.event;

public class RoomFaceEvent {
    private String room_id;
    private String pit_number;
    private String special;
    private double time;

    public String getPit_number() {
        return pit_number;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSpecial() {
        return special;
    }

    public double getTime() {
        return time;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setTime(double time) {
        this.time = time;
    }
}
