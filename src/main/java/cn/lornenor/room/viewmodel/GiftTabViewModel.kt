/*
 * Runs the room gift panel's network actions in viewModelScope and turns each repository State
 * stream into side effects across the app. These actions are gift and relation-gift sends,
 * giveMangHe sends, rebates and lucky-team draws. The gift-sending methods collect their flow and
 * react to each state in turn. They show the no-balance dialog for a NO_BALANCE error and post
 * LiveEventBus refresh events. On success they pass the response to sendGiftEvent, which adds gift
 * records to RoomManager and reposts room_cardiac items over EventBus. Rebate and lucky-team
 * methods instead write every state they receive into the public MutableStateFlows for the UI to
 * collect. MessageHandler.cardiacTime is shared state that sendGiftEvent both reads and advances.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.GiveGiftResp
import cn.lornenor.base.bean.LuckyTeamConfigBean
import cn.lornenor.base.bean.LuckyTeamDrawResp
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.bean.TeamInfoBean
import cn.lornenor.base.event.SendRebateResp
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Hilt supplies both repositories. Every request runs in viewModelScope, so collection is
 * cancelled when the ViewModel is cleared, and a response that arrives after that produces no
 * events.
 */
@HiltViewModel
class GiftTabViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val baseRepository: BaseRepository
) : ViewModel() {

    /**
     * Both rebateGift and rebateGiftDou write their states here, so if both are in flight,
     * collectors see whichever call emitted last. The initial Loading(false) stays until the first
     * call emits.
     */
    val sendRebateFlow = MutableStateFlow<State<SendRebateResp>>(State.Loading(false))

    /**
     * Every State from luckyTeamDraw is written here, including Loading and Error. As with any
     * StateFlow, assigning a value equal to the current one does not notify collectors.
     */
    val luckyTeamDrawFlow = MutableStateFlow<State<LuckyTeamDrawResp>>(State.Loading(false))
    /**
     * Holds the latest state from getLuckyTeamConfig; it stays Loading(false) until that method is
     * called.
     */
    val luckyTeamConfigFlow = MutableStateFlow<State<LuckyTeamConfigBean>>(State.Loading(false))
    /**
     * Holds the latest state from getLuckyTeamInfo. getLuckyTeamDrawMode queries the team
     * separately and never writes here.
     */
    val luckyTeamInfoFlow = MutableStateFlow<State<TeamInfoBean>>(State.Loading(false))

    /**
     * Sends a relation gift and reacts to each emitted state: a no-balance check, refresh events,
     * local gift records on success, and a backpack refresh on a non-showing Loading state.
     * Nothing is exposed as a flow, so callers learn the outcome only through the bus events and
     * the dialog.
     */
    fun sendRelationGift(
        userId: String,
        giftId: String,
        roomId: String,
        pit: String,
        num: String,
        source: Int,
        all: Int,
        ext: String,
        version: Int,
        points_open: Int
    ) {
        viewModelScope.launch {
            // points_open chooses the repository: 0 uses RoomRepository and 1 uses BaseRepository.
            // Any other value, such as 2, matches no branch, so the coroutine ends without a
            // request or any event.
            when (points_open) {
                0 -> {
                    roomRepository.sendRelationGift(
                        userId,
                        giftId,
                        roomId,
                        pit,
                        num,
                        source,
                        all,
                        ext,
                        version
                    ).collect {
                        // This check runs before the return@collect below, which would otherwise
                        // leave the lambda before it was reached.
                        refuseNoBalance(it)
                        if (it is State.Success) {
                            // For source 1 or 2 the panel is told to reset its selection. For any
                            // other source, such as 0, a balance refresh is posted instead.
                            // Exactly one of the two events fires per success.
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("giftResetSelect", Boolean::class.java)
                                    .post(true)
                            } else {
                                LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
                                    .post(true)
                            }

                            // When a success carries no data, the refresh event above has already
                            // been posted, but no gift record is made.
                            val giveGiftResp = it.data ?: return@collect

                            // The response is serialized with Gson and the field is read through
                            // org.json. For example, is_first_apply 1 gives false and skips
                            // sendGiftEvent, while 0 gives true. If toJson yields null, the
                            // comparison null != 1 is also true.
                            val isFirstBack =
                                GsonUtils.toJson(giveGiftResp)?.let { json ->
                                    JSONObject(
                                        json
                                    )
                                }?.getInt("is_first_apply") != 1
                            if (isFirstBack) {
                                // The data is re-read as GiveGiftResp through its JSON, so only
                                // fields whose JSON names match GiveGiftResp reach sendGiftEvent.
                                val resp = GsonUtils.toJson(giveGiftResp)
                                sendGiftEvent(
                                    GsonUtils.fromJson(
                                        resp,
                                        GiveGiftResp::class.java
                                    )
                                )
                            }
                        }

                        // A Loading state whose show flag is false posts GiftBackpackUpdate, but
                        // only for source 1 or 2. This fires for every such emission the
                        // repository flow yields.
                        if (it is State.Loading && !it.show) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("GiftBackpackUpdate", Boolean::class.java)
                                    .post(true)
                            }
                        }
                    }
                }

                // This branch is identical to the 0 branch except that the request goes through
                // BaseRepository.
                1 -> {
                    baseRepository.sendRelationGift(
                        userId,
                        giftId,
                        roomId,
                        pit,
                        num,
                        source,
                        all,
                        ext,
                        version
                    ).collect {
                        refuseNoBalance(it)
                        if (it is State.Success) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("giftResetSelect", Boolean::class.java)
                                    .post(true)
                            } else {
                                LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
                                    .post(true)
                            }
                            val giveGiftResp = it.data ?: return@collect
                            val isFirstBack =
                                GsonUtils.toJson(giveGiftResp)?.let { json ->
                                    JSONObject(
                                        json
                                    )
                                }?.getInt("is_first_apply") != 1
                            if (isFirstBack) {
                                val resp = GsonUtils.toJson(giveGiftResp)
                                sendGiftEvent(
                                    GsonUtils.fromJson(
                                        resp,
                                        GiveGiftResp::class.java
                                    )
                                )
                            }

                        }
                        if (it is State.Loading && !it.show) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("GiftBackpackUpdate", Boolean::class.java)
                                    .post(true)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same state handling as sendRelationGift, with the same points_open routing and
     * source rules, but calls the repositories' giveGift.
     */
    fun giveGift(
        userId: String,
        giftId: String,
        roomId: String,
        pit: String,
        num: String,
        source: Int,
        all: Int,
        ext: String,
        version: Int,
        points_open: Int
    ) {
        viewModelScope.launch {
            when (points_open) {
                0 -> {
                    roomRepository.giveGift(
                        userId,
                        giftId,
                        roomId,
                        pit,
                        num,
                        source,
                        all,
                        ext,
                        version
                    ).collect {
                        refuseNoBalance(it)
                        if (it is State.Success) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("giftResetSelect", Boolean::class.java)
                                    .post(true)
                            } else {
                                LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
                                    .post(true)
                            }
                            val giveGiftResp = it.data ?: return@collect
                            val isFirstBack =
                                GsonUtils.toJson(giveGiftResp)?.let { json ->
                                    JSONObject(
                                        json
                                    )
                                }?.getInt("is_first_apply") != 1
                            if (isFirstBack) {
                                val resp = GsonUtils.toJson(giveGiftResp)
                                sendGiftEvent(
                                    GsonUtils.fromJson(
                                        resp,
                                        GiveGiftResp::class.java
                                    )
                                )
                            }

                        }
                        if (it is State.Loading && !it.show) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("GiftBackpackUpdate", Boolean::class.java)
                                    .post(true)
                            }
                        }
                    }
                }

                1 -> {
                    baseRepository.giveGift(
                        userId,
                        giftId,
                        roomId,
                        pit,
                        num,
                        source,
                        all,
                        ext,
                        version
                    ).collect {
                        refuseNoBalance(it)
                        if (it is State.Success) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("giftResetSelect", Boolean::class.java)
                                    .post(true)
                            } else {
                                LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
                                    .post(true)
                            }

                            val giveGiftResp = it.data ?: return@collect
                            val isFirstBack =
                                GsonUtils.toJson(giveGiftResp)?.let { json ->
                                    JSONObject(
                                        json
                                    )
                                }?.getInt("is_first_apply") != 1
                            if (isFirstBack) {
                                val resp = GsonUtils.toJson(giveGiftResp)
                                sendGiftEvent(
                                    GsonUtils.fromJson(
                                        resp,
                                        GiveGiftResp::class.java
                                    )
                                )
                            }

                        }
                        if (it is State.Loading && !it.show) {
                            if (source == 1 || source == 2) {
                                LiveEventBus.get("GiftBackpackUpdate", Boolean::class.java)
                                    .post(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a giveMangHeNew request through BaseRepository only. Success always posts a balance
     * refresh, whatever the source, and never posts GiftBackpackUpdate.
     */
    fun giveMangHeNew( send_gif_id: String,
        room_id: String, accept_user_list: String, count:String)
    {
        viewModelScope.launch {

            // The second argument is fixed to "gift" and the last to false, so callers cannot
            // change either.
            baseRepository.giveMangHeNew(
                send_gif_id,
                "gift",
                room_id,
                accept_user_list,
                count,
                false).collect {
                if (it is State.Success) {
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
                        .post(true)

                    val giveGiftResp = it.data ?: return@collect
                    val isFirstBack =
                        GsonUtils.toJson(giveGiftResp)?.let { json ->
                            JSONObject(
                                json
                            )
                        }?.getInt("is_first_apply") != 1
                    if (isFirstBack) {
                        val resp = GsonUtils.toJson(giveGiftResp)
                        sendGiftEvent(
                            GsonUtils.fromJson(
                                resp,
                                GiveGiftResp::class.java
                            )
                        )
                    }

                }
                // An error's message is shown as a toast. For code NO_BALANCE the call below then
                // also opens the no-balance dialog, so that user sees both.
                if (it is State.Error) {
                    CustomToast.show(it.e.message)
                }
                refuseNoBalance(it)
            }

        }
    }


    /**
     * Uses the same flow handling as giveMangHeNew but calls BaseRepository.giveMangHe.
     */
    fun giveMangHe(send_gif_id: String,
                            room_id: String, accept_user_list: String, count:String)
    {
        viewModelScope.launch {

            baseRepository.giveMangHe(
                send_gif_id,
                "gift",
                room_id,
                accept_user_list,
                count,
                false).collect {
                if (it is State.Success) {
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
                        .post(true)

                    val giveGiftResp = it.data ?: return@collect
                    val isFirstBack =
                        GsonUtils.toJson(giveGiftResp)?.let { json ->
                            JSONObject(
                                json
                            )
                        }?.getInt("is_first_apply") != 1
                    if (isFirstBack) {
                        val resp = GsonUtils.toJson(giveGiftResp)
                        sendGiftEvent(
                            GsonUtils.fromJson(
                                resp,
                                GiveGiftResp::class.java
                            )
                        )
                    }

                }
                if (it is State.Error) {
                    CustomToast.show(it.e.message)
                }
                refuseNoBalance(it)
            }

        }
    }


    /**
     * Every state is forwarded into sendRebateFlow unchanged, after the no-balance check. No bus
     * events are posted, so refreshing the balance is left to whoever collects the flow.
     */
    fun rebateGift(
        room_id: Int,
        user_id: String,
        gift_id: Int,
        pit: String,
        count: Int
    ) {
        viewModelScope.launch {
            baseRepository.rebateGift(room_id, user_id, gift_id, pit, count)
                .collect {
                    refuseNoBalance(it)
                    sendRebateFlow.value = it
                }

        }
    }

    /**
     * Handles state exactly as rebateGift does, but calls rebateGiftDou and shares the same
     * sendRebateFlow.
     */
    fun rebateGiftDou(
        room_id: Int,
        user_id: String,
        gift_id: Int,
        pit: String,
        count: Int
    ) {
        viewModelScope.launch {
            baseRepository.rebateGiftDou(room_id, user_id, gift_id, pit, count)
                .collect {
                    refuseNoBalance(it)
                    sendRebateFlow.value = it
                }

        }
    }

    /**
     * Only success posts the balance refresh. Every state, including errors already answered with
     * the no-balance dialog, is still published to luckyTeamDrawFlow.
     */
    fun luckyTeamDraw(roomId: Int, userId: String, giftId: Int, pit: String, count: Int) {
        viewModelScope.launch {
            // The repository takes roomId as a string, with giftId, count, userId and pit in that
            // order, which differs from this method's parameter order.
            baseRepository.luckyTeamDraw(
                roomId.toString(),
                giftId,
                count,
                userId,
                pit
            ).collect {
                if (it is State.Success) {
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                }
                refuseNoBalance(it)
                luckyTeamDrawFlow.value = it
            }
        }
    }

    /**
     * Publishes each emitted state, Loading included, into luckyTeamConfigFlow without further
     * handling.
     */
    fun getLuckyTeamConfig() {
        viewModelScope.launch {
            baseRepository.getLuckyTeamConfig().collect {
                luckyTeamConfigFlow.value = it
            }
        }
    }


    /**
     * Publishes each emitted state into luckyTeamInfoFlow. This runs a separate request from the
     * one made by getLuckyTeamDrawMode.
     */
    fun getLuckyTeamInfo() {
        viewModelScope.launch {
            baseRepository.getTeamInfo().collect {
                luckyTeamInfoFlow.value = it
            }
        }
    }

    /**
     * Returns true in team mode, false otherwise, or null when the current user is a team member
     * but not the leader.
     */
    suspend fun getLuckyTeamDrawMode(): Boolean? {
        // first suspends past Loading emissions and returns the first Success or Error. An Error
        // yields false, just as having no team does.
        return baseRepository.getTeamInfo().first { it is State.Success || it is State.Error }.let { state ->
            if (state is State.Success) {
                val data = state.data
                // A team exists when realTeamId() is non-null or slots is non-empty. Null data
                // gives false for both tests, so the method returns false.
                val hasTeam = data?.realTeamId() != null || !data?.slots.isNullOrEmpty()
                val leaderId = data?.leaderId
                // With leaderId 7 and user id "7" the result is true. With user id "8" a toast
                // says only the leader may send lucky gifts, and null is returned. Comparing the
                // strings keeps numeric and text ids comparable.
                if (hasTeam && leaderId != null && leaderId.toString() != AppConfig.getUserId()) {
                    CustomToast.show("队伍成员不可赠送幸运礼物，请由队长发起")
                    null
                } else {
                    // A team whose leaderId is null yields false here, exactly as having no team
                    // does.
                    hasTeam && leaderId != null
                }
            } else false
        }
    }

    /** A gift the sender's coins don't cover is refused with NO_BALANCE: the no-balance dialog offers to recharge. */
    private fun refuseNoBalance(state: State<*>) {
        // Errors that are not an APIException, or that carry any other code, are left to the
        // caller's own handling.
        if (state is State.Error && (state.e as? APIException)?.code == NO_BALANCE) DialogUtils.showNoBalance()
    }

    companion object {
        /** Envelope code of a gift the sender's coins don't cover. */
        const val NO_BALANCE = 40010
    }

    /**
     * Gift records are added before room_cardiac items are posted. Each record merges the current
     * user's sender details with each recipient's entry from gift_info.
     */
    private fun sendGiftEvent(resp: GiveGiftResp) {
        if (resp.gift_info != null) {
            val user = AppConfig.getUser()
            resp.gift_info?.forEach {
                // Entries without user_info are skipped, so a response listing three gifts may add
                // fewer than three records.
                if (it.user_info != null) {
                    val userInfo = it.user_info
                    val data = RoomGiveGiftModel.GiftListBean()
                    data.gift_name = it.name
                    data.target_special = it.target_special
                    // The sender fields come from AppConfig.getUser(). When it is null, the names
                    // and picture stay null and user_id_from becomes 0.
                    data.head_picture = user?.head_picture
                    data.nickname_from = user?.nickname
                    data.nickname_to = userInfo.nickname
                    data.user_id = userInfo.user_id
                    data.user_id_from = user?.user_id?.toInt() ?: 0
                    data.special = it.special
                    data.size = it.size
                    data.number = it.give_number
                    data.picture = it.picture
                    data.is_chart_let = it.is_chart_let
                    data.special_config = it.special_config
                    data.category_id = it.category_id
                    // Each record goes to RoomManager one at a time, in the order of gift_info.
                    RoomManager.addGiftRecord(data)
                }
            }
        }

        if (resp.room_cardiac != null) {
            // Only a newer response repeats the items. With cardiacTime 100, a response with time
            // 100 posts nothing, while time 101 posts every item and stores 101. An empty list
            // still advances the time.
            if (resp.time > MessageHandler.cardiacTime) {
                resp.room_cardiac?.forEach {
                    EventBus.getDefault().post(it)
                }
                // This is set after posting, so a later response with the same time is ignored.
                MessageHandler.cardiacTime = resp.time
            }
        }
    }
}
