/*
 * Carries a room's online count together with a list of OnlineListResp entries for that room.
 */
package cn.lornenor.base.event;

import cn.lornenor.base.bean.OnlineListResp;

import java.util.List;

public class RoomOnlineCountEvent {

    /**
     * The count is kept as a string, so nothing here ties it to the size of users.
     */
    private String count;
    private String roomId;
    private List<OnlineListResp> users;

    public String getCount() {
        return count;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes also change this event.
     */
    public List<OnlineListResp> getUsers() {
        return users;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUsers(List<OnlineListResp> users) {
        this.users = users;
    }
}
