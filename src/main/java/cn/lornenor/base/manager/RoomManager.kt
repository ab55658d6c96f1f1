/*
 * Holds, as one process-wide object, the state of the voice room the user is currently in: room
 * info, roles, the pit list, background, timers, chat history and the LiveData channels that
 * screens observe. joinRoomSuccess fills this state from a RoomInfoResp, posts it to the LiveData
 * fields, then logs into RTC, joins the RongCloud chat room, starts the foreground service and the
 * heartbeat coroutine; leaveRoom undoes these steps and clears roomId, whose non-null value is the
 * in-room flag most methods check. Chat-room messages pass through addMessage(Message), which
 * filters by type and level, then addMessage(TextMessage, Int), which drops duplicates, keeps a
 * bounded history and posts to "newRoomMessage". Pit updates go through the synchronized
 * updateWheatList, which rejects stale timestamps, substitutes fenShenUser at pit "9" and
 * republishes changed seats and the user's own pit number.
 */
package cn.lornenor.base.manager

import android.os.CountDownTimer
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.bean.NewUserRechargeEntryBean
import cn.lornenor.base.bean.OnlineListResp
import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.bean.PushExtraBean
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.bean.TopicChatLog
import cn.lornenor.base.bean.TopicSquareBean
import cn.lornenor.base.event.HeadLineInfo
import cn.lornenor.base.event.PetGiftMessageEvent
import cn.lornenor.base.event.RoomOutEvent
import cn.lornenor.base.event.WheatMappingEvent
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.service.RoomHeartService
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.EmasLog
import cn.lornenor.base.utils.Md5Utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PathUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.opensource.svgaplayer.SVGAVideoEntity

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel

