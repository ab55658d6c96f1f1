/*
 * Signals the ban state of one seat in a room. It is built in one step from the room id, the seat
 * number and a boolean that is true for banned, and setters can change them later.
 */
package cn.lornenor.base.event;

public class RoomBanWheatEvent {
    private String roomId;
    private String pit_number;
    private boolean isBanWheat;

    public RoomBanWheatEvent(String roomId, String pit_number, boolean isBanWheat) {
        this.roomId = roomId;
        this.pit_number = pit_number;
        this.isBanWheat = isBanWheat;
    }

    public String getPit_number() {
        return pit_number;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * The getter is isBanWheat and the setter is setBanWheat, so bean-style tools see a property
     * named banWheat.
     */
    public boolean isBanWheat() {
        return isBanWheat;
    }

    public void setBanWheat(boolean banWheat) {
        isBanWheat = banWheat;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
