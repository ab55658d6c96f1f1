/*
 * Bundles an int id and a room id with a Config for that room; the getter returns the same Config
 * reference the setter stored.
 */
package cn.lornenor.base.event;

import cn.lornenor.base.bean.Config;

public class RoomToneEvent {
    private int id;
    private String room_id;
    private Config config;

    public int getId() {
        return this.id;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public Config getConfig() {
        return this.config;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setConfig(Config config) {
        this.config = config;
    }
}