import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import java.util.Calendar
import java.util.Deque
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object RoomManager {

    /**
     * Null arguments become empty strings before they are stored. The default for bgSpecial is the
     * current roomBgSpecial, so a caller that passes only a picture keeps the existing special,
     * while an explicit null clears it. Only the picture is published on roomBgChanged.
     */
    fun updateRoomBackground(bgPicture: String?, bgSpecial: String? = roomBgSpecial) {
        val finalBgPicture = bgPicture ?: ""
        val finalBgSpecial = bgSpecial ?: ""
        this.roomBgPicture = finalBgPicture
        this.roomBgSpecial = finalBgSpecial
        // 同步更新内部持有的房间信息对象，确保后续依赖 RoomInfoResp 的逻辑也能拿到最新值
        roomInfoResp?.room_info?.let { room ->
            room.bg_picture = finalBgPicture
            room.bg_special = finalBgSpecial
        }
        // 主线程直接 setValue, 其他线程使用 postValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            roomBgChanged.value = finalBgPicture
        } else {
            roomBgChanged.postValue(finalBgPicture)
        }
    }
    
    /**
     * 设置应用前台后台状态
     */
    fun setAppBackground(isBackground: Boolean) {
        // Returning on an unchanged state avoids cancelling and relaunching the heartbeat for
        // nothing.
        if (isAppInBackground == isBackground) return
        isAppInBackground = isBackground
        AppLog.d("RoomManager", "App state changed: isBackground = $isBackground, adjusting heartbeat frequency")
        
        // 重新启动房间心跳任务以应用新的频率
        if (isInRoom()) {
            startRoomHeartTask()
        }
    }
    
    /**
     * Two paths: when isAgain is true only roomInfoResp, the roles and the RTC, chat-room, service
     * and heartbeat steps are redone, leaving roomId, the message listener and the display
     * LiveData as they are; otherwise the message listener is registered and every room field and
     * LiveData is filled from data before the same RTC and chat steps run.
     */
    fun joinRoomSuccess(data: RoomInfoResp, isAgain: Boolean, token: String?, roomListener: RtcManager.JoinRtcRoomStateListener) {
        // Add RongCloud connection listener and check initial status
        try {
            // Removing before adding keeps a repeated join from registering the connection
            // listener twice.
            IMCenter.getInstance().removeConnectionStatusListener(rongConnectionStatusListener)
            IMCenter.getInstance().addConnectionStatusListener(rongConnectionStatusListener)
            
            // Mark as reconnecting if RongCloud is still connecting, so the pit list is refreshed once connected
            val currentStatus = RongIMClient.getInstance().currentConnectionStatus
            // Only CONNECTING raises the flag; rongConnectionStatusListener clears it on the next
            // CONNECTED status and then refreshes the pit list once.
            if (currentStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                isRongCloudReconnecting = true
                AppLog.d("RoomManager", "joinRoomSuccess: RongCloud status = $currentStatus, isRongCloudReconnecting = true")
            } else {
                isRongCloudReconnecting = false
                AppLog.d("RoomManager", "joinRoomSuccess: RongCloud status = $currentStatus, isRongCloudReconnecting = false")
            }
        } catch (e: Exception) {
            AppLog.e("RoomManager", "Failed to setup RongCloud connection listener: ${e.message}")
        }
        
        if (isAgain) {
            roomInfoResp = data
            actualRole = data.room_info?.actual_role ?: 0
            // roomInfoResp is assigned just above because isHost reads the owner from it.
            // Derivation: owner gives 1, else a non-zero user_info.role, else a non-zero
            // data.role, else 3; e.g. not the owner, user_info.role 0 and data.role 2 give 2.
            role = if (isHost()) 1
            else if (data.user_info?.role != null && data.user_info.role != 0) data.user_info.role
            else if (data.role != 0) data.role else 3
            roomInfoChanged.postValue(data)
            // Pending mapping coroutines are cancelled so none of them wakes up after the rejoin
            // and shows the next queued gift.
            mappingJobs.values.forEach { it.cancel() }
            mappingJobs.clear()
            joinZegoRoom(token, roomListener)
            startTimer()
            joinChatRoom()
            RoomHeartService.startService()
            addJoinRoomMessage()
            startRoomHeartTask()
            return
        }
        IMCenter.getInstance().addOnReceiveMessageListener(messageListener)
        roomInfoResp = data
        roomInfoChanged.postValue(data)
        // Entering a different room drops fenShenUser; re-entering the same room keeps it. A null
        // or empty previous roomId skips the check.
        if (!TextUtils.isEmpty(roomId) && !roomId.equals(data.room_info.room_id)) {
            fenShenUser = null
        }
        roomId = data.room_info.room_id
        typeId = data.room_info.sys_type_id?.toInt() ?: 0
        lottery_broadcast_is_show_all = data.room_info.lottery_broadcast_is_show_all
        // Gives "room_<roomId>", e.g. roomId "123" becomes "room_123"; joinChatRoom, addMessage
        // and leaveRoom build the same id with this format.
        chatRoomId = String.format("room_%s", roomId)
        roomCover = data.room_info.cover_picture
        actualRole = data.room_info?.actual_role ?: 0
        // Same role derivation as the rejoin path, evaluated after roomInfoResp was set on the
        // lines above.
        role = if (isHost()) 1
        else if (data.user_info?.role != null && data.user_info.role != 0) data.user_info.role
        else if (data.role != 0) data.role else 3
        AppLog.e("--------------isManager:",role.toString())
        applyWheat = data.user_info.apply_wait == 1
        // Overwrites the value derived a few lines above with the raw actual_role from room_info.
        actualRole = data.room_info.actual_role
        showSelf = data.room_info.is_show_self == 1
        roomBgPicture = data.room_info.bg_picture
        roomBgSpecial = data.room_info.bg_special
        popularityChanged.postValue(data.room_info.popularity)
        roomBgChanged.postValue(roomBgPicture)
        bg_status = data.room_info.bg_status
        roomCoverChanged.postValue(roomCover)
        roomNameChanged.postValue(data.room_info.room_name)
        roomCodeChanged.postValue(data.room_info.room_code)
        bannedChanged.postValue(data.user_info.banned == 1)
        roomOnlineCountChanged.postValue(data.room_info.online_count ?: "0")
        passwordStatusChanged.postValue(data.room_info.is_password == 1)
        roomLoveChanged.postValue(data.user_info.favorite == 1)
        needShowNotice = false
        roomNoticeChanged.postValue(data.room_info.greeting)
        bossPitChanged.postValue("1" == data.room_info.is_boss_pit)
        topVipUserChanged.postValue(data.top_vip)
        roomCardiacChanged.postValue(data.room_info?.cardiac_switch == 1)
        // 设置麦序
        wheatModeChanged.postValue("1" == data.room_info.wheat)
        wheatWaitCountChanged.postValue(data.room_info.apply_count)
        publicScreenChanged.postValue(data.room_info.chat_status == 1)
        // A time of -1 marks the list as having no timestamp, which updateWheatList always
        // accepts; roomId was set just above, so the room check inside it passes.
        val pit = PitListUpdate()
        pit.room_id = roomId
        pit.pit_list = data.pit_list
        pit.time = -1L
        updateWheatList(pit, "进入房间")
        // RTC login reads roomInfoResp and roomId, so it must come after both are set.
        joinZegoRoom(token, roomListener)
        startTimer()
        joinChatRoom()
        RoomHeartService.startService()
        addJoinRoomMessage()
        startRoomHeartTask()        // start the room heartbeat task
    }

    /**
     * The event is posted even when not in a room, because leaveRoom only returns early after it.
     */
    fun leaveRoomAndCloseRoom() {
        EventBus.getDefault().post(RoomOutEvent())
        leaveRoom()
    }


    fun leaveRoom() {
        // Makes a second call a no-op, since roomId is null after the first.
        if (!isInRoom()) return
        
        // Remove RongCloud connection listener
        try {
            IMCenter.getInstance().removeConnectionStatusListener(rongConnectionStatusListener)
        } catch (e: Exception) {
            AppLog.e("RoomManager", "Failed to remove RongCloud connection listener: ${e.message}")
        }
        isRongCloudReconnecting = false
        
        IMCenter.getInstance().removeOnReceiveMessageListener(messageListener)
        // The server call, RtcManager.leaveChannel and quitChatRoom all take roomId, so roomId
        // must only be cleared after them, further down.
        BaseApp.viewModel.leaveRoom(roomId)
        stopTimer()
        pitList = null
        roomBgPicture = ""
        roomBgSpecial = ""
        roomCover = ""
        roomBgChanged.postValue("")
        // Mapping state, queues and jobs are all cleared together so no coroutine can show a gift
        // from the old room.
        mappingStateMap.clear()
        mappingImageMap.clear()
        giftRecord.clear()
        messageRecord.clear()
        mappingJobs.values.forEach { it.cancel() }
        mappingJobs.clear()
        // Cancels the heartbeat now; the loop would also end on its own once roomId is null.
        heartbeatJob?.cancel()
        heartbeatJob = null
        RtcManager.leaveChannel(roomId)
        RoomMusicManager.leaveRoom()
        
        // stop foreground service
        RoomHeartService.stopService()

        // leave chat room
        RongIMClient.getInstance().quitChatRoom("room_$roomId", LeaveRoomCallback())
        currentPage = 1
        pitNumChange.postValue("0")
        roomInfoResp = null
        roomInfoChanged.postValue(null)
        // From here isInRoom() is false, so addMessage ignores incoming messages and the guarded
        // server calls do nothing.
        roomId = null
        fenShenUser = null
        roomType = -1
        passwordEvent.clear()
        broadcastGiftQueue.clear()
        broadcastGiftQueue2.clear()
        roomAnimQueue.clear()
        rippleEntities.clear()
        roomPkIdChanged.clear()
        groupPkIdChanged.clear()
        paiPaiIdChanged.clear()
        gameIdChanged.postValue(null)
        roomOnlineCountChanged.postValue("0")
        roomOnlineHeadsChanged.postValue(null)
        luckyMessageLoaded = false
        luckyGiftPriceToName.clear()
        receiveCountDownTimer?.cancel()
    }

    /**
     * Cancel then launch keeps at most one heartbeat loop running.
     */
    private fun startRoomHeartTask() {
        heartbeatJob?.cancel()
        heartbeatJob = roomScope.launch(Dispatchers.IO, block = roomHeartTaskBlock)
    }

    /**
     * Time of the last IM keep-alive message sent to the chat room.
     */
    private var lastImKeepAliveTime: Long = 0
    /**
     * 3 * 60 * 1000 = 180,000 ms.
     */
    private const val IM_KEEP_ALIVE_INTERVAL = 3 * 60 * 1000L // 3 minutes

    /**
     * The getter builds a new lambda on each access. The loop runs on Dispatchers.IO until roomId
     * becomes null; since each round waits 10,000 ms and sendImKeepAlive throttles itself to
     * 180,000 ms, a message goes out about every 18th round.
     */
    private val roomHeartTaskBlock: suspend CoroutineScope.() -> Unit
        get() = {
            while (isInRoom()) {
                sendImKeepAlive()
                delay(if (isAppInBackground) FREQUENCY_BACKGROUND else FREQUENCY_FOREGROUND)
            }
        }

    /**
     * Sends a lightweight message to the chat room to keep the RongCloud connection alive.
     * Sends at most once per IM_KEEP_ALIVE_INTERVAL.
     */
    fun sendImKeepAlive() {
        // lastImKeepAliveTime starts at 0, so the first call after start-up always sends.
        val now = System.currentTimeMillis()
        if (now - lastImKeepAliveTime < IM_KEEP_ALIVE_INTERVAL) return
        
        // With no user, nothing is sent and the timestamp stays, so the next round tries again.
        val user = AppConfig.getUser() ?: return
        val content = TextMessage.obtain(" ")
        // The extra marks the message as type 6074 for this room and user, with need_level 100000.
        val pushExtra = PushExtraBean().apply {
            this.type = 6074
            this.room_id = roomId
            this.user_id = user.user_id
            this.need_level = 100000
        }
        content.extra = GsonUtils.toJson(pushExtra)
        // Uses the chatRoomId field set in joinRoomSuccess.
        val message = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content)
        IMCenter.getInstance().sendMessage(message, null, null, null)
        lastImKeepAliveTime = now
        AppLog.d("RoomManager", "Sent IM keep-alive empty message")
    }


    private const val TAG_REBATE_PUSH = "Rebate7492Delay"

    /**
     * Returns "N/A" if either time is zero or negative; otherwise the difference, e.g. start 1000
     * and end 1250 give "250 ms".
     */
    private fun formatDelay(startAt: Long, endAt: Long): String {
        if (startAt <= 0L || endAt <= 0L) return "N/A"
        return "${endAt - startAt} ms"
    }

    /**
     * Handles only the topic chat room: unread status for topicChatRoomId is cleared first for
     * every message, then only text messages in that chat room whose parsed user has type 7120
     * produce a HeadLineInfo.
     */
    fun onMessageReceived(message: Message) {
        IMCenter.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.CHATROOM, topicChatRoomId, null)
        if (message.conversationType != Conversation.ConversationType.CHATROOM) return
        if (message.targetId != topicChatRoomId) return
        if (message.content !is TextMessage) return
        val textMessage = message.content as TextMessage
        val topicChatLog = TopicChatLog(textMessage)
        if (topicChatLog.user != null && topicChatLog.user.type == 7120) {
            // Missing user data falls back to an empty PushUserData, and each missing icon is
            // filled from the top-level field of the same parsed user.
            val pushUserData = topicChatLog.user?.user ?: PushExtraBean.PushUserData()
            if (pushUserData.rank_icon.isNullOrEmpty()) {
                pushUserData.rank_icon = topicChatLog.user?.rank_icon
            }
            if (pushUserData.nobility_icon.isNullOrEmpty()) {
                pushUserData.nobility_icon = topicChatLog.user?.nobility_icon
            }
            if (pushUserData.charm_rank_icon.isNullOrEmpty()) {
                pushUserData.charm_rank_icon = topicChatLog.user?.charm_rank_icon
            }
            val headLineInfo =
                HeadLineInfo(
                    pushUserData,
                    textMessage.content,
                    topicChatLog.user.bid_gold,
                    topicChatLog.user.protect_countdown,
                    topicChatLog.user.expired_countdown,
                    topicChatLog.user.id
                )
            headLineInfoChanged.postValue(headLineInfo)
        }
    }
    /**
     * Only CONNECTED counts; CONNECTING or any other state returns false.
     */
    fun isIMConnected(): Boolean {
        return RongIMClient.getInstance().currentConnectionStatus ==
                RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }

    /**
     * True when any source marks the user official: actualRole 5, room_info.actual_role 5 or
     * user_label_data.is_office 1.
     */
    @JvmStatic
    fun isOfficial(): Boolean {
        return actualRole == 5
                || roomInfoResp?.room_info?.actual_role == 5
                || roomInfoResp?.user_label_data?.is_office == 1
    }

    /**
     * 当前用户是否拥有管理权限
     */
    @JvmStatic
    fun isManager(): Boolean {
        // Logs role on every call, then grants management to the owner, roles 1 and 2, and
        // official users.
        AppLog.e("--------------isManager:",role.toString())
        return isHost()
                || role == 1
                || role == 2
                || isOfficial()
    }

    /**
     * 房间是否开启了心动值
     */
    @JvmStatic
    fun isHeartvalueOn(): Boolean {
        // Reads the last value set on roomCardiacChanged; before any value is posted it is null
        // and gives false.
        return roomCardiacChanged.value ?: false
    }

    /**
     * 获取当前管理员是否拥有管理音乐模块权限
     */
    fun isBgMusicManager(): Boolean {
        // Same rule as isManager, without the log line.
        return isHost()
                || role == 1
                || role == 2
                || isOfficial()
    }

    /**
     * Same rule as isManager, without the log line.
     */
    fun isMicPlace(): Boolean {
        return isHost()
                || role == 1
                || role == 2
                || isOfficial()
    }

    fun isEnter(): Boolean {
        // True only when room_info.is_enter converts to 1; a missing room or field gives false.
        return roomInfoResp?.room_info?.is_enter?.toInt() == 1
    }

    /**
     * Forwards with sendEvent = true, so the gift is also dispatched and queued for mapping.
     */
    fun addGiftRecord(item: RoomGiveGiftModel.GiftListBean) {
        addGiftRecord(item, true)
    }
    fun addGiftRecord(item: RoomGiveGiftModel.GiftListBean, sendEvent: Boolean) {
        // 只保留最近 10 条礼物记录
        if (giftRecord.size > 9) {
            giftRecord.removeAt(giftRecord.size - 1)
        }
        giftRecord.add(0, item)
        if (sendEvent) {
            // An interaction gift is posted only after its special video has downloaded; on a
            // download error it is never posted.
            if (item.isInteraction) downloadSpecial(item)
            else EventBus.getDefault().post(item)
            // Mapping runs only when sendEvent is true, so records added silently never show a
            // mapping.
            addWheatMapping(item)
        }
    }

    /**
     * 添加麦位映射
     */
    private fun addWheatMapping(item: RoomGiveGiftModel.GiftListBean) {
        // Only gifts with is_chart_let 1 and a special_config are mapped.
        if (item.is_chart_let != 1 || item.special_config == null) return
        val user_id = item.user_id.toString()
        var queue = mappingImageMap[user_id]
        // One FIFO queue per user id, created on first use and kept until leaveRoom clears the
        // map.
        if (queue == null) queue = LinkedList()
        queue.add(item)
        mappingImageMap[user_id] = queue
        // If this user already has a mapping on screen, showMapping does nothing and the gift
        // waits in the queue.
        showMapping(user_id)
    }

    /**
     * 展示麦位映射
     */
    fun showMapping(user_id: String) {
        // A true state means a mapping is on screen; a missing or false state lets the next gift
        // show. An absent or empty queue posts a WheatMappingEvent with a null special, which ends
        // the display.
        if (true != mappingStateMap[user_id]) {
            val queue = mappingImageMap[user_id] ?: run {
                EventBus.getDefault().post(WheatMappingEvent(user_id, null))
                return
            }
            val item = queue.poll() ?: run {
                EventBus.getDefault().post(WheatMappingEvent(user_id, null))
                return
            }
            mappingStateMap[user_id] = true
            EventBus.getDefault().post(WheatMappingEvent(user_id, item.special))
            // magic_time is in seconds and defaults to 10, giving a 10,000 ms delay.
            val magicSeconds = item.special_config?.magic_time ?: 10L
            mappingJobs[user_id]?.cancel()
            // 展示结束后释放状态并展示队列中的下一个
            val job = roomScope.launch {
                delay(magicSeconds * 1000L)
                mappingStateMap[user_id] = false
                mappingJobs.remove(user_id)
                showMapping(user_id)
            }
            mappingJobs[user_id] = job
        }
    }

    /**
     * 是否为自由模式
     */
    fun isFreedomMode(): Boolean {
        // Before wheatModeChanged gets a value, the room counts as not in free mode.
        return wheatModeChanged.value ?: false
    }

    /**
     * 获取当前管理员是否可以上下人
     */
    fun isWheatManager(pitNumber: String): Boolean {
        // True when the target pit is not "9", the user is a manager and sits on pit "9" or "10";
        // e.g. a manager on "10" targeting "3" gets true, targeting "9" gets false.
        val fenShenPit = getSelfPitNumber()
        return "9" != pitNumber && isManager() && ("9" == fenShenPit || "10" == fenShenPit)
    }


    /**
     * 登录语音房
     */
    fun joinZegoRoom(token: String?, roomListener: RtcManager.JoinRtcRoomStateListener,) {
        // Without room info nothing happens. The room's sound-effect config is applied before the
        // login, which uses the roomId field.
        if (roomInfoResp == null) return
        if (!ObjectUtils.isEmpty(roomInfoResp!!.room_info.sound_effect)) {
            val config = roomInfoResp!!.room_info.sound_effect.config
            RtcManager.updateConfig(roomInfoResp!!.room_info.sound_effect.id, config)
        }
        val user = AppConfig.getUser()
        RtcManager.loginRoom(roomId, user?.user_id, user?.nickname, token)
        RtcManager.zegoRoomStateListener = roomListener
        RtcManager.setCopyrightConfig(user?.user_id, user?.nickname)
    }

    /**
     * 登录指定的语音房
     */
    fun joinZegoRoomSolo(roomId: String?, token: String?, roomListener: RtcManager.JoinRtcRoomStateListener,) {
        // Same as joinZegoRoom but logs into the given roomId; the sound effect still comes from
        // the current roomInfoResp.
        if (roomInfoResp == null) return
        if (!ObjectUtils.isEmpty(roomInfoResp!!.room_info.sound_effect)) {
            val config = roomInfoResp!!.room_info.sound_effect.config
            RtcManager.updateConfig(roomInfoResp!!.room_info.sound_effect.id, config)
        }
        val user = AppConfig.getUser()
        RtcManager.loginRoom(roomId, user?.user_id, user?.nickname, token)
        RtcManager.zegoRoomStateListener = roomListener
        RtcManager.setCopyrightConfig(user?.user_id, user?.nickname)
    }

    /**
     * 添加房间动画至对应的队列, 如果 isFirst=true 则插队到首位
     */
    fun addBroadcastAnim(item: Any, isFirst: Boolean) {
        // isFirst puts the item at the head of the deque so it plays before queued items; the true
        // posted on receiveBroadcastGift tells the observer to drain the queue.
        Log.d("zxs接收全服广播", "" + isFirst)
        if (isFirst) broadcastGiftQueue.addFirst(item)
        else broadcastGiftQueue.addLast(item)
        receiveBroadcastGift.postValue(true)
    }

    /**
     * 添加房间动画至对应的队列, 如果 isFirst=true 则插队到首位
     */
    fun addBroadcastAnim2(item: Any, isFirst: Boolean) {
        // When AppConfig.getOpenEffect() returns 0 the item is dropped and no signal is posted.
        if (AppConfig.getOpenEffect() == 0) return
        if (isFirst) broadcastGiftQueue2.addFirst(item)
        else broadcastGiftQueue2.addLast(item)
        receiveBroadcastGift2.postValue(true)
    }

    /**
     * 幸运礼物显示开启时加入全屏广播队列
     */
    fun addBroadcastAnim2(item: Any) {
        // Despite the name, this overload adds to broadcastGiftQueue through addBroadcastAnim, and
        // only when luckyMessageVisiChanged is true; null or false drops the item.
        if (luckyMessageVisiChanged.value == true) addBroadcastAnim(item, false)
    }


    /**
     * 当前登陆的用户是否在主持麦位
     */
    @JvmStatic
    fun isHostWheat(): Boolean {
        // Also true when the user is fenShenUser, since getSelfPitNumber reports "9" then.
        return "9" == getSelfPitNumber()
    }

    /**
     * 当前登陆的用户是否是房主
     */
    @JvmStatic
    fun isHost(): Boolean {
        // Passes the owner id, or null when no room info is loaded, to AppConfig.isSelf.
        val userId = if (null != roomInfoResp && null != roomInfoResp!!.owner_info) roomInfoResp!!.owner_info.user_id else null
        return AppConfig.isSelf(userId)
    }

    /**
     * 指定用户是否是房主
     */
    @JvmStatic
    fun isHost(userId: String?): Boolean {
        // Plain equality with the owner id; with no room info the owner id is null, so only a null
        // userId matches.
        val ownerId = if (null != roomInfoResp && null != roomInfoResp!!.owner_info) roomInfoResp!!.owner_info.user_id else null
        return ownerId == userId
    }

    /**
     * 当前登陆的用户是否在麦上
     */
    fun isOnWheat(): Boolean {
        // "0" is the off-pit value, which getSelfPitNumber also returns before any pit number is
        // posted.
        val fenShenPit = getSelfPitNumber()
        return "0" != fenShenPit
    }

    @JvmStatic
    fun isUserOnWheat(userId: String?): Boolean {
        // Scans the current pit list for the id; a null or empty id, or no pit list, gives false.
        if (!userId.isNullOrEmpty()) {
            pitList?.pit_list?.let { pitList ->
                for (resp in pitList) {
                    if (resp.user_id == userId) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * 检测当前房间是否和上一个一样
     */
    fun checkRoom(roomId: String?): Boolean {
        // Returns whether the room differs. A different room while in one calls leaveRoom first;
        // the same room sends a heartbeat instead. Either way roomId is set, so isInRoom() is true
        // before joinRoomSuccess runs. Example: in "1", checkRoom("2") leaves, sets "2" and
        // returns true; checkRoom("1") returns false.
        if (roomId == null) return false
        val needChange = this.roomId != roomId
        if (isInRoom() && needChange) leaveRoom()
        if (!needChange) startRoomHeart()
        this.roomId = roomId
        return needChange
    }


    fun setRoomOnlineCount(count: String?) {
        // Keeps roomInfoResp and the LiveData in step; a null count is published as "0".
        roomInfoResp?.room_info?.online_count = count
        roomOnlineCountChanged.postValue(count ?: "0")
    }


    fun startRoomHeart() {
        AppLog.d("startRoomHeart", "startRoomHeart")
        if (!isInRoom()) return
        // Guarded so no heartbeat is sent with a null roomId.
        BaseApp.viewModel.sendRoomHeart(roomId, true)
    }

    fun refreshPitList() {
        if (!isInRoom()) return
        // Also called by the RongCloud listener after a reconnect; a no-op outside a room.
        BaseApp.viewModel.refreshPitList(roomId)
    }

    /**
     * 自己的麦位号, 自己是分身时返回 9
     */
    @JvmStatic
    fun getSelfPitNumber(): String {
        // Starts from the last posted own pit; if fenShenUser is the current user the result is
        // forced to "9"; with no value it falls back to "0".
        var value = pitNumChange.value
        if (null != fenShenUser) {
            if (fenShenUser!!.user_id.equals(AppConfig.getUserId())) value = "9"
        }
        return value ?: "0"
    }

    /**
     * 当前房房间密码
     */
    @JvmStatic
    fun getPassword(): String? {
        return passwordEvent.value
    }

    private fun downloadSpecial(item: RoomGiveGiftModel.GiftListBean) {
        val special = item.special
        // The cache file name is the MD5 of the URL plus ".mp4", so the same effect reuses one
        // path; force re-download fetches it again each time.
        val path = PathUtils.getInternalAppCachePath() + "/" + Md5Utils.getStringMD5(special) + ".mp4"
        FileDownloader.getImpl().create(special).setPath(path).setForceReDownload(true).setListener(SpecialDownloadListener(item)).start()
    }

    fun startTimer() {
        // No timer is started once showedNewEntry is true.
        if (showedNewEntry.value != null && showedNewEntry.value == true) {
            return
        }
        // A running timer is kept, so a rejoin does not restart the 5-minute countdown.
        if (countDownTimer == null) {
            countDownTimer = RoomCountDownTimer()
            countDownTimer!!.start()
        }
    }

    fun stopTimer() {
        if (countDownTimer != null) {
            // setValue runs here, so stopTimer, and leaveRoom which calls it, must run on the main
            // thread while a timer exists.
            countTimerFinished.value = false
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private fun addJoinRoomMessage() {
        // 添加房间通知
        if (!roomInfoResp?.room_info?.official_notice.isNullOrEmpty()) appendMessage(6013, roomInfoResp!!.room_info.official_notice)
        // 添加欢迎消息
        appendWelcomeMessage()
    }

    /**
     * Copies user_label_data into a PushExtraBean through a JSON round trip, falling back to an
     * empty bean if that fails or no data exists, then clears user_id and shows it in area 0 only.
     * The message is added locally and never sent.
     */
    private fun appendMessage(type: Int, text: String?) {
        val content = TextMessage.obtain(text)
        var userPushData =
            if (roomInfoResp != null && roomInfoResp!!.user_label_data != null) {
                try {
                    GsonUtils.fromJson(GsonUtils.toJson(roomInfoResp!!.user_label_data), PushExtraBean::class.java)
                } catch (e: Exception) {
                    PushExtraBean()
                }
            } else null
        if (userPushData == null) userPushData = PushExtraBean()
        userPushData.user_id = null
        userPushData.type = type
        userPushData.show_area = listOf(0)
        content.extra = GsonUtils.toJson(userPushData)
        val message = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content)
        addMessage(message)
    }

    private fun appendWelcomeMessage() {
        val user = AppConfig.getUser()
        // Invisible users get no welcome message, locally or in the chat room.
        if (user?.is_invisible?.toInt() == 1) return
        user?.let { AppConfig.saveUser(it) } // 重新保存用户信息
        val content = TextMessage.obtain("进入房间")
        var userPushData =
                if (roomInfoResp != null && roomInfoResp!!.user_label_data != null) {
                    try {
                        GsonUtils.fromJson(GsonUtils.toJson(roomInfoResp!!.user_label_data), PushExtraBean::class.java)
                    } catch (e: Exception) {
                        PushExtraBean()
                    }
                } else null
        if (userPushData == null) userPushData = PushExtraBean()
        userPushData.type = 6001
        // 控制信息显示区域
        val areaList = listOf(0, 1)
        if (user?.is_mystery == 1) {
            userPushData.nickname = "神秘人"
        }
        userPushData.room_id = if (null != roomInfoResp && null != roomInfoResp!!.room_info) roomInfoResp!!.room_info.room_id else null
        userPushData.show_area = areaList
        userPushData.nobility_icon = user?.nobility_icon
        userPushData.rank_icon = user?.rank_icon
        userPushData.charm_rank_icon = user?.charm_rank_icon
        userPushData.user_id = user?.user_id
        userPushData.special = user?.special
        userPushData.sex = user?.sex ?: 1
        userPushData.age = user?.age
        // Owner and manager flags are exclusive: a manager who is the owner or official is not
        // flagged as manager.
        userPushData.is_room_own = if (isHost()) 1 else 0
        userPushData.is_room_manger = if (isManager() && !isHost() && !isOfficial()) 1 else 0
        if (isOfficial()) userPushData.is_office = 1
        content.extra = GsonUtils.toJson(userPushData)
        val message = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content)
        // The same message is both added to the local history and sent to the chat room.
        addMessage(message)
        IMCenter.getInstance().sendMessage(message, null, null, null)
    }

    @JvmStatic
    fun addMessage(message: Message) {
        // Outside a room every message is ignored, and the chat-room id below is rebuilt from the
        // current roomId.
        if (!isInRoom()) return
        val currentChatRoomId = String.format("room_%s", roomId)
        IMCenter.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.CHATROOM, currentChatRoomId, null)
        if (message.conversationType != Conversation.ConversationType.CHATROOM) return
        // Messages for the current room are filtered by type and any type not handled below is
        // shown; messages from other chat rooms are shown only for the listed types and the
        // level-checked types, and all others are dropped.
        if (message.targetId == currentChatRoomId) {
            if (message.content !is TextMessage) return
            val textMessage = message.content as TextMessage
            try {
                val pushExtra = GsonUtils.fromJson(textMessage.extra, PushExtraBean::class.java)
                // In the current room type 6081 is only posted as a PetGiftMessageEvent and is not
                // added to the history.
                if (pushExtra.type == 6081) {
                    EventBus.getDefault().post(PetGiftMessageEvent(textMessage.content))
                    return
                }

                // 7492: 按等级决定是否显示在公屏
                if (pushExtra.type == 7492) {
                    val dispatchStartAt = System.currentTimeMillis()
                    // uni_key is read from the encoded message JSON only for the log line; any
                    // failure yields "" and does not stop processing.
                    val uniKey = try {
                        val encoded = textMessage.encode()
                        val json = String(encoded, Charsets.UTF_8)
                        JSONObject(json).optString("uni_key")
                    } catch (_: Exception) {
                        ""
                    }
                    Log.d(
                        TAG_REBATE_PUSH,
                        "7492 current_room start: messageId=${message.messageId}, uId=${message.uId}, uni_key=$uniKey, sentTime=${message.sentTime}, receivedTime=${message.receivedTime}, rong_to_app_delay=${formatDelay(message.sentTime, dispatchStartAt)}, userId=${pushExtra.user_id}, needLevel=${pushExtra.need_level}"
                    )
                    // 自己的消息通知刷新心愿单
                    if (AppConfig.isSelf(pushExtra.user_id)) {
                        val wishStartAt = System.currentTimeMillis()
                        Log.d(
                            TAG_REBATE_PUSH,
                            "7492 current_room wish_post_start: messageId=${message.messageId}, cost_from_start=${wishStartAt - dispatchStartAt} ms"
                        )
                        LiveEventBus.get("wishListChanged", Boolean::class.java).post(true)
                        Log.d(
                            TAG_REBATE_PUSH,
                            "7492 current_room wish_post_end: messageId=${message.messageId}, wish_post_cost=${System.currentTimeMillis() - wishStartAt} ms"
                        )
                    }
                    // 检查等级
                    val user = AppConfig.getUser()
                    // The level is rank_name or "0" when empty. If MessageHandler.getRankName() is
                    // empty, need_level is compared with that level, otherwise with the handler's
                    // rank: need_level 5 with level "3" and empty handler rank hides it; with
                    // handler rank "8" it shows. A non-numeric value makes toInt throw, and the
                    // catch below then falls through to the plain add, so the message is shown.
                    var effectiveLevel = user?.rank_info?.rank_name
                    if (TextUtils.isEmpty(effectiveLevel)) effectiveLevel = "0"
                    val shouldDisplay: Boolean
                    if (MessageHandler.getRankName().isEmpty()) {
                        shouldDisplay = pushExtra.need_level <= effectiveLevel!!.toInt()
                    } else {
                        shouldDisplay = pushExtra.need_level <= MessageHandler.getRankName().toInt()
                    }
                    Log.d(
                        TAG_REBATE_PUSH,
                        "7492 current_room level_check: messageId=${message.messageId}, canShow=$shouldDisplay, myLevel=$effectiveLevel, rankName=${MessageHandler.getRankName()}, cost_from_start=${System.currentTimeMillis() - dispatchStartAt} ms"
                    )
                    if (shouldDisplay) {
                        // 如果等级满足要求，显示在公屏
                        val rongToAppAt = System.currentTimeMillis()
                        addMessage(textMessage, message.messageId)
                        Log.d(
                            TAG_REBATE_PUSH,
                            "7492 current_room public_message_dispatched: messageId=${message.messageId}, public_message_dispatch_cost=${System.currentTimeMillis() - rongToAppAt} ms, total_cost=${System.currentTimeMillis() - dispatchStartAt} ms"
                        )
                    }
                    return
                }

                // Same level rule as type 7492, without the logging or wish list refresh.
                if (pushExtra.type == 6038) {
                    var effectiveLevel = "0" // 当前生效等级, 默认值为 "0"
                    val user = AppConfig.getUser()
                    val rankName = user?.rank_info?.rank_name
                    // 有有效的rankName(不为 null 且不空字符串), 则使用该值作为生效等级
                    if (!rankName.isNullOrEmpty()) effectiveLevel = rankName
                    val needLevelForPrivilege: Int
                    // 情况1: MessageHandler.getRankName() 为空, 使用用户自身等级判断
                    if (MessageHandler.getRankName().isEmpty()) {
                        needLevelForPrivilege = pushExtra.need_level
                        // 如果 needLevelForPrivilege <= effectiveLevel, 显示在公屏
                        if (needLevelForPrivilege <= effectiveLevel.toInt())
                            addMessage(textMessage, message.messageId)
                    } else {
                        // 情况2: 使用 MessageHandler 中的等级判断
                        needLevelForPrivilege = MessageHandler.getRankName().toInt()
                        // 只有当 pushExtra.need_level <= needLevelForPrivilege 时才显示
                        if (pushExtra.need_level <= needLevelForPrivilege)
                            addMessage(textMessage, message.messageId)
                    }
                    return
                }

                // Shown when both sides have show flags 1; otherwise only to a user whose id
                // equals one side's id. A null relation_info drops the message.
                if (pushExtra.type == 6056) {
                    // 亲密关系提示
                    if (pushExtra.relation_info != null) {
                        // 双方都公开时显示
                        if (pushExtra.relation_info?.a_is_show == 1 && pushExtra.relation_info?.b_is_show == 1) {
                            addMessage(textMessage, message.messageId)
                        } else {
                            // 我是关系中的一方
                            if (AppConfig.getUserId() == pushExtra.relation_info?.user_id.toString() || AppConfig.getUserId() == pushExtra.relation_info?.relation_user_id.toString()) {
                                addMessage(textMessage, message.messageId)
                            }
                        }
                    }
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Every type not handled above ends up in the history.
            addMessage(textMessage, message.messageId)
        } else {
            if (message.content !is TextMessage) return
            val textMessage = message.content as TextMessage
            try {
                val pushExtra = GsonUtils.fromJson(textMessage.extra, PushExtraBean::class.java)
                when (pushExtra.type) {
                    // Whitelisted types from other rooms are added; 6081 is added here and also
                    // posted as a PetGiftMessageEvent below.
                    6004, 6039, 6025, 6070, 6071, 6072, 6073, 6081, 7120, 6074 -> {
                        addMessage(textMessage, message.messageId)
                    }
                }
                if (pushExtra.type == 6081) {
                    EventBus.getDefault().post(PetGiftMessageEvent(textMessage.content))
                    return
                }
                
                // 7492: 按等级决定是否显示在公屏
                if (pushExtra.type == 7492) {
                    val dispatchStartAt = System.currentTimeMillis()
                    val uniKey = try {
                        val encoded = textMessage.encode()
                        val json = String(encoded, Charsets.UTF_8)
                        JSONObject(json).optString("uni_key")
                    } catch (_: Exception) {
                        ""
                    }
                    Log.d(
                        TAG_REBATE_PUSH,
                        "7492 other_room start: messageId=${message.messageId}, uId=${message.uId}, uni_key=$uniKey, targetId=${message.targetId}, currentChatRoomId=$currentChatRoomId, sentTime=${message.sentTime}, receivedTime=${message.receivedTime}, rong_to_app_delay=${formatDelay(message.sentTime, dispatchStartAt)}, userId=${pushExtra.user_id}, needLevel=${pushExtra.need_level}"
                    )
                    // 检查等级
                    val user = AppConfig.getUser()
                    var effectiveLevel = user?.rank_info?.rank_name
                    if (TextUtils.isEmpty(effectiveLevel)) effectiveLevel = "0"
                    val shouldDisplay: Boolean
                    if (MessageHandler.getRankName().isEmpty()) {
                        shouldDisplay = pushExtra.need_level <= effectiveLevel!!.toInt()
                    } else {
                        shouldDisplay = pushExtra.need_level <= MessageHandler.getRankName().toInt()
                    }
                    Log.d(
                        TAG_REBATE_PUSH,
                        "7492 other_room level_check: messageId=${message.messageId}, canShow=$shouldDisplay, myLevel=$effectiveLevel, rankName=${MessageHandler.getRankName()}, cost_from_start=${System.currentTimeMillis() - dispatchStartAt} ms"
                    )
                    if (shouldDisplay) {
                        // 如果等级满足要求，显示在公屏
                        val rongToAppAt = System.currentTimeMillis()
                        addMessage(textMessage, message.messageId)
                        Log.d(
                            TAG_REBATE_PUSH,
                            "7492 other_room public_message_dispatched: messageId=${message.messageId}, public_message_dispatch_cost=${System.currentTimeMillis() - rongToAppAt} ms, total_cost=${System.currentTimeMillis() - dispatchStartAt} ms"
                        )
                    }
                    return
                }

                // Same level rule as the current-room 6038 branch.
                if (pushExtra.type == 6038) {
                    var effectiveLevel = "0" // 当前生效等级, 默认值为 "0"
                    val user = AppConfig.getUser()
                    val rankName = user?.rank_info?.rank_name
                    // 有有效的rankName(不为 null 且不空字符串), 则使用该值作为生效等级
                    if (!rankName.isNullOrEmpty()) effectiveLevel = rankName
                    val needLevelForPrivilege: Int
                    // 情况1: MessageHandler.getRankName() 为空, 使用用户自身等级判断
                    if (MessageHandler.getRankName().isEmpty()) {
                        needLevelForPrivilege = pushExtra.need_level
                        // 如果 needLevelForPrivilege <= effectiveLevel, 显示在公屏
                        if (needLevelForPrivilege <= effectiveLevel.toInt())
                            addMessage(textMessage, message.messageId)
                    } else {
                        // 情况2: 使用 MessageHandler 中的等级判断
                        needLevelForPrivilege = MessageHandler.getRankName().toInt()
                        // 只有当 pushExtra.need_level <= needLevelForPrivilege 时才显示
                        if (pushExtra.need_level <= needLevelForPrivilege)
                            addMessage(textMessage, message.messageId)
                    }
                    return
                }

                // Same relation rule as the current-room 6056 branch.
                if (pushExtra.type == 6056) {
                    // 亲密关系提示
                    if (pushExtra.relation_info != null) {
                        // 双方都公开时显示
                        if (pushExtra.relation_info?.a_is_show == 1 && pushExtra.relation_info?.b_is_show == 1) {
                            addMessage(textMessage, message.messageId)
                        } else {
                            // 我是关系中的一方
                            if (AppConfig.getUserId() == pushExtra.relation_info?.user_id.toString() || AppConfig.getUserId() == pushExtra.relation_info?.relation_user_id.toString()) {
                                addMessage(textMessage, message.messageId)
                            }
                        }
                    }
                    return
                }
            } catch (e: Exception) {
                // In this branch an exception drops the message, since no fallback add follows.
                e.printStackTrace()
            }
        }
    }

    /**
     * Parses the message, drops type 6062 and both kinds of duplicate, stamps the id and local
     * time, appends to messageRecord and posts it in order on the "newRoomMessage" channel; any
     * exception drops the message.
     */
    fun addMessage(textMessage: TextMessage, messageId: Int) {
        try {
            val parseStartAt = System.currentTimeMillis()
            val emMessageInfo = EMMessageInfo(textMessage)
            if (emMessageInfo.extra?.type == 7492) {
                Log.d(
                    TAG_REBATE_PUSH,
                    "7492 addMessage parsed: messageId=$messageId, parse_cost=${System.currentTimeMillis() - parseStartAt} ms"
                )
            }
            // 拦截 6062 类型消息
            val isBlindMessage = emMessageInfo.extra != null && emMessageInfo.extra?.type == 6062
            if (isBlindMessage) {
                return
            }
            if (shouldDropDuplicateBlindBoxMessage(emMessageInfo)) {
                return
            }
            if (shouldDropDuplicateLocalWelcome(emMessageInfo, messageId)) {
                return
            }
            emMessageInfo.id = messageId
            emMessageInfo.time = System.currentTimeMillis()
            // 超出最大保存量
            if (messageRecord.size > 200) {
                messageRecord.removeAt(0)
            }
            messageRecord.add(emMessageInfo)
            if (emMessageInfo.extra?.type == 7492) {
                val postStartAt = System.currentTimeMillis()
                // The whole map is cleared once it holds more than 100 entries, so older ids then
                // read as 0 in getRebatePublicPostAt.
                if (rebatePublicPostAtMap.size > 100) rebatePublicPostAtMap.clear()
                rebatePublicPostAtMap[messageId] = postStartAt
                Log.d(
                    TAG_REBATE_PUSH,
                    "7492 addMessage post_public_start: messageId=$messageId, recordSize=${messageRecord.size}, cost=${postStartAt - parseStartAt} ms"
                )
            }
            // postOrderly keeps observers seeing messages in the order they were added.
            LiveEventBus.get("newRoomMessage", EMMessageInfo::class.java).postOrderly(emMessageInfo)
            if (emMessageInfo.extra?.type == 7492) {
                Log.d(
                    TAG_REBATE_PUSH,
                    "7492 addMessage post_public_end: messageId=$messageId, total_cost=${System.currentTimeMillis() - parseStartAt} ms"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getRebatePublicPostAt(messageId: Int): Long {
        // 0 means no post time is recorded for that id.
        return rebatePublicPostAtMap[messageId] ?: 0L
    }

    /**
     * 短时间内内容相同的盲盒结果消息只显示一次
     */
    private fun shouldDropDuplicateBlindBoxMessage(item: EMMessageInfo): Boolean {
        // Only types 6022 and 6039 with non-empty trimmed text are checked. Entries older than
        // 3000 ms are evicted from the front, which works because entries are appended in time
        // order. Example: same text at 0 ms is kept, at 2500 ms dropped, at 3200 ms kept since the
        // first entry was evicted.
        val extra = item.extra ?: return false
        if (!isBlindBoxResultMessage(extra.type)) return false
        val content = item.emMessage.content?.trim()?.toString() ?: ""
        if (content.isEmpty()) return false
        val now = System.currentTimeMillis()
        while (true) {
            val first = recentBlindBoxMessages.peekFirst()
            if (first == null || now - first.time <= BLIND_BOX_DEDUP_WINDOW_MS) break
            recentBlindBoxMessages.removeFirst()
        }
        if (recentBlindBoxMessages.any { it.content == content }) return true
        recentBlindBoxMessages.addLast(RecentBlindBoxMessage(content, now))
        return false
    }

    /**
     * 记录本地欢迎消息, 并丢弃短时间内与之内容相同的推送消息
     */
    private fun shouldDropDuplicateLocalWelcome(item: EMMessageInfo, messageId: Int): Boolean {
        // Expired entries older than 5000 ms are evicted first. Types 6050 and 6014 with messageId
        // 0 or below are recorded and always kept; a message with a positive id whose content
        // matches a recorded entry is dropped. Example: local "X" at 0 ms, pushed "X" at 3000 ms
        // dropped, at 6000 ms kept.
        val now = System.currentTimeMillis()
        while (true) {
            val first = localWelcomeMessages.peekFirst()
            if (first == null || now - first.time <= LOCAL_WELCOME_DEDUP_WINDOW_MS) break
            localWelcomeMessages.removeFirst()
        }
        val extra = item.extra
        val isLocalType = extra != null && (extra.type == 6050 || extra.type == 6014)
        if (!isLocalType || messageId > 0) {
            if (messageId <= 0) return false
            return localWelcomeMessages.any { it.content == item.emMessage.content }
        }
        localWelcomeMessages.addLast(LocalWelcomeMessage(item.emMessage.content, extra?.user_id, now))
        return false
    }

    private fun isBlindBoxResultMessage(type: Int): Boolean {
        return type == 6022 || type == 6039
    }

    // 刷新麦序
    @Synchronized
    fun updateWheatList(newPitList: PitListUpdate, type: String) {
        // 旧数据时间, 用于过滤延迟到达的旧麦序
        val oldTime = pitList?.time ?: -1L
        // fenShen is the own pit before the update and is compared with the pit found in the new
        // list. The method is synchronized with getPitInfo so readers never see a half-replaced
        // pit list.
        val fenShen = getSelfPitNumber()
        var temNum = "0"
        var cardiacChanged = false
        // When fenShenUser exists, the server's pit "9" entry is replaced in place at the same
        // index by fenShenUser, which takes the server's cardiac. A non-empty server cardiac that
        // differs from the old one sets cardiacChanged, which forces every seat to be reposted.
        if (null != fenShenUser) { // 存在分身
            var fenShenResp: ApplyWheatResp? = null
            newPitList.pit_list?.let { pitList ->
                for (resp in pitList) {
                    if ("9" == resp.pit_number) {
                        fenShenResp = resp
                        break
                    }
                }
            }
            if (null != fenShenResp) {
                // 用分身信息替换 9 号麦位, cardiac 取接口返回的值
                if (!TextUtils.isEmpty(fenShenResp!!.cardiac)) {
                    cardiacChanged = fenShenResp!!.cardiac != fenShenUser?.cardiac
                }
                val index = newPitList.pit_list.indexOf(fenShenResp)
                newPitList.pit_list.remove(fenShenResp)
                fenShenUser!!.cardiac = fenShenResp!!.cardiac
                fenShenUser?.pit_number = "9"
                newPitList.pit_list.add(index, fenShenUser)
            }
        }
        // 必须是同一个房间且有麦序数据,避免清掉房间麦位数据
        val fit = roomId == newPitList.room_id
        if (fit && !newPitList.pit_list.isNullOrEmpty()) {
            // 时间戳不大于旧数据时不刷新; 时间戳为 -1 表示无时间字段, 直接使用新数据
            if (newPitList.time != -1L && newPitList.time <= oldTime) {
                AppLog.e("--------刷新麦位oldData时间快:", "$type   ${newPitList.time}  $oldTime")
            } else {
                // Copies keep the loop independent of later changes to the stored lists.
                val oldData = pitList
                pitList = newPitList
                val dataC = ArrayList(newPitList.pit_list ?: emptyList())
                val oldDataC = oldData?.pit_list?.let { ArrayList(it) }
                dataC.let {
                    for (resp in it) {
                        // Each seat is stamped with the list time and current roomId before it is
                        // compared and posted.
                        resp.time = newPitList.time
                        resp.room_id = roomId
                        // 获取自身麦位
                        if (AppConfig.isSelf(resp.user_id)) temNum = if (null == resp.pit_number) "0" else resp.pit_number!!
                        // 是否和原数据相同
                        val oldResp = oldDataC?.find { it.pit_number == resp.pit_number }
                        // Seats equal to the old seat with the same pit number are not reposted
                        // unless cardiacChanged is true.
                        if (resp == oldResp && !cardiacChanged) continue
                        AppLog.e("--------", "刷新麦位  ${resp.pit_number} ${resp.cardiac}")
                        EventBus.getDefault().post(resp)
                    }
                }
                // When the user is fenShenUser and no seat names them, the pit stays "9". A move
                // from a non-zero pit to "0" is reported before the new number is posted; since
                // postValue is delivered later, getSelfPitNumber can still return the old number
                // right after this call.
                if (fenShen != temNum) { // 同步麦序
                    // 自己是分身但麦序中找不到自己时, 视为在 9 号麦
                    if ("0" == temNum && null != fenShenUser && AppConfig.getUserId() == fenShenUser?.user_id) {
                        temNum = "9"
                    }
                    if (fenShen != temNum) {
                        // 从麦上掉到 0 时上报
                        if ("0" != fenShen && "0" == temNum) {
                            reportSelfDropWheat(type, oldTime, fenShen, oldData, newPitList)
                        }
                        AppLog.e("--------", "刷新我的麦位:$fenShen  $temNum")
                        pitNumChange.postValue(temNum)
                    }
                }
            }
        }
    }

    /**
     * Logs, as a JSON warning tagged "RoomMicDrop", the room, roles, app and connection state and
     * snapshots of the old seat, the same pit in the new list and the user's seat in the new list,
     * each null when absent.
     */
    private fun reportSelfDropWheat(
        source: String,
        oldTime: Long,
        oldPitNumber: String,
        oldPitList: PitListUpdate?,
        newPitList: PitListUpdate,
    ) {
        val oldResp = oldPitList?.pit_list?.find { it.pit_number == oldPitNumber }
        val newOldPitResp = newPitList.pit_list?.find { it.pit_number == oldPitNumber }
        val newSelfResp = newPitList.pit_list?.find { AppConfig.isSelf(it.user_id) }
        val eventPayload = linkedMapOf<String, Any?>(
            "event" to "self_drop_wheat",
            "source" to source,
            "room_id" to roomId,
            "new_room_id" to newPitList.room_id,
            "self_user_id" to AppConfig.getUserId(),
            "old_pit" to oldPitNumber,
            "new_pit" to "0",
            "old_time" to oldTime,
            "new_time" to newPitList.time,
            "role" to role,
            "actual_role" to actualRole,
            "room_type" to roomType,
            "is_background" to isAppInBackground,
            "im_connected" to isIMConnected(),
            "rtc_mute_mic" to RtcManager.isMuteMic(),
            "wheat_mode" to wheatModeChanged.value,
            "old_pit_snapshot" to buildPitSnapshot(oldResp),
            "new_old_pit_snapshot" to buildPitSnapshot(newOldPitResp),
            "new_self_pit_snapshot" to buildPitSnapshot(newSelfResp),
            "new_pit_summary" to buildPitSummary(newPitList.pit_list)
        )
        EmasLog.w("RoomMicDrop", GsonUtils.toJson(eventPayload))
    }

    private fun buildPitSnapshot(pit: ApplyWheatResp?): Map<String, Any?>? {
        // A missing seat gives null, which appears as null in the JSON payload.
        if (pit == null) return null
        return linkedMapOf(
            "pit_number" to pit.pit_number,
            "user_id" to pit.user_id,
            "has_user_info" to (pit.user_info != null),
            "is_on" to pit.isOn(),
            "voice" to pit.voice,
            "state" to pit.state,
            "shutup" to pit.shutup,
            "cardiac" to pit.cardiac,
            "bind_user_id" to pit.bind_user_id,
            "bind_left_time" to pit.bind_left_time,
            "count_down" to pit.count_down,
            "nickname" to pit.nickname
        )
    }

    private fun buildPitSummary(pitList: List<ApplyWheatResp>?): String {
        // Builds "pit:user:isOn:state" entries joined by "|"; a null user id prints as empty and a
        // null list gives "".
        return (pitList ?: emptyList()).joinToString("|") { pit ->
            "${pit.pit_number}:${pit.user_id.orEmpty()}:${pit.isOn()}:${pit.state}"
        }
    }


    @JvmStatic
    @Synchronized
    fun getPitInfo(user_pit_number: String): ApplyWheatResp {
        // Returns the live seat when found; otherwise a new blank seat with the room and pit
        // number, which is not stored in pitList.
        val data = pitList?.pit_list?.find { it.pit_number == user_pit_number }
        data?.let { return it }
        val applyWheatResp = ApplyWheatResp()
        applyWheatResp.room_id = roomId
        applyWheatResp.pit_number = user_pit_number
        return applyWheatResp
    }

    @JvmStatic
    fun isFastClick(): Boolean {
        // Returns false and records the time only when more than 1000 ms passed since the last
        // accepted click; e.g. clicks at 0, 500 and 1200 ms give false, true, false, since 500 ms
        // does not move lastClickTime.
        val currentTime = Calendar.getInstance().timeInMillis
        val delta = currentTime - lastClickTime
        if (delta > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            return false
        }
        return true
    }

    fun setOtherRoomMicSwitch(b: Boolean) {
        // The switch is published even when no stream id is set, in which case pull and stop do
        // nothing.
        otherRoomMicSwitchChanged.postValue(b)
        if (b) pullOtherRoomStream()
        else stopPullOtherRoomStream()
    }

    fun pullOtherRoomStream() {
        val id = otherRoomHostStreamId ?: return
        RtcManager.pullOtherRoomStream(id)
    }

    fun stopPullOtherRoomStream() {
        val id = otherRoomHostStreamId ?: return
        RtcManager.stopPullOtherRoomStream(id)
    }

    private fun joinChatRoom() {
        val chatRoomId = String.format("room_%s", roomId)
        // Uses the same "room_" prefix as chatRoomId so leaveRoom quits the chat room it joined.
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, JoinChatRoomCallback(chatRoomId))
    }

    private class JoinChatRoomCallback(chatRoomId: String) : RongIMClient.OperationCallback() {

        private val chatRoomId: String

        init {
            this.chatRoomId = chatRoomId
        }

        /**
         * Join results are only logged; a failed join is not retried.
         */
        override fun onSuccess() {
            AppLog.d("RoomManager", "joinChatRoom success: $chatRoomId")
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            AppLog.e("RoomManager", "joinChatRoom failed: $chatRoomId, $errorCode")
        }
    }

    private class LeaveRoomCallback : RongIMClient.OperationCallback() {
        /**
         * The quit result is ignored.
         */
        override fun onSuccess() {}
        override fun onError(error: RongIMClient.ErrorCode?) {}
    }

    /**
     * 特效视频下载完成后分发礼物事件
     */
    private class SpecialDownloadListener(private val item: RoomGiveGiftModel.GiftListBean) : FileDownloadListener() {
        /**
         * Only completed acts; an error or pause leaves the gift unposted.
         */
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun completed(task: BaseDownloadTask?) {
            EventBus.getDefault().post(item)
        }
        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun error(task: BaseDownloadTask?, e: Throwable?) {}
        override fun warn(task: BaseDownloadTask?) {}
    }

    /**
     * 进房倒计时
     */
    private class RoomCountDownTimer : CountDownTimer(countDownTime, 1000L) {
        /**
         * Runs for countDownTime (300,000 ms). Its callbacks use setValue, so the timer must be
         * created on the main thread, whose looper then delivers them.
         */
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            countTimerFinished.value = true
        }
    }

    /**
     * 宝箱领取倒计时
     */
    private class ReceiveBoxCountDownTimer : CountDownTimer(countDownTime, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole seconds, e.g. 299,500 ms left shows "299".
            receiveTimeChanged.value = (millisUntilFinished / 1000L).toString()
        }
        override fun onFinish() {
            isCanReceive = true
            receiveTimeChanged.value = "0"
        }
    }

    fun startReceiveBoxTimer() {
        AppLog.d("startReceiveBoxTimer", "startReceiveBoxTimer")
        // A new timer replaces any running one, and receiving is blocked until it finishes.
        isCanReceive = false
        receiveCountDownTimer?.cancel()
        receiveCountDownTimer = ReceiveBoxCountDownTimer()
        receiveCountDownTimer!!.start()
    }

    fun stopReceiveBoxTimer() {
        // Unblocks receiving at once; setValue here requires the main thread.
        isCanReceive = true
        receiveTimeChanged.value = "0"
        receiveCountDownTimer?.cancel()
    }

    /**
     * 获取分身用户信息
     */
    @JvmStatic
    fun getFenShen(): ApplyWheatResp? {
        // Returns fenShenUser as stored; getSelfPitNumber uses it to report pit "9".
        return fenShenUser
    }

    fun isInRoom(): Boolean {
        // roomId is the in-room flag; checkRoom can set it before joinRoomSuccess runs.
        return roomId != null
    }

    class RoomOnlineParams(var roomId: String?, var isManager: Boolean, var pitNumber: String)
    const val SOLO_ROOM_TYPE = 2 //独聊房类型
    const val SINGING_ROOM_TYPE = 4 //KTV房类型
    const val SINGLE_ROOM_TYPE = 7 //单身房
    private const val MIN_CLICK_DELAY_TIME = 1000 // 快速点击判定间隔
    var isFirstInRoom: Boolean = false //是否第一次用户进入房间
    @JvmField
    var lastGreetingTime: Long = 0 //上次欢迎用户进入时间
    var imStopNum: Int = 0
    var IMIsAgain: Boolean = false
    var IMLastDie: Long = 0
    var countDownTimer: CountDownTimer? = null //进房倒计时
    var isExpired: Boolean = false
    var isCanReceive: Boolean = false //可以领取宝箱
    var isGuildUser: Boolean = false
    var receiveCountDownTimer: CountDownTimer? = null //宝箱倒计时
    var isAppInBackground: Boolean = false //应用是否在后台
    @JvmField
    var role: Int = 0 //用户角色
    var actualRole: Int = 0 //用户实际角色
    @JvmField
    var roomId: String? = null //当前房间id
    var typeId: Int = 0 //当前房间type_id
    var lottery_broadcast_is_show_all: Boolean = false //当前房间幸运礼物是否显示全屏
    /**
     * Cleared on leave and when entering a different room.
     */
    var fenShenUser: ApplyWheatResp? = null
    /**
     * Replaced only by updateWheatList; its time field is what rejects stale updates.
     */
    var pitList: PitListUpdate? = null //房间麦位信息
    @JvmField
    var roomInfoResp: RoomInfoResp? = null //房间信息
    var chatRoomId: String? = null //当前房间聊天ID
    var topicChatRoomId: String? = null //当前topic房间聊天ID
    var needShowNotice: Boolean = false
    var showSelf: Boolean = false
    var luckyMessageLoaded: Boolean = false
    /**
     * 5 * 60 * 1000 = 300,000 ms, shared by both countdown timers.
     */
    private const val countDownTime = (60 * 1000 * 5).toLong()
    /**
     * Read each time the heartbeat loop chooses its next delay.
     */
    private const val FREQUENCY_FOREGROUND: Long = 10000L  // 前台: 10秒一次
    private const val FREQUENCY_BACKGROUND: Long = 10000L  // 后台: 10秒一次
    @JvmField
    var currentPage: Int = 1 //房间当前展示位置
    var currentPageChanged = MutableLiveData<Int>()
    var changePage: UnPeekLiveData<Int> = UnPeekLiveData()
    var roomCover: String = ""
    private var voiceState: Boolean = true

    fun getVoiceState(): Boolean = voiceState

    fun setVoiceState(state: Boolean) {
        voiceState = state
    }
    private var heartbeatJob: Job? = null
    var roomBgPicture: String = ""  // this is room bg
    var roomBgSpecial: String? = ""  // this is room bg src
    var bg_status: Int = 2
    var roomInfoChanged: UnPeekLiveData<RoomInfoResp> = UnPeekLiveData()
    var roomLeaderboardChanged: UnPeekLiveData<LeaderboardRewardBean?> = UnPeekLiveData()

    // region 数据变化事件通知

    var roomType: Int? = -1
        set(value) {
            // Every assignment posts, including the -1 set by leaveRoom.
            field = value
            roomTypeChanged.postValue(value)
        }
    val roomTypeChanged = MutableLiveData<Int?>()

    val roomNameChanged = MutableLiveData<String?>()

    val roomCoverChanged = MutableLiveData<String?>()

    val popularityChanged = MutableLiveData<String?>()

    val roomCodeChanged = MutableLiveData<String?>()
    val roomNoticeChanged = UnPeekLiveData<String?>()

    val bossPitChanged = UnPeekLiveData<Boolean>() //boss位设置

    val luckyMessageVisiChanged = UnPeekLiveData<Boolean?>() //幸运礼物是否显示全屏
    val newPersonMessageChanged = UnPeekLiveData<Int?>() //新人礼物的通知开关

    val isShowWorldChanged = UnPeekLiveData<Int?>()



    val passwordStatusChanged = MutableLiveData<Boolean?>()
    val bannedChanged = MutableLiveData<Boolean?>() //当前用户是否被禁言
    val roomLoveChanged = MutableLiveData<Boolean?>()
    val roomCardiacChanged = MutableLiveData<Boolean?>() //房间是否开启了心动值
    val wheatModeChanged = MutableLiveData<Boolean?>()
    val wheatWaitCountChanged = MutableLiveData<Int?>() //麦序等待人数
    var applyWheat: Boolean =false //我是否在等待上麦中,
    /**
     * Starts as true, so the public screen counts as open before any room sets it.
     */
    val publicScreenChanged = UnPeekLiveData<Boolean?>().apply { value = true } //是否开启公屏功能

    /**
     * 普通房的动态礼物的队列
     */
    @JvmStatic
    val roomAnimQueue: Deque<Any> = LinkedList()
    /**
     * All broadcast and animation queues are cleared in leaveRoom.
     */
    val broadcastGiftQueue: Deque<Any> = LinkedList() //全屏（动画）广播礼物的队列-普通房
    val broadcastGiftQueue2: Deque<Any> = LinkedList() //全屏（飞屏）广播礼物的队列-普通房

    val onlineListRefreshByParams = UnPeekLiveData<RoomOnlineParams?>() //在线列表按参数刷新
    val onlineListRefresh = UnPeekLiveData<Boolean?>()
    val roomOnlineCountChanged = MutableLiveData<String?>() //房间人数发生了变化
    val roomOnlineHeadsChanged = MutableLiveData<List<OnlineListResp>?>() //房间在线用户头像
    val topVipUserChanged = MutableLiveData<RoomInfoResp.TopVipUser?>()
    val fenShenChanged = MutableLiveData<Boolean?>() //是否为分身

    val roomBannerChanged = MutableLiveData<Boolean?>() //房间通知更新


    val receiveTimeChanged: MutableLiveData<String?> = MutableLiveData<String?>()
    val roomBgChanged = MutableLiveData<String?>() //房间背景改变
    val soloRoomBottomMicOccupied = MutableLiveData<Boolean?>(false) // 房间底麦是否被占用（有其他用户在底麦上）

    // endregion

    // region 功能类事件通知
    val messageRecord: ArrayList<EMMessageInfo> = ArrayList<EMMessageInfo>() //历史公屏数据
    /**
     * Maps a message id to the time its 7492 message was posted; written in addMessage and read by
     * getRebatePublicPostAt.
     */
    private val rebatePublicPostAtMap = ConcurrentHashMap<Int, Long>()


    // region 欢迎消息去重（避免推送和本地欢迎消息重复）
    private const val LOCAL_WELCOME_DEDUP_WINDOW_MS = 5000L
    private const val BLIND_BOX_DEDUP_WINDOW_MS = 3000L
    /**
     * Entries are appended in time order, so eviction only needs to look at the front.
     */
    private val localWelcomeMessages: Deque<LocalWelcomeMessage> = LinkedList()
    private val recentBlindBoxMessages: Deque<RecentBlindBoxMessage> = LinkedList()
    private data class LocalWelcomeMessage(val content: String, val userId: String?, val time: Long)
    private data class RecentBlindBoxMessage(val content: String, val time: Long)
    // endregion
    val passwordEvent = UnPeekLiveData<String?>()
    /**
     * "0" means off pit; the fenShenUser case is handled by getSelfPitNumber, not stored here.
     */
    val pitNumChange = UnPeekLiveData<String>() //当前自己的麦序位置
    val countTimerFinished = UnPeekLiveData<Boolean?>()
    val rejoinRoomLiveData = UnPeekLiveData<Boolean?>()
    val luckyGiftPriceToName: MutableMap<String, String> =
        LinkedHashMap<String, String>() //幸运礼物的类别

    val receiveBroadcastGift = UnPeekLiveData<Boolean?>()
    val receiveBroadcastGift2 = UnPeekLiveData<Boolean?>()

    private val mappingJobs = ConcurrentHashMap<String, Job>()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is never
     * cancelled itself, only its jobs.
     */
    private val roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // RongCloud connection status listener to handle reconnection
    var isRongCloudReconnecting = false  // 标记是否在重连中
    private var lastClickTime: Long = 0
    /**
     * Acts only on CONNECTED while the flag raised in joinRoomSuccess is set, clearing it and
     * refreshing the pit list once; other statuses are only logged.
     */
    private val rongConnectionStatusListener = RongIMClient.ConnectionStatusListener { status ->
        AppLog.d("RoomManager", "RongCloud connection status changed to: $status")
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED && isRongCloudReconnecting) {
            isRongCloudReconnecting = false
            AppLog.d("RoomManager", "RongCloud reconnected successfully, immediately refreshing pit list")
            // 重连成功后，立即刷新房间麦位
            refreshPitList()
        }
    }

    val streamQualityLevelUnPeekLiveData = MutableLiveData<ZegoStreamQualityLevel?>()

    // region 礼物

    /**
     * 最近的礼物记录
     */
    val giftRecord = ArrayList<RoomGiveGiftModel.GiftListBean>()

    /**
     * 麦位映射展示状态
     */
    val mappingStateMap = HashMap<String, Boolean>()

    /**
     * 麦位映射礼物队列
     */
    val mappingImageMap = HashMap<String, Queue<RoomGiveGiftModel.GiftListBean>>()

    val newUserRechargeEntry = UnPeekLiveData<NewUserRechargeEntryBean?>()

    val showedNewEntry = UnPeekLiveData<Boolean?>()
    var otherRoomHostStreamId: String? = null

    val receivedTopicChatLog = UnPeekLiveData<TopicChatLog>()
    val headLineInfoChanged = MutableLiveData<HeadLineInfo?>()
    var topicSquareBeanChanged = MutableLiveData<TopicSquareBean?>()
    // The PK ids become null when their PK ends, which their observers wait for.
    val roomPkIdChanged = UnPeekLiveData.Builder<Int?>().setAllowNullValue(true).create()
    val pkRoomIdChanged = UnPeekLiveData<Int?>()
    val groupPkIdChanged = UnPeekLiveData.Builder<Int?>().setAllowNullValue(true).create()
    val paiPaiIdChanged = UnPeekLiveData<RoomPitPkDetail?>()
    val gameIdChanged = MutableLiveData<Long?>()
    val otherRoomMicSwitchChanged = MutableLiveData<Boolean?>()
    @JvmField
    val rippleEntities: MutableMap<String, SVGAVideoEntity> = HashMap()

    /**
     * Registered on a full join and removed in leaveRoom. It only forwards to onMessageReceived,
     * which handles the topic chat room, and returns false.
     */
    private val messageListener: RongIMClient.OnReceiveMessageWrapperListener =
        object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean,
            ): Boolean {
                onMessageReceived(message)
                return false
            }
        }

    // endregion
}
