/*
 * Pairs a room id with its popularity value. The popularity is kept as text, so any numeric use
 * needs parsing by the caller.
 */
package cn.lornenor.base.event;

public class PopularityRoomBean {
    private String popularity;
    private String room_id;

    public String getPopularity() {
        return popularity;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
