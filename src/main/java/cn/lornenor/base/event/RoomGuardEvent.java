/*
 * Carries the nickname a guard action comes from, the nickname it goes to and the room id, all
 * Strings read and written through plain getters and setters.
 */
package cn.lornenor.base.event;

public class RoomGuardEvent {
    private String nickname_from;
    private String nickname_to;
    private String room_id;

    public String getNickname_from() {
        return nickname_from;
    }

    public String getNickname_to() {
        return nickname_to;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setNickname_from(String nickname_from) {
        this.nickname_from = nickname_from;
    }

    public void setNickname_to(String nickname_to) {
        this.nickname_to = nickname_to;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
