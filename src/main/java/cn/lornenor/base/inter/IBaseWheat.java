/*
 * Declares what one seat view must offer. setData fills it from an ApplyWheatResp, and the boolean
 * queries report its state. showGift and showLocalGift take a gift from a server list entry or
 * from a local picture bean. Voice level updates arrive through the inherited
 * SoundLevelUpdateListener.
 */
package cn.lornenor.base.inter;

import cn.lornenor.base.bean.ApplyWheatResp;
import cn.lornenor.base.bean.RoomGiveGiftModel;
import cn.lornenor.base.bean.WheatPicBean;
import cn.lornenor.base.event.RoomBanWheatEvent;
import cn.lornenor.base.event.RoomBeckoningEvent;
import cn.lornenor.base.event.RoomClearCardiacAllModel;
import cn.lornenor.base.event.RoomClearCardiacModel;
import cn.lornenor.base.event.RoomClosePitModel;
import cn.lornenor.base.event.RoomCountDownModel;
import cn.lornenor.base.event.RoomFaceEvent;
import cn.lornenor.base.event.RoomRollModel;
import cn.lornenor.base.rtc.SoundLevelUpdateListener;

/**
 * A mic seat of the room: its user, gifts and heart value, lock and host state, the room messages
 * it follows (through register/unRegister on the event bus) and its voice level.
 */
public interface IBaseWheat extends SoundLevelUpdateListener {
    void setData(ApplyWheatResp bean);

    boolean isOn();

    void showGift(RoomGiveGiftModel.GiftListBean listBean);

    void showLocalGift(WheatPicBean listBean);

    void setCardiac(String roughNumber);

    void clearCardiac();

    void register(Object obj);

    void unRegister(Object obj);

    boolean isLocked();

    boolean isHost();

    boolean isShow();

    /**
     * Ten overloads share this name, and the compiler picks one by the argument's declared type,
     * so a message held only as Object matches none of them.
     */
    void subscribeMessages(RoomBeckoningEvent event);

    void subscribeMessages(RoomGiveGiftModel.CardiacListBean event);

    void subscribeMessages(RoomClearCardiacModel event);

    void subscribeMessages(RoomClearCardiacAllModel event);

    void subscribeMessages(ApplyWheatResp event);

    void subscribeMessages(RoomCountDownModel event);

    void subscribeMessages(RoomBanWheatEvent event);

    void subscribeMessages(RoomClosePitModel event);

    void subscribeMessages(RoomFaceEvent event);

    void subscribeMessages(RoomRollModel event);
}
