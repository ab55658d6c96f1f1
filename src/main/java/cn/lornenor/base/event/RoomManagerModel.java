/*
 * Plain holder with a getter and setter for each of the room id, user id and action strings of a
 * manager change; each field stays null until set.
 */
package cn.lornenor.base.event;

/**
 * IM 推送：设置 / 取消房间管理员
 */
public class RoomManagerModel {

    private String room_id;
    private String user_id;
    private String action;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
