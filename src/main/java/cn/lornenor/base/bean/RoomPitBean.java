/*
 * Describes one pit by room id and pit number, with an optional occupant held as an
 * ApplyWheatResp.UserInfo. The user accessors read and write through that nested object: with no
 * occupant, getters return null (getSex returns an empty string) and setters do nothing.
 * setUser_info keeps the given object itself, so the user setters change that same instance for
 * anyone else holding it. isSelect is local state that starts false.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

public class RoomPitBean implements Serializable {
    private String pit_number;
    private String room_id;
    private ApplyWheatResp.UserInfo user_info;
    private boolean isSelect = false;

    public RoomPitBean() {
    }

    /**
     * Leaves user_info null, so the user setters have no effect until setUser_info is called.
     */
    public RoomPitBean(String room_id, String pit_number) {
        this.room_id = room_id;
        this.pit_number = pit_number;
    }

    public String getUser_id() {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        return userInfo != null ? userInfo.getUser_id() : null;
    }

    public void setUser_id(String user_id) {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        if (userInfo != null) {
            userInfo.setUser_id(user_id);
        }
    }

    public String getNickname() {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        return userInfo != null ? userInfo.getNickname() : null;
    }

    public void setNickname(String nickname) {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        if (userInfo != null) {
            userInfo.setNickname(nickname);
        }
    }

    public String getHead_picture() {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        return userInfo != null ? userInfo.getHead_picture() : null;
    }

    public void setHead_picture(String head_picture) {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        if (userInfo != null) {
            userInfo.setHead_picture(head_picture);
        }
    }

    /**
     * Returns an empty string rather than null when there is no occupant, unlike the other user
     * getters.
     */
    public String getSex() {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        return userInfo != null ? userInfo.getSex() : "";
    }

    public void setSex(String sex) {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        if (userInfo != null) {
            userInfo.setSex(sex);
        }
    }

    /**
     * Null when there is no occupant or the occupant has no special data.
     */
    public String getNickNameIcon() {
        ApplyWheatResp.UserInfo userInfo = this.user_info;
        if (!(userInfo == null || userInfo.getSpecial() == null)) {
            return this.user_info.getSpecial().getNickNameIcon();
        }
        return null;
    }

    public String getPit_number() {
        return this.pit_number;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public ApplyWheatResp.UserInfo getUser_info() {
        return this.user_info;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setUser_info(ApplyWheatResp.UserInfo userInfo) {
        this.user_info = userInfo;
    }
}
