/*
 * Holds the result of a gift-giving request. It carries a list of GiftInfoBean entries, a
 * first-apply value kept as a String, a list of RoomGiveGiftModel.CardiacListBean entries and a
 * long time value, each exposed through a plain getter and setter with no checks or defaults.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class GiveGiftResp {
    private List<GiftInfoBean> gift_info;
    private String is_first_apply;
    private List<RoomGiveGiftModel.CardiacListBean> room_cardiac;

    public List<GiftInfoBean> getGift_info() {
        return gift_info;
    }

    public String getIs_first_apply() {
        return is_first_apply;
    }

    public List<RoomGiveGiftModel.CardiacListBean> getRoom_cardiac() {
        return room_cardiac;
    }

    /**
     * This is declared after the getters but is an ordinary instance field, and it stays 0 until
     * setTime stores a value.
     */
    private long time;


    public void setGift_info(List<GiftInfoBean> gift_info) {
        this.gift_info = gift_info;
    }

    public void setIs_first_apply(String is_first_apply) {
        this.is_first_apply = is_first_apply;
    }

    public void setRoom_cardiac(List<RoomGiveGiftModel.CardiacListBean> room_cardiac) {
        this.room_cardiac = room_cardiac;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


}
