/*
 * Mutable pair of a room id and its popularity value, both held as strings with no parsing or
 * validation.
 */
package cn.lornenor.base.event;

public class RoomPopularityModel {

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
