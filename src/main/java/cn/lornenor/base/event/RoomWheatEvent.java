/*
 * Mutable event holding a room id and a free flag; the flag is false until setFree is called.
 */
package cn.lornenor.base.event;

/**
 * 房间麦位变化
 */
public class RoomWheatEvent {
    private String roomId;
    private boolean isFree;

    public String getRoomId() {
        return roomId;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
