/*
 * Plain mutable holder for one set of values about a user and a room: a desc text, three int
 * status values named is_in_room, is_in_ry_room and is_quit, a pit number, a room id and type, and
 * a user id. Each of the eight fields has one getter and one setter, with no checks or logic.
 */
package cn.lornenor.base.bean;

public class RoomHeartResp {
    private String desc;
    /**
     * Unset int fields read as 0 and unset String fields read as null, so a caller can't tell a
     * missing value from a real 0.
     */
    private int is_in_room;
    private int is_in_ry_room;
    private int is_quit;
    private String pitNumber;
    private String room_id;
    private int room_type;
    private String user_id;

    public String getDesc() {
        return this.desc;
    }

    public int getIs_in_room() {
        return this.is_in_room;
    }

    public int getIs_in_ry_room() {
        return this.is_in_ry_room;
    }

    public int getIs_quit() {
        return this.is_quit;
    }

    public String getPitNumber() {
        return this.pitNumber;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public int getRoom_type() {
        return this.room_type;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_in_room(int is_in_room) {
        this.is_in_room = is_in_room;
    }

    public void setIs_in_ry_room(int is_in_ry_room) {
        this.is_in_ry_room = is_in_ry_room;
    }

    public void setIs_quit(int is_quit) {
        this.is_quit = is_quit;
    }

    public void setPitNumber(String pitNumber) {
        this.pitNumber = pitNumber;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
