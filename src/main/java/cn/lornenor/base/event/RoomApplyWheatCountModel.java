/*
 * Reports counts for a room: a total count, a second count named count_8, two values per seat type
 * and the user ids held in one String. Every int reads 0 when never set.
 */
package cn.lornenor.base.event;

public class RoomApplyWheatCountModel {
    private String room_id;
    private int count;
    private int count_8;
    /**
     * A single String, so callers split it themselves; no separator is fixed here.
     */
    private String user_ids;
    private int pit_type_1;
    private int pit_type_2;

    public int getCount() {
        return count;
    }

    public int getCount_8() {
        return count_8;
    }

    public int getPit_type_1() {
        return pit_type_1;
    }

    public int getPit_type_2() {
        return pit_type_2;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCount_8(int count_8) {
        this.count_8 = count_8;
    }

    public void setPit_type_1(int pit_type_1) {
        this.pit_type_1 = pit_type_1;
    }

    public void setPit_type_2(int pit_type_2) {
        this.pit_type_2 = pit_type_2;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }
}
