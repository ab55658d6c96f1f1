/*
 * Carries a gift sent in a room, plus a JSON string of special settings that two helpers parse on
 * demand. Each call builds a new JSONObject from the stored string, so the text is parsed again
 * every time.
 */
package cn.lornenor.base.event;

import cn.lornenor.base.bean.RoomGiftModel;

import org.json.JSONObject;

public class RoomGiftEvent {
    private String roomId;
    private RoomGiftModel.ListBean gift;
    private String specialBean;

    public RoomGiftEvent(String roomId, RoomGiftModel.ListBean gift,String specialBean) {
        this.roomId = roomId;
        this.gift = gift;
        this.specialBean = specialBean;
    }

    public RoomGiftModel.ListBean getGift() {
        return gift;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setGift(RoomGiftModel.ListBean gift) {
        this.gift = gift;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    public String getBroadcastBg(){
        try {
            JSONObject jsonObject = new JSONObject(specialBean);
            // A null or invalid string, or a missing "url" key, throws; the catch logs the stack
            // trace and returns null.
            return jsonObject.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getBroadcastOffset(){
        try {
            JSONObject jsonObject = new JSONObject(specialBean);
            // Same pattern: {"offsetCenterY":12} gives 12, while bad text or a missing key gives
            // 0.
            return jsonObject.getInt("offsetCenterY");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
