/*
 * Groups search hits in three parts: rooms in one wrapper object, and users and dashen_result
 * entries as plain lists. Any part can be null when unset, so each needs its own null check, and
 * the getters hand back the stored objects without copying.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 搜索结果：房间、用户和大神
 */
public class SearchResp {

    private RoomResultResp room_result;
    private List<UserResultResp> user_result;
    private List<GodResultResp> dashen_result;

    public RoomResultResp getRoom_result() {
        return room_result;
    }

    public void setRoom_result(RoomResultResp room_result) {
        this.room_result = room_result;
    }

    public List<UserResultResp> getUser_result() {
        return user_result;
    }

    public void setUser_result(List<UserResultResp> user_result) {
        this.user_result = user_result;
    }

    public List<GodResultResp> getDashen_result() {
        return dashen_result;
    }

    public void setDashen_result(List<GodResultResp> dashen_result) {
        this.dashen_result = dashen_result;
    }
}
