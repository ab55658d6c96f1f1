/*
 * Describes an invitation request between a user and a to_user in a room. An apply id identifies
 * it and apply_type types it, and it carries a gift id plus the nickname and head picture of each
 * side. It can be built all at once through the ten-argument constructor, or built empty and
 * filled through setters.
 */
package cn.lornenor.base.event;

public class PulseInviteEvent {
    private String apply_id;
    private String user_id;
    private String user_nickname;
    private String to_user_id;
    private String gift_id;
    /**
     * The only int; it stays 0 when the no-argument constructor is used and the setter is never
     * called.
     */
    private int apply_type;
    private String user_head_picture;
    private String to_user_head_picture;
    private String to_user_nickname;
    private String room_id;

    /**
     * The arguments are positional and mostly Strings, so swapping two, such as user_id and
     * to_user_id, still compiles. The order is apply id, user id, user nickname, to_user id, gift
     * id, type, user picture, to_user picture, to_user nickname, room id.
     */
    public PulseInviteEvent(String apply_id, String user_id, String user_nickname, String to_user_id, String gift_id, int apply_type, String user_head_picture, String to_user_head_picture, String to_user_nickname, String room_id) {
        this.apply_id = apply_id;
        this.user_id = user_id;
        this.user_nickname = user_nickname;
        this.to_user_id = to_user_id;
        this.gift_id = gift_id;
        this.apply_type = apply_type;
        this.user_head_picture = user_head_picture;
        this.to_user_head_picture = to_user_head_picture;
        this.to_user_nickname = to_user_nickname;
        this.room_id = room_id;
    }

    /**
     * Leaves every String null and apply_type 0 until the setters run.
     */
    public PulseInviteEvent() {
    }

    public String getApply_id() {
        return apply_id;
    }

    public int getApply_type() {
        return apply_type;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getTo_user_head_picture() {
        return to_user_head_picture;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public String getUser_head_picture() {
        return user_head_picture;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTo_user_head_picture(String to_user_head_picture) {
        this.to_user_head_picture = to_user_head_picture;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public void setUser_head_picture(String user_head_picture) {
        this.user_head_picture = user_head_picture;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
