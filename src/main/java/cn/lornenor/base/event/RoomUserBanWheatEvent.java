/*
 * Event built with all three values at once, a room id, a user id and a boolean ban flag, which
 * setters can still change afterwards.
 */
package cn.lornenor.base.event;

/**
 * 房间禁麦
 */
public class RoomUserBanWheatEvent {
    private String roomId;
    private String userId;
    private boolean isBanWheat;

    public RoomUserBanWheatEvent(String roomId, String userId, boolean isBanWheat) {
        this.roomId = roomId;
        this.userId = userId;
        this.isBanWheat = isBanWheat;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The field is named isBanWheat, but under JavaBeans naming this getter and setBanWheat expose
     * a property called banWheat.
     */
    public boolean isBanWheat() {
        return isBanWheat;
    }

    public void setBanWheat(boolean banWheat) {
        isBanWheat = banWheat;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
