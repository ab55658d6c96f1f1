/*
 * Carries a gift broadcast: the room id and room type where it happened, a display text, the gift
 * details, and label data for both the sending and the accepting user. It is a plain holder with
 * one getter and one setter per field. The field names are snake_case; if instances are filled by
 * matching names, renaming a field breaks that match.
 */
package cn.lornenor.base.event;

import cn.lornenor.base.bean.GiftModel;
import cn.lornenor.base.bean.PushExtraBean;

public class BroadcastGiftEvent {
    private String room_id;
    private String text;
    /**
     * An int, so it reads 0 when never set.
     */
    private int room_type;
    private PushExtraBean accept_user_label;
    private PushExtraBean send_user_label;
    private GiftModel gift_info;

    public PushExtraBean getAccept_user_label() {
        return accept_user_label;
    }

    public GiftModel getGift_info() {
        return gift_info;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getRoom_type() {
        return room_type;
    }

    public PushExtraBean getSend_user_label() {
        return send_user_label;
    }

    public String getText() {
        return text;
    }

    public void setAccept_user_label(PushExtraBean accept_user_label) {
        this.accept_user_label = accept_user_label;
    }

    public void setGift_info(GiftModel gift_info) {
        this.gift_info = gift_info;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setSend_user_label(PushExtraBean send_user_label) {
        this.send_user_label = send_user_label;
    }

    public void setText(String text) {
        this.text = text;
    }
}
