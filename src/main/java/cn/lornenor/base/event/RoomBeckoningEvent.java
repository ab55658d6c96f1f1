/*
 * Signals an open or closed state for a room, built from the room id and a boolean. The getter is
 * isOpen, so bean-style tools see a property named open.
 */
package cn.lornenor.base.event;

public class RoomBeckoningEvent {
    private String roomId;
    private boolean isOpen;

    public RoomBeckoningEvent(String roomId, boolean isOpen) {
        this.roomId = roomId;
        this.isOpen = isOpen;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
