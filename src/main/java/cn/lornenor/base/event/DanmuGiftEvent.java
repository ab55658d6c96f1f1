/*
 * Carries a gift message with its text, the gift details and label data for sender and receiver,
 * through plain getters and setters. It has the same gift and label fields as BroadcastGiftEvent
 * but no room id or room type, so it alone can't tie the message to a room.
 */
package cn.lornenor.base.event;

import cn.lornenor.base.bean.GiftModel;
import cn.lornenor.base.bean.PushExtraBean;

public class DanmuGiftEvent {
    private String text;
    private PushExtraBean accept_user_label;
    private PushExtraBean send_user_label;
    private GiftModel gift_info;

    public PushExtraBean getAccept_user_label() {
        return accept_user_label;
    }

    public GiftModel getGift_info() {
        return gift_info;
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

    public void setSend_user_label(PushExtraBean send_user_label) {
        this.send_user_label = send_user_label;
    }

    public void setText(String text) {
        this.text = text;
    }
}
