/*
 * Mutable holder for a mount notice shown when a user joins a room, pairing room and user ids with
 * a ride URL and an int display mode, with plain getters and setters and no checks.
 */
package cn.lornenor.base.event;

public class RoomJoinMountModel {
    /**
     * 公屏
     */
    public static final int TYPE_PUBLIC_SCREEN = 1;
    /**
     * 全屏
     */
    public static final int TYPE_FULL_SCREEN = 2;
    /**
     * 欢迎
     */
    public static final int TYPE_WELCOME= 3;

    private String ride_url;

    private String room_id;

    /**
     * Accepts any int; the constants above name 1, 2 and 3, but nothing here checks the value
     * against them, and it is 0 until set.
     */
    private int show_type;

    private String user_id;

    public String getRide_url() {
        return this.ride_url;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public int getShow_type() {
        return this.show_type;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setRide_url(String ride_url) {
        this.ride_url = ride_url;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
