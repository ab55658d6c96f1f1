/*
 * Turns room chat requests into observable state for the UI. Most public calls launch a coroutine
 * in viewModelScope that collects a repository flow and copies each emitted State into a matching
 * MutableStateFlow, which observers read. The interaction-tab request fetches three tab types in
 * parallel and publishes one combined list. sendFace instead hands the repository flow back to the
 * caller. Every flow starts as State.Loading(false).
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.bean.InterActiveBean
import cn.lornenor.base.bean.MessageStatusBean
import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.topic.TopicRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ConversationViewModel : ViewModel() {
    private val roomRepository: RoomRepository = RoomRepository()

    private val topicRepository = TopicRepository()
    private val baseRepository = BaseRepository()

    /**
     * Holds text-send results; getSendTxtMessageFlow returns this same mutable instance.
     */
    private val sendTxtMessageFlow: MutableStateFlow<State<SendTxtResp>> =
        MutableStateFlow(State.Loading(false))

    val getSendTxtMessageFlow get() =  sendTxtMessageFlow


    val getMessageStatusFlow: MutableStateFlow<State<MessageStatusBean>> =
        MutableStateFlow(State.Loading(false))

    val getLuckyMessageFlow: MutableStateFlow<State<List<EMMessageInfo>>> =
        MutableStateFlow(State.Loading(false))

    /**
     * Each call starts a new collector, so repeated calls may overlap and the latest emission from
     * any of them wins.
     */
    fun getMessageStatus() {
        viewModelScope.launch {
            baseRepository.getMessageStatus().collect {
                getMessageStatusFlow.value = it
            }
        }
    }

    fun getLuckyMessage() {
        viewModelScope.launch {
            baseRepository.getLuckyMessage().collect {
                getLuckyMessageFlow.value = it
            }
        }
    }

    val roomInteractionTabsFlow: MutableStateFlow<State<List<RoomInteractionTabData>>> =
        MutableStateFlow(State.Loading(false))

    fun getRoomInteractionTabs(roomId: String) {
        viewModelScope.launch {
            // Loading(true) marks an active request, unlike the idle Loading(false) initial value.
            roomInteractionTabsFlow.value = State.Loading(true)
            try {
                // coroutineScope waits for all three requests; if one throws, the others are
                // cancelled and the catch publishes Error instead of a partial list.
                val tabList = coroutineScope {
                    // The list keeps the 3, 4, 5 order minus dropped tabs, so if only type 4 has
                    // data the list has one element.
                    listOf(3, 4, 5).map { tabType ->
                        async { getRoomInteractionTab(roomId, tabType) }
                    }.awaitAll().filterNotNull().toMutableList()
                }
                roomInteractionTabsFlow.value = State.Success(tabList)
            } catch (e: Exception) {
                roomInteractionTabsFlow.value = State.Error(e)
            }
        }
    }

    private suspend fun getRoomInteractionTab(
        roomId: String,
        tabType: Int
    ): RoomInteractionTabData? {
        // Skips Loading emissions and takes the first Success or Error.
        val state = baseRepository.getInterActive(roomId, 100, tabType)
            .first { it is State.Success || it is State.Error }

        // Yields null on Error, on null data, or when the inner data list is empty.
        return (state as? State.Success<InterActiveBean>)?.data?.takeIf { tabData ->
            !tabData.data.isNullOrEmpty()
        }?.let { tabData ->
            RoomInteractionTabData(tabType, tabData)
        }
    }

    fun sendTxtMessage(user_id: String?, type: String, content: String, room_id: String?) {
        viewModelScope.launch {
            roomRepository.sendTxtMessage(user_id, type, content, room_id)
                .collect { sendTxtMessageFlow.value = it }
        }
    }

    /**
     * 发送表情
     */
    suspend fun sendFace(
        roomId: String?,
        face_id: String,
        pit: String,
        type: Int?
    ): Flow<State<Any>> {

        // A null roomId is sent as an empty string.
        return roomRepository.sendFace(roomId.orEmpty(), face_id, pit, type)
    }
}
