/*
 * Holds the state of a room's online lists, mic application, fan club and gift sending as state
 * flows that the UI observes, each starting at State.Loading(false). Each public method launches a
 * coroutine in viewModelScope, collects the matching repository flow and writes every emitted
 * state into its own flow. Earlier coroutines are not cancelled, so calling a method again before
 * its first call finishes leaves two collectors writing into the same flow. giveGift also turns a
 * successful payload into GiveGiftResp, adds gift records to RoomManager and posts heart events
 * before the state is published.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.FansClubHistoryResp
import cn.lornenor.base.bean.FansClubRankResp
import cn.lornenor.base.bean.GiftInfoBean
import cn.lornenor.base.bean.GiveGiftResp
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.bean.RoomOnlineResp
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.utils.AppConfig

import com.blankj.utilcode.util.GsonUtils

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import org.greenrobot.eventbus.EventBus

class RoomOnlineViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    /**
     * Loading(false) gives observers a value before any request has been made.
     */
    val roomOnlineFlow = MutableStateFlow<State<RoomOnlineResp>>(State.Loading(false))

    val roomVipOnlineFlow = MutableStateFlow<State<RoomOnlineResp>>(State.Loading(false))

    fun getRoomVipOnline(roomId: String?, page: Int) {
        viewModelScope.launch {
            // A null roomId is sent as an empty string here, while getRoomOnline passes null
            // through unchanged.
            roomRepository.getRoomVipOnline(roomId ?: "", page).collect {
                roomVipOnlineFlow.value = it
            }
        }
    }

    fun getRoomOnline(roomId: String?, page: Int) {
        viewModelScope.launch {
            roomRepository.getRoomOnline(roomId, page).collect {
                roomOnlineFlow.value = it
            }
        }
    }

    val putOnWheatFlow = MutableStateFlow<State<ApplyWheatResp>>(State.Loading(false))

    fun putOnWheat(roomId: String?, pitNumber: String?, user_id: String?) {
        viewModelScope.launch {
            // The third argument is always 1 in this method.
            roomRepository.applyWheat(roomId, pitNumber, 1, user_id).collect {
                putOnWheatFlow.value = it
            }
        }
    }

    // 粉丝团排行
    val fansClubRankFlow = MutableStateFlow<State<FansClubRankResp>>(State.Loading(false))
    fun getFansClubRank(roomId: String?, page: Int, pageSize: Int) {
        viewModelScope.launch {
            roomRepository.getFansClubRank(roomId ?: "", page, pageSize).collect { fansClubRankFlow.value = it }
        }
    }

    // 粉丝团信息
    val fansClubDetailFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    fun getFansClubDetail(roomId: String) {
        viewModelScope.launch {
            roomRepository.getFansClubDetail(roomId).collect { fansClubDetailFlow.value = it }
        }
    }

    // 加入粉丝团
    val joinFansClubFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    fun joinFansClub(roomId: String) {
        viewModelScope.launch {
            roomRepository.joinFansClub(roomId).collect { joinFansClubFlow.value = it }
        }
    }

    // 粉丝团历史
    val fansClubHistoryFlow = MutableStateFlow<State<FansClubHistoryResp>>(State.Loading(false))
    fun getFansClubHistory(roomId: String, page: Int, pageSize: Int) {
        viewModelScope.launch {
            roomRepository.getFansClubHistory(roomId, page, pageSize).collect { fansClubHistoryFlow.value = it }
        }
    }

    // 送礼
    val giveGiftFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    fun giveGift(userId: String, giftId: String, roomId: String, pit: String, num: String, source: Int, all: Int, ext: String, version: Int) {
        viewModelScope.launch {
            roomRepository.giveGift(userId, giftId, roomId, pit, num, source, all, ext, version).collect {
                // Only Success states produce gift records; other states are published without
                // extra work.
                if (it is State.Success) {
                    try {
                        // Writing the untyped data back to JSON and parsing it as GiveGiftResp
                        // turns the Any payload into the typed response. Any exception here is
                        // caught and printed, so the state is still published below.
                        val resp: GiveGiftResp? = GsonUtils.fromJson(
                            GsonUtils.toJson(it.data),
                            GiveGiftResp::class.java
                        )
                        if (resp != null) sendGiftEvent(resp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Set after sendGiftEvent, so records and events already exist when observers see
                // the Success state.
                giveGiftFlow.value = it
            }
        }
    }

    /**
     * Adds one gift record for each gift_info entry that has a non-null user_info, then posts new
     * heart events.
     */
    private fun sendGiftEvent(resp: GiveGiftResp) {
        // 送礼事件处理
        val giftInfoList: List<GiftInfoBean>? = resp.gift_info
        if (giftInfoList != null) {
            val fromUser = AppConfig.getUser()
            for (gi in giftInfoList) {
                val receiver = gi.user_info
                if (receiver != null) {
                    val giftBean = RoomGiveGiftModel.GiftListBean()
                    giftBean.gift_name = gi.name
                    giftBean.target_special = gi.target_special
                    giftBean.head_picture = fromUser?.head_picture
                    giftBean.nickname_from = fromUser?.nickname
                    giftBean.nickname_to = receiver.nickname
                    giftBean.user_id = receiver.user_id
                    // A null user or user_id gives 0. A user_id that is not numeric throws, and
                    // the catch in giveGift then skips the remaining records and the heart events.
                    giftBean.user_id_from = fromUser?.user_id?.toInt() ?: 0
                    giftBean.special = gi.special
                    giftBean.size = gi.size
                    giftBean.number = gi.give_number
                    giftBean.picture = gi.picture
                    giftBean.is_chart_let = gi.is_chart_let
                    giftBean.special_config = gi.special_config
                    giftBean.category_id = gi.category_id
                    RoomManager.addGiftRecord(giftBean)
                }
            }
        }
        // 处理心动事件
        val hearts = resp.room_cardiac
        // MessageHandler.cardiacTime is shared state that holds the newest time already handled.
        // With cardiacTime 100, a response time of 100 posts nothing, while 105 posts every heart
        // and sets cardiacTime to 105.
        if (hearts != null && resp.time > MessageHandler.cardiacTime) {
            for (h in hearts) {
                EventBus.getDefault().post(h)
            }
            // Updated only after all hearts are posted, so a later response with the same or an
            // older time is ignored.
            MessageHandler.cardiacTime = resp.time
        }
    }
}
