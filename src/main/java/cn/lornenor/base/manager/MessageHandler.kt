/*
 * Routes incoming IM command messages by the JSON "type" code in their data to app features: room
 * state held by RoomManager, EventBus and LiveEventBus subscribers, dialogs and toasts, and a
 * cached Flutter engine reached over a method channel. receiveMessage is the entry point: it sends
 * theme_push messages to handlerThemeMessage, then offers the payload in turn to
 * handleGodContractMessage and handleWorldMessage, either of which can consume it, then runs
 * handlerChatMessage, short-circuits sugar game names, filters out other rooms and other users,
 * and finally calls handlerRoomMessage. Non-theme payloads must carry type, time and msg, where
 * msg is itself JSON text parsed with Gson into bean classes. Two values persist between messages:
 * rankName, set by code 5200 and used for level gating, and cardiacTime, which suppresses cardiac
 * lists from messages no newer than the last one handled. Every Flutter dispatch hops to the UI
 * thread and is dropped when no engine is cached under game_engine.
 */
package cn.lornenor.base.manager

import android.text.TextUtils
import android.util.Log

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.BroadcastPackageMessage
import cn.lornenor.base.bean.CrystalGameNotifyBean
import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.bean.KtvPushMessage
import cn.lornenor.base.bean.KtvPushMsg
import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.bean.PushExtraBean
import cn.lornenor.base.bean.RoomFishingModel
import cn.lornenor.base.bean.RoomGiftModel
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.bean.RoomUserJoinModel
import cn.lornenor.base.bean.VipOpenModel
import cn.lornenor.base.event.AddRemoveManagerEvent
import cn.lornenor.base.event.AddRongChangeEvent
import cn.lornenor.base.event.DbGameEvent
import cn.lornenor.base.event.FingerGuessModel
import cn.lornenor.base.event.HeadLineInfo
import cn.lornenor.base.event.LeaderboardEvent
import cn.lornenor.base.event.LuckyTeamPushEvent
import cn.lornenor.base.event.PetLuckyValueChangeEvent
import cn.lornenor.base.event.PopularityRoomBean
import cn.lornenor.base.event.RoomApplyWheatCountModel
import cn.lornenor.base.event.RoomBackgroundModel
import cn.lornenor.base.event.RoomBanWheatEvent
import cn.lornenor.base.event.RoomBanWheatModel
import cn.lornenor.base.event.RoomBannedModel
import cn.lornenor.base.event.RoomClearCardiacAllModel
import cn.lornenor.base.event.RoomClearCardiacModel
import cn.lornenor.base.event.RoomClosePitModel
import cn.lornenor.base.event.RoomCountDownModel
import cn.lornenor.base.event.RoomFaceEvent
import cn.lornenor.base.event.RoomGiftEvent
import cn.lornenor.base.event.RoomJoinMountModel
import cn.lornenor.base.event.RoomJoinNobilityModel
import cn.lornenor.base.event.RoomKickOutModel
import cn.lornenor.base.event.RoomManagerModel
import cn.lornenor.base.event.RoomNameModel
import cn.lornenor.base.event.RoomNoticeModel
import cn.lornenor.base.event.RoomOnlineCountEvent
import cn.lornenor.base.event.RoomRollModel
import cn.lornenor.base.event.RoomSwitchdModel
import cn.lornenor.base.event.RoomToneEvent
import cn.lornenor.base.event.RoomUserBanWheatEvent
import cn.lornenor.base.event.StagePropertyEvent
import cn.lornenor.base.event.TopicUserCountEvent
import cn.lornenor.base.event.pk.RoomPKApplyEvent
import cn.lornenor.base.event.pk.RoomPKMatchResultEvent
import cn.lornenor.base.event.pk.RoomPKStartEvent
import cn.lornenor.base.event.pk.RoomPKUpdateEvent
import cn.lornenor.base.event.pk.RoomPitGameStart
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.event.pk.RoomPitPkProgressUpdateEvent
import cn.lornenor.base.event.pk.RoomPitPkResultEvent
import cn.lornenor.base.event.pk.RoomPitPkStart
import cn.lornenor.base.event.pk.RoomPkEndEvent
import cn.lornenor.base.event.pk.Round
import cn.lornenor.base.event.pk.SinglePkMicChangeEvent
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import io.flutter.embedding.engine.FlutterEngineCache
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.TextMessage

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object, so rankName and cardiacTime are single process-wide values shared by every
 * caller of these handlers.
 */
object MessageHandler {
    private const val ballTime = 0L
    private const val wheatModelTime = 0L
    /**
     * Timestamp of the newest gift push whose cardiac_list was posted; the 5020/5095/5111/6202 and
     * 7401 branches post cardiac items only when a message's time is strictly greater, then
     * advance it. With cardiacTime 100, a message at 90 or 100 skips its list and one at 120 posts
     * it and sets 120. It is public and mutable, so any caller can change it.
     */
    var cardiacTime: Long = 0//房间花瓣
    private const val waitCountTime = 0L
    /**
     * Rank value from the latest 5200 push, kept for the life of the process. While empty, the
     * 5019 and fishing branches fall back to the profile's rank_info.rank_name; once set, it takes
     * precedence and must parse as an Int.
     */
    private var rankName = ""

    /**
     * Returns an empty string until a 5200 push has arrived.
     */
    fun getRankName(): String = rankName

    /**
     * The order of checks decides which handler wins: a payload consumed by an earlier handler
     * never reaches the later ones. Any exception (another content class, malformed JSON, a
     * missing type, time or msg key, a non-numeric rank) ends processing of this message and is
     * only logged by the outer catch.
     */
    fun receiveMessage(message: Message) {
        try {
            val messageContent = message.content
            // The cast throws ClassCastException for any content that is not a CommandMessage; the
            // catch below logs it and the message is dropped.
            val messageName = (messageContent as CommandMessage).name
            val messageData = messageContent.data

            // Debug 6002 messages
            try {
                // Looks only for type 6002 so the raw payload is logged; optInt yields -1 when
                // type is absent, and any parse failure is swallowed so non-JSON data still falls
                // through to the checks below.
                val json = JSONObject(messageData)
                val msgType = json.optInt("type", -1)
                if (msgType == 6002) {
                    Log.e("Push6002Listener", "Received 6002 message: $messageData")
                }
            } catch (ignored: Exception) {}

            val target = message.targetId
            // 处理主题消息
            if (THEME_TOPIC == messageName) {
                // Theme messages are routed before the emptiness check and before the room and
                // user filters, so their targetId is never compared with the current room.
                handlerThemeMessage(messageData)
                return
            }

            // TextUtils.isEmpty is true for null and for an empty string, so a command without a
            // name or data stops here.
            if (TextUtils.isEmpty(messageName) || TextUtils.isEmpty(messageData)) {
                return
            }
            // Both handlers below parse the data themselves. handleGodContractMessage requires
            // time and msg as well as type, so a payload lacking any of them throws here and is
            // dropped whole, even when a later handler would have accepted it.
            if (handleGodContractMessage(messageData)){
                return
            }
            if (handleWorldMessage(messageData)) {
                return
            }
            //处理群聊主题消息 --即时聊
            handlerChatMessage(messageData)

            // 糖果娃娃游戏消息
            if (messageName.startsWith("game_sugar")) {
                BaseApp.viewModel.sugarGame.postValue(messageData)
                return
            }
            // 只处理当前房间和当前用户的消息
            if (target.startsWith("room_") && target != String.format("room_%s", RoomManager.roomId)) {
                // Reached when the target names a room other than the current one: with
                // RoomManager.roomId "123", "room_456" returns here, while "room_123" and any
                // target not starting with room_ go on.
                return
            }
            // Same rule for message names: user_ names pass only when they match the logged-in
            // user id, and names without that prefix are not filtered.
            if (messageName.startsWith("user_") && messageName != String.format("user_%s", AppConfig.getUserId())) {
                return
            }
            // targetId is passed on because some room codes (5001, 5210) compare it again with the
            // current room.
            handlerRoomMessage(messageName, messageData, target)
        } catch (e: Exception) {
            LogUtils.e("MessageHandler", "receiveMessage error: " + e.message, e)
        }
    }

    /**
     * Consumes only type 7200 and returns true for it even when no animation is queued; every
     * other type returns false so receiveMessage tries the next handler. With scope_rule 1 the
     * animation is queued only when room_id matches the current room; scope_rule 2 queues it in
     * every room; null or any other value is consumed silently.
     */
    @Throws(JSONException::class)
    private fun handleGodContractMessage(str: String): Boolean {
        val jsonObject = JSONObject(str)
        val type = jsonObject.getInt("type")
        val time = jsonObject.getLong("time")
        val msg = jsonObject.getString("msg")
        when (type) {
            7200 -> {
                val model = convert(msg, VipOpenModel::class.java)
                // scope_rule: 1 本房间, 2 全服
                if (model.scope_rule != null && model.scope_rule == 1) {
                    // The string template makes the comparison textual, so a numeric room_id 123
                    // matches roomId "123".
                    if (RoomManager.roomId == "${model.room_id}") { // 房间
                        RoomManager.addBroadcastAnim(model, false)
                    }
                } else if (model.scope_rule != null && model.scope_rule == 2) {
                    RoomManager.addBroadcastAnim(model, false)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Consumes 7401 and 7315 and returns false for every other type. 7401 posts a bare true signal
     * with no payload; 7315 forwards msg as popup text.
     */
    @Throws(JSONException::class)
    private fun handleWorldMessage(str: String): Boolean {
        val json = JSONObject(str)
        val type = json.getInt("type")
        when (type) {
            7401 -> {
                LiveEventBus.get("live_bus_chat_progress_gang_up", Boolean::class.java)
                    .post(true)
                return true
            }
            7315 -> {
                // 弹出全屏消息
                val popupMessage = json.getString("msg")
                AppLog.d("handleWorldMessage", popupMessage)
                // An empty msg is still consumed, so later handlers never see it, but nothing is
                // posted.
                if (popupMessage.isEmpty()) {
                    return true
                }
                LiveEventBus.get("live_bus_show_popup_message", String::class.java)
                    .post(popupMessage)
                return true
            }
            else -> return false
        }
    }

    /**
     * 即时聊天相关聊天群聊消息
     */
    @Throws(JSONException::class)
    private fun handlerChatMessage(str: String) {
        // Requires type and msg, and throws JSONException without them, which aborts
        // receiveMessage. Codes not listed below are ignored and nothing is returned, so the
        // caller always continues afterwards.
        val json = JSONObject(str)
        val type = json.getInt("type")
        val msg = json.getString("msg")

        when (type) {
            // Add-member codes post only a true flag, without the member data.
            8060, 8070 -> {//群聊添加人员
                LiveEventBus.get("live_bus_group_chat_add", Boolean::class.java)
                    .post(true)
            }
            8061, 8062 -> {//群聊踢人 批量踢人
                // Parse failures here and in the two branches like it are printed and swallowed,
                // so a bad msg never stops the rest of receiveMessage.
                try {
                    val bean = GsonUtils.fromJson(msg, AddRemoveManagerEvent::class.java)
                    LiveEventBus.get("live_bus_group_chat_add_remove_member", AddRemoveManagerEvent::class.java).post(bean)
                } catch (e: Exception) {
                    // 解析失败或不是 JSON 对象（可能解析了一个纯字符串）
                    e.printStackTrace()
                }

            }
            8063 -> {//群解散
                LiveEventBus.get("live_bus_group_chat_dissolve", Boolean::class.java)
                    .post(true)
            }
            8064 -> {//全员禁言
                LiveEventBus.get("live_bus_group_chat_all_banned", Boolean::class.java)
                    .post(true)
            }
            8065 -> {//全员解除禁言
                LiveEventBus.get(
                    "live_bus_group_chat_all_lift_banned",
                    Boolean::class.java
                )
                    .post(true)
            }
            8066, 8067 -> {//禁言成功
                try {
                    val bean = GsonUtils.fromJson(msg, AddRemoveManagerEvent::class.java)
                    LiveEventBus.get("live_bus_group_chat_member_banned", AddRemoveManagerEvent::class.java).post(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            8068, 8069 -> {//群聊设置管理员 取消管理员

                try {
                    val bean = GsonUtils.fromJson(msg, AddRemoveManagerEvent::class.java)
                    LiveEventBus.get("live_bus_group_chat_add_remove_manager", AddRemoveManagerEvent::class.java).post(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Forwards the msg text unparsed.
            8080 -> {//匹配进度
                LiveEventBus.get("live_bus_fast_match_progress", String::class.java)
                    .post(msg)
            }
        }
    }

    /**
     * 处理主题消息
     */
    @Throws(JSONException::class)
    fun handlerThemeMessage(data: String) {
        // Public, and called from receiveMessage for the theme_push name. Requires type and time;
        // msg is optional, opt returns it as an object, array or string, and toString turns it
        // back into text, or an empty string when absent.
        val json = JSONObject(data)
        val type = json.getInt("type")
        val time = json.getLong("time")
        val msgObj = json.opt("msg")
        val strMsg = if (msgObj != null) msgObj.toString() else ""

        Log.d("接收到广场消息$type", strMsg)

        when (type) {
            5073 -> {//头条消息
                // sendEvent parses msg with Gson into the class and posts it on the default
                // EventBus.
                sendEvent(strMsg, HeadLineInfo::class.java)
            }
            5096 -> {//组队消息
                try {
                    // 5096 payloads are split by their inner type: xinyun goes to the lucky team
                    // bus, anything else is forwarded to Flutter with its action. Parse failures
                    // are logged here and do not propagate.
                    val jsonObj = JSONObject(strMsg)
                    val action = jsonObj.optString("action")
                    val pushType = jsonObj.optString("type")

                    if (pushType.equals("xinyun", ignoreCase = true)) {
                        // Lucky team
                        LogUtils.dTag("LuckyTeamLog", "RongCloud received lucky team push: msg = $strMsg")
                        LiveEventBus.get("luckyTeamPush", LuckyTeamPushEvent::class.java)
                            .post(LuckyTeamPushEvent.fromRaw(strMsg))
                    } else {
                        // Normal draw or other actions
                        LogUtils.d("TeamPush", "RongCloud received type 5096 theme push message: msg = $strMsg")
                        dispatchThemePushToFlutter(action, strMsg)
                    }
                } catch (e: Exception) {
                    LogUtils.e("MessageHandler", "Error parsing 5096 message: ${e.message}", e)
                }
            }
            5074 -> {//主题用户动画总数
                sendEvent(strMsg, TopicUserCountEvent::class.java)
            }
            7001, 7002, 7003 -> {
                // Sugar codes, and the 9001 to 9003 codes below, go both to EventBus subscribers
                // and to the Flutter game engine, so each side receives the same msg text.
                val bus = DbGameEvent(strMsg, type)
                EventBus.getDefault().post(bus)
                dispatchSugarPushToFlutter(type, strMsg)
            }
            9001, 9002, 9003 -> {
                val bus = DbGameEvent(strMsg, type)
                EventBus.getDefault().post(bus)
                dispatchDuoBaoPushToFlutter(type, strMsg)
            }
            9008 -> {//Yabao round draw
                // 9008 and 9009 go only to Flutter; the dispatcher picks the channel method from
                // the type.
                dispatchYabaoPushToFlutter(type, strMsg)
            }
            9009 -> {//Yabao
                dispatchYabaoPushToFlutter(type, strMsg)
            }
        }
    }

    /**
     * Looks up the cached engine, then on the UI thread opens the game channel and calls
     * onTeamDraw when action is draw, otherwise onTeamStatusChanged, with msg parsed into a Map. A
     * missing engine drops the push with a debug log; errors inside the UI-thread block are only
     * logged.
     */
    private fun dispatchThemePushToFlutter(action: String, msgData: String) {
        val engine = FlutterEngineCache.getInstance().get("game_engine")
        if (engine != null) {
            // Flutter expects platform channel calls on the platform main thread, hence the hop
            // before the channel is touched.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                try {
                    // A new MethodChannel object is made per push on the engine's binary
                    // messenger; the Dart side listens by channel name, so no instance needs to be
                    // kept between pushes.
                    val channel = io.flutter.plugin.common.MethodChannel(engine.dartExecutor.binaryMessenger, "cn.lornenor.room/game")
                    if (action == "draw") {
                        // Gson turns JSON numbers in an untyped Map into Double, so a field of 42
                        // reaches Dart as 42.0.
                        val map = com.blankj.utilcode.util.GsonUtils.fromJson<Map<String, Any>>(msgData, object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type)
                        channel.invokeMethod("onTeamDraw", map)
                        LogUtils.d("MessageHandler", "Dispatched onTeamDraw to Flutter: $msgData")
                    } else {
                        val map = com.blankj.utilcode.util.GsonUtils.fromJson<Map<String, Any>>(msgData, object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type)
                        channel.invokeMethod("onTeamStatusChanged", map)
                        LogUtils.d("MessageHandler", "Dispatched onTeamStatusChanged to Flutter: arguments=$map")
                    }
                } catch (e: Exception) {
                    LogUtils.e("MessageHandler", "Error dispatching team push to Flutter: ${e.message}", e)
                }
            }
        } else {
            LogUtils.d("MessageHandler", "Flutter game engine is not active or cached, team push message ignored.")
        }
    }

    /**
     * Only 9008 and 9009 produce a call; other types do nothing. Unlike the theme dispatcher, a
     * missing engine is dropped without a log line.
     */
    private fun dispatchYabaoPushToFlutter(type: Int, message: String) {
        val engine = FlutterEngineCache.getInstance().get("game_engine")
        if (engine != null) {
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                try {
                    val channel = io.flutter.plugin.common.MethodChannel(engine.dartExecutor.binaryMessenger, "cn.lornenor.room/game")
                    when (type) {
                        9008 -> { // Round draw
                            // 9008 is reduced to four fields instead of forwarding the whole
                            // round. A missing round or prize yields "", 0.0 and "" for the prize
                            // fields; a present prize without times gives NaN, since optDouble
                            // without a fallback returns NaN.
                            val rootJson = JSONObject(message)
                            val round = rootJson.optJSONObject("round")
                            val prize = round?.optJSONObject("prize")
                            val prizeName = prize?.optString("name") ?: ""
                            val prizeTimes = prize?.optDouble("times") ?: 0.0
                            val typeTag = prize?.optString("times_tag") ?: ""
                            
                            val userId = AppConfig.getUserId() ?: ""
                            val participatingUsers = round?.optJSONObject("participating_users")
                            // participating_users is an object keyed by user id, with the win as
                            // the value. {"42":150} for user 42 gives 150.0. If the id is absent,
                            // or participating_users itself is missing, 0.0 is used.
                            val winAmount = participatingUsers?.optDouble(userId, 0.0) ?: 0.0

                            val customMap = hashMapOf<String, Any?>(
                                "prize_name" to prizeName,
                                "prize_times" to prizeTimes,
                                "times_tag" to typeTag,
                                "win_amount" to winAmount
                            )
                            channel.invokeMethod("onYabaoDraw", customMap)
                            LogUtils.d("MessageHandler", "Dispatched onYabaoDraw to Flutter: prizeName=$prizeName, prizeTimes=$prizeTimes, winAmount=$winAmount")
                        }
                        9009 -> { // Yabao status change
                            // A payload that starts with { after trimming is sent as a Map;
                            // anything else, such as a bare number or array text, is sent as the
                            // original string.
                            channel.invokeMethod("onYabaoStatusChanged", if (message.trim().startsWith("{")) com.blankj.utilcode.util.GsonUtils.fromJson<Map<String, Any>>(message, object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type) else message)
                            LogUtils.d("MessageHandler", "Dispatched onYabaoStatusChanged to Flutter: $message")
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("MessageHandler", "Error dispatching yabao push to Flutter: ${e.message}", e)
                }
            }
        }
    }

    /**
     * 9002 becomes onDuoBaoDraw with a map built from several possible layouts; 9001 and 9003
     * become onDuoBaoRefresh carrying only the type number.
     */
    private fun dispatchDuoBaoPushToFlutter(type: Int, message: String) {
        val engine = FlutterEngineCache.getInstance().get("game_engine")
        if (engine != null) {
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                try {
                    val channel = io.flutter.plugin.common.MethodChannel(engine.dartExecutor.binaryMessenger, "cn.lornenor.room/game")
                    if (type == 9002) {
                        val customMap = hashMapOf<String, Any?>()
                        if (message.trim().startsWith("{")) {
                            try {
                                val rootJson = JSONObject(message)
                                // The prize can sit under round, at the top level, or under item.
                                // Without a round object, round is the root itself, so the round
                                // lookups below read the top level.
                                val round = rootJson.optJSONObject("round") ?: rootJson
                                val prize = round.optJSONObject("prize") ?: rootJson.optJSONObject("prize") ?: rootJson.optJSONObject("item")
                                // With a prize, its name is used even when empty; without one, the
                                // top-level prize_name, then the built-in default title.
                                customMap["prize_name"] = prize?.optString("name") ?: rootJson.optString("prize_name", "夺宝大奖")
                                // A non-empty icon wins; otherwise a present prize supplies image
                                // even if that is empty, and the top-level prize_image is read
                                // only when there is no prize object at all.
                                customMap["prize_image"] = prize?.optString("icon")?.takeIf { it.isNotEmpty() } ?: prize?.optString("image") ?: rootJson.optString("prize_image", "")
                                // With a prize object, coin is used (default 0.0); without one,
                                // win_amount, then gold, then 0.0. For example {"gold":50} with no
                                // prize gives 50.0.
                                customMap["win_amount"] = prize?.optDouble("coin", 0.0) ?: rootJson.optDouble("win_amount", rootJson.optDouble("gold", 0.0))
                                // victory_user from round, falling back to the top level, then 0.
                                customMap["victory_user"] = round.optLong("victory_user", rootJson.optLong("victory_user", 0))
                                
                                // Here participating_users is an array, read from round first;
                                // each element is stringified, so [7,"8"] becomes ["7","8"]. The
                                // key is left out when no array exists.
                                val userList = round.optJSONArray("participating_users") ?: rootJson.optJSONArray("participating_users")
                                if (userList != null) {
                                    val list = mutableListOf<String>()
                                    for (i in 0 until userList.length()) {
                                        list.add(userList.get(i).toString())
                                    }
                                    customMap["participating_users"] = list
                                }
                            } catch (e: Exception) {
                                LogUtils.e("MessageHandler", "Error parsing 9002 json: ${e.message}", e)
                            }
                        }
                        // raw is added after the parse attempt, so a non-JSON or half-parsed 9002
                        // still reaches Flutter with the original text and whichever keys were set
                        // before a failure.
                        customMap["raw"] = message
                        channel.invokeMethod("onDuoBaoDraw", customMap)
                        LogUtils.d("MessageHandler", "Dispatched onDuoBaoDraw to Flutter: type=$type, forwardArgs=$customMap")
                    } else {
                        channel.invokeMethod("onDuoBaoRefresh", type)
                        LogUtils.d("MessageHandler", "Dispatched onDuoBaoRefresh to Flutter: type=$type")
                    }
                } catch (e: Exception) {
                    LogUtils.e("MessageHandler", "Error dispatching duobao push to Flutter: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Forwards 7001 to 7003 as a map that always holds type and raw, plus top-level fields and
     * users when msg is a JSON object. 7003 calls onSugarDraw; 7001 and 7002 call onSugarRefresh.
     */
    private fun dispatchSugarPushToFlutter(type: Int, message: String) {
        val engine = FlutterEngineCache.getInstance().get("game_engine")
        if (engine != null) {
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
                try {
                    val channel = io.flutter.plugin.common.MethodChannel(engine.dartExecutor.binaryMessenger, "cn.lornenor.room/game")
                    val customMap = hashMapOf<String, Any?>()
                    customMap["type"] = type
                    customMap["raw"] = message
                    
                    try {
                        if (message.trim().startsWith("{")) {
                            val rootJson = org.json.JSONObject(message)
                            // Defaults apply when a key is missing or not numeric: game_id and
                            // join_num 0, game_type and game_status 1, allow_num 3.
                            customMap["game_id"] = rootJson.optInt("game_id", 0)
                            customMap["game_type"] = rootJson.optInt("game_type", 1)
                            customMap["game_status"] = rootJson.optInt("game_status", 1)
                            customMap["allow_num"] = rootJson.optInt("allow_num", 3)
                            customMap["join_num"] = rootJson.optInt("join_num", 0)
                            
                            val usersArray = rootJson.optJSONArray("users")
                            if (usersArray != null) {
                                val usersList = mutableListOf<HashMap<String, Any?>>()
                                for (i in 0 until usersArray.length()) {
                                    // getJSONObject throws on a non-object element; the catch then
                                    // leaves users out entirely, because the list is stored only
                                    // after the loop, while the top-level fields already set are
                                    // kept.
                                    val user = usersArray.getJSONObject(i)
                                    val uMap = hashMapOf<String, Any?>()
                                    uMap["user_id"] = user.optInt("user_id", 0)
                                    uMap["user_code"] = user.optInt("user_code", 0)
                                    uMap["nickname"] = user.optString("nickname", "")
                                    uMap["head_picture"] = user.optString("head_picture", "")
                                    uMap["join_time"] = user.optString("join_time", "")
                                    // get_num falls back to gold, then score, then 0, so
                                    // {"score":12} gives 12; result defaults to -1 when absent.
                                    uMap["get_num"] = user.optInt("get_num", user.optInt("gold", user.optInt("score", 0)))
                                    uMap["result"] = user.optInt("result", -1)
                                    usersList.add(uMap)
                                }
                                customMap["users"] = usersList
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e("MessageHandler", "Error parsing sugar push json: ${e.message}", e)
                    }

                    if (type == 7003) {
                        channel.invokeMethod("onSugarDraw", customMap)
                        LogUtils.d("MessageHandler", "Dispatched onSugarDraw to Flutter: type=$type, forwardArgs=$customMap")
                    } else {
                        channel.invokeMethod("onSugarRefresh", customMap)
                        LogUtils.d("MessageHandler", "Dispatched onSugarRefresh to Flutter: type=$type, forwardArgs=$customMap")
                    }
                } catch (e: Exception) {
                    LogUtils.e("MessageHandler", "Error dispatching sugar push to Flutter: ${e.message}", e)
                }
            }
        }
    }

    /**
     * 房间消息
     */
    @Throws(JSONException::class)
    fun handlerRoomMessage(
        topic: String,
        data: String,
        targetId: String
    ) {//消息名称在自己用户的时候是userId 房间的时候是roomId
        // Public; receiveMessage calls it after filtering. Requires type, time and msg as a
        // string; time orders the gift branches and is stamped on pit list updates. Codes not
        // listed do nothing.
        val json = JSONObject(data)
        val type = json.getInt("type")
        val time = json.getLong("time")
        val strMsg = json.getString("msg")

        when (type) {
            5000 -> {//全服广播礼包
                // Broadcast packages arrive as a JSON array; a parse error is swallowed and leaves
                // bean null, so nothing is shown.
                var bean:List<BroadcastPackageMessage>?=null
                try {
                    val listType = GsonUtils.getListType(BroadcastPackageMessage::class.java)
                    Log.d("dev接收全服广播房间消息$type", strMsg)
                    bean = GsonUtils.fromJson(strMsg, listType)
                }catch (e:Exception){}
                if (bean!=null){
                    for(item in bean){
                        // 6074 items become a public-screen text message whose extra is a
                        // PushExtraBean copy of the item's extra, but only when the user's level
                        // reaches need_level. The level is the profile rank_name, or "0" when
                        // empty; with need_level 3, rank "5" posts and rank "2" does not. A
                        // non-numeric rank throws and ends the whole message.
                        if(item.type==6074){
                            val messageInfo=EMMessageInfo()
                            val extra= PushExtraBean();
                            extra.type=item.type
                            extra.logo=item.extra?.logo
                            extra.show_label_id=item.extra?.show_label_id
                            extra.show_area=item.extra?.show_area
                            extra.user_id=item.extra?.user_id
                            extra.room_id=item.extra?.room_id
                            extra.need_level=item.extra?.need_level?:0
                            extra.mood=item.extra?.mood
                            extra.gift_price=item.extra?.gift_price
                            val level = AppConfig.getUser()?.rank_info?.rank_name;
                            var userLevel=if (TextUtils.isEmpty(level)) {"0"} else{level}
                            Log.d("dev接收全服广播","${item.type}")
                            Log.d("dev接收全服广播等级","$userLevel")
                            Log.d("dev接收全服消息等级","${item.extra?.need_level}")
                            if(item.extra!=null&&!TextUtils.isEmpty(userLevel)){
                                if(item.extra!!.need_level<= userLevel!!.toInt()){
                                    val luckyMessageBean=EMMessageInfo.LuckyMessageBean()
                                    luckyMessageBean.content=item.content;
                                    luckyMessageBean.extra=extra;
                                    messageInfo.text=luckyMessageBean;
                                    val emMessage=TextMessage.obtain(item.content);
                                    emMessage.extra= GsonUtils.toJson(extra)
                                    messageInfo.extra=extra
                                    messageInfo.emMessage=emMessage
                                    RoomManager.addMessage(emMessage, 0);
                                }
                            }
                        }
                        // 6075 items carry a data list; each entry without its own extra inherits
                        // the item's, and each entry is queued as a broadcast animation under the
                        // same level rule as 6074, which here reads the profile rank and not
                        // rankName.
                        if(item.type==6075){
                            val level = AppConfig.getUser()?.rank_info?.rank_name;
                            var userLevel=if (TextUtils.isEmpty(level)) {"0"} else{level}
                            Log.d("dev接收全服广播","${item.type}")
                            Log.d("dev接收全服广播等级","$userLevel")
                            Log.d("dev接收全服消息等级","${item.extra?.need_level}")
                            if(item.data!=null){
                                for(itemdata in item.data!!){
                                    if(itemdata.extra==null){
                                        itemdata.extra = item.extra;
                                    }
                                    Log.d("dev接收全服广播","${itemdata.extra?.type}")
                                    if(item.extra!=null && !TextUtils.isEmpty(userLevel)){
                                        if(item.extra!!.need_level<= userLevel!!.toInt()){
                                            RoomManager.addBroadcastAnim(itemdata, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            5001 -> {// 房间人气
                // 5001 checks targetId again because targets without the room_ prefix pass the
                // filter in receiveMessage.
                if (targetId != String.format("room_%s", RoomManager.roomId)) {
                    return
                }
                val bean = convert(strMsg, PopularityRoomBean::class.java)
                RoomManager.popularityChanged.postValue(bean.popularity)
            }

            5092 -> {// 礼物　人气    在线头像更新推送
                // The online count is always posted; the heads list only when non-empty, so an
                // empty users array leaves observers with the previous heads.
                val json = GsonUtils.fromJson(strMsg, RoomOnlineCountEvent::class.java)
                RoomManager.roomOnlineCountChanged.postValue(json.count)
                if (json.users != null && json.users.isNotEmpty()) {
                    RoomManager.roomOnlineHeadsChanged.postValue(json.users)
                }
            }

            5003 -> {// 坐骑
                val bean = convert(strMsg, RoomJoinMountModel::class.java)
                EventBus.getDefault().post(bean)
            }

            5007 -> {//禁言
                val model = GsonUtils.fromJson(strMsg, RoomBannedModel::class.java)
                // Applies only to the current user: bannedChanged gets true for action "1" and
                // false for any other action.
                if (AppConfig.isSelf(model.getUser_id())) {
                    RoomManager.bannedChanged.postValue(model.action == "1")
                }
            }

            5005 -> {//排麦
                val bean = convert(strMsg, RoomApplyWheatCountModel::class.java)
                if (bean.count == 0) {
                    //记录是否申请了排麦
                    RoomManager.applyWheat = false
                }
                RoomManager.wheatWaitCountChanged.postValue(bean.count)
            }

            5004 -> {//贵族
                val bean = convert(strMsg, RoomJoinNobilityModel::class.java)
                EventBus.getDefault().post(bean)
            }

            5011 -> {//关闭麦位
                sendEvent(strMsg, RoomClosePitModel::class.java)
            }

            5013 -> {//房间花瓣
                sendEvent(strMsg, RoomClearCardiacModel::class.java)
            }
            5014 -> {//房间花瓣(全麦)
                sendEvent(strMsg, RoomClearCardiacAllModel::class.java)
            }

            5015, 5016 -> {//设置管理
                val model = GsonUtils.fromJson(strMsg, RoomManagerModel::class.java)
                if (AppConfig.isSelf(model.getUser_id())) {
                    // 5015 sets role 2 and 5016 role 3, written to RoomManager and to both cached
                    // copies in roomInfoResp so later reads agree.
                    val role = if (type == 5015) 2 else 3
                    RoomManager.role = role
                    RoomManager.roomInfoResp?.user_info?.role = role
                    if (RoomManager.roomInfoResp?.room_info != null) {
                        RoomManager.roomInfoResp?.room_info?.role = role
                    }
                }
            }


            5019 -> {
                val msg = GsonUtils.fromJson(strMsg, RoomGiftModel::class.java)
                if (msg != null && msg.list != null) {
                    // Level gating is triggered by the substring need_level anywhere in msg;
                    // need_level is then read from the same JSON as a PushExtraBean. A stored
                    // rankName takes precedence over the profile rank, so with need_level 5 and
                    // rankName "3" nothing is shown. Gated gifts use addBroadcastAnim2, ungated
                    // ones addBroadcastAnim.
                    if (strMsg.contains("need_level")) { //包含等级关键字，判断等级再展示动画
                        val bean = GsonUtils.fromJson(strMsg, PushExtraBean::class.java)
                        if (rankName.isEmpty()) {
                            val level = AppConfig.getUser()?.rank_info?.rank_name;
                            var userLevel = if (TextUtils.isEmpty(level)) {"0"} else{level}
                            if (bean.need_level <= userLevel!!.toInt()) {
                                for (item in msg.list) {
                                    RoomManager.addBroadcastAnim2(RoomGiftEvent(msg.room_id, item, msg.special), false)
                                    // In every path, an item with a special value also posts a
                                    // StagePropertyEvent carrying it.
                                    if (!TextUtils.isEmpty(item.special)){
                                        val event = StagePropertyEvent()
                                        event.setSpecial(item.special)
                                        EventBus.getDefault().post(event)
                                    }
                                }
                             }
                        } else {
                            if (bean.need_level <= rankName.toInt()) {
                                for (item in msg.list) {
                                    RoomManager.addBroadcastAnim2(RoomGiftEvent(msg.room_id, item, msg.special), false)

                                    if (!TextUtils.isEmpty(item.special)){
                                        val event = StagePropertyEvent()
                                        event.setSpecial(item.special)
                                        EventBus.getDefault().post(event)
                                    }
                                }
                            }
                        }
                    } else {
                        for (item in msg.list) {
                            RoomManager.addBroadcastAnim(RoomGiftEvent(msg.room_id, item, msg.special), false)
                            if (!TextUtils.isEmpty(item.special)){
                                val event = StagePropertyEvent()
                                event.setSpecial(item.special)
                                EventBus.getDefault().post(event)
                            }
                        }
                    }
                }
            }

            5020, 5095, 5111 ,6202-> {
                // Shared by four gift codes. Records are added only for gifts sent by others, so
                // the current user's own gifts are skipped; a missing item head_picture is filled
                // from the top-level one.
                val bean = GsonUtils.fromJson(strMsg, RoomGiveGiftModel::class.java)
                for (item in bean.gift_list) {
                    if (!AppConfig.isSelf(item.user_id_from.toString())) {
                        if (item.head_picture.isNullOrEmpty()) {
                            item.head_picture = bean.head_picture
                        }
                        RoomManager.addGiftRecord(item)
                    }
                }
                // Out-of-order or repeated pushes still add gift records, but their cardiac items
                // are not posted.
                if (time > cardiacTime) {
                    cardiacTime = time
                    for (item in bean.cardiac_list) {
                        EventBus.getDefault().post(item)
                    }
                }
            }

            5021, 5030, 5054, 8031, 8033->//钓鱼
            {
                // Each item's extra.need_level is compared with rankName when set, otherwise with
                // the profile rank or "0". Of the codes in this branch, 5054 goes to
                // addBroadcastAnim2 and the others to addBroadcastAnim. A null or empty list does
                // nothing.
                val items: List<RoomFishingModel>? = GsonUtils.fromJson(strMsg, GsonUtils.getListType(RoomFishingModel::class.java))
                val level = AppConfig.getUser()?.rank_info?.rank_name
                var userLevel = if (TextUtils.isEmpty(level)) {"0"} else{level}
                if (items != null && !items.isEmpty()) {
                    for (bean in items) {
                        val extra = bean.extra
                        if (rankName.isEmpty()) {
                            if (extra.need_level <= userLevel!!.toInt()) {
                                if (type == 5019 || type == 5054) {
                                    RoomManager.addBroadcastAnim2(bean, false)
                                } else {
                                    RoomManager.addBroadcastAnim(bean, false)
                                }
                            }
                        } else {
                            if (extra.need_level <= rankName.toInt()) {
                                if (type == 5019 || type == 5054) {
                                    RoomManager.addBroadcastAnim2(bean, false)
                                } else {
                                    RoomManager.addBroadcastAnim(bean, false)
                                }
                            }
                        }
                    }
                }
            }

            6072, 6073 -> {
                // These codes bypass level gating and use addBroadcastAnim2 with its default
                // second argument.
                val items: List<RoomFishingModel> = GsonUtils.fromJson(strMsg, GsonUtils.getListType(RoomFishingModel::class.java))
                for (bean in items) {
                    RoomManager.addBroadcastAnim2(bean)
                }
            }

            5200->{// 房间 - 推送类型（消息内容）
                val json = JSONObject(strMsg)
                // getString throws when rank_name is absent, which leaves the previous rankName in
                // place.
                rankName = json.getString("rank_name")
            }
            5210->{// 房间 - 用户收到房间 banner 模块信息
                // Only a banner push aimed at the current room triggers a refresh.
                if (targetId == String.format("room_%s", RoomManager.roomId)) {
                    RoomManager.roomBannerChanged.postValue(true)
                }
            }

            5311, 5312, 5313, 5314 -> {//ktv
                // The push code is kept in KtvPushMessage so one subscriber can tell the four
                // codes apart.
                val convert = convert(strMsg, KtvPushMsg::class.java)
                EventBus.getDefault().post(KtvPushMessage(type, convert))
            }

            5022 -> {//房间密码开关
                val convert = convert(strMsg, RoomSwitchdModel::class.java)
                // The switch codes treat action "1" as on and every other value as off.
                RoomManager.passwordStatusChanged.postValue("1" == convert.action)
            }

            5023 -> {//房间心动值开关
                val convert = convert(strMsg, RoomSwitchdModel::class.java)
                RoomManager.roomCardiacChanged.postValue(convert.action == "1")
            }

            5024 -> {//房间到闲置是否需要下麦
                val convert = GsonUtils.fromJson(strMsg, RoomSwitchdModel::class.java)
                RoomManager.wheatModeChanged.postValue(convert.action == "1")
            }
            5025 -> {//修改房间名称
                val convert = convert(strMsg, RoomNameModel::class.java)
                RoomManager.roomNameChanged.postValue(convert.room_name)

            }
            5028 -> {//切换房间背景
                val convert = convert(strMsg, RoomBackgroundModel::class.java)
                RoomManager.updateRoomBackground(convert.background, convert.special)
            }
            5029 -> {//问候语
                val convert = convert(strMsg, RoomNoticeModel::class.java)
                val greeting: String? = convert.greeting
                // Empty greetings are ignored, so the notice flag is raised only when there is
                // text to show.
                if (!greeting.isNullOrEmpty()) {
                    RoomManager.needShowNotice = true
                    RoomManager.roomNoticeChanged.postValue(convert.greeting)
                }
            }
            5032 -> {//麦位列表更新
                val pitListUpdate = GsonUtils.fromJson(strMsg, PitListUpdate::class.java)
                // time is copied into the update before it is handed over, along with its code as
                // a string.
                pitListUpdate.time = time
                RoomManager.updateWheatList(pitListUpdate,"5032")
            }
            5093 -> {//房间分身
                val pitListUpdate = GsonUtils.fromJson(strMsg, PitListUpdate::class.java)
                // 房间模块分身逻辑
                AppLog.e("--------------","收到房间分身："+pitListUpdate.pit_list)
                // A null pit_list is ignored entirely. An empty list clears the clone user; a
                // non-empty one takes its first entry and forces its pit_number to "9". Either way
                // observers are notified and the pit list is fetched again; only the owner gets a
                // toast.
                if (pitListUpdate.pit_list!=null){
                    if (pitListUpdate.pit_list.size!=0){
                        RoomManager.fenShenUser=pitListUpdate.pit_list[0]
                        RoomManager.fenShenUser?.pit_number="9"
                        if (RoomManager.roomInfoResp?.isOwner == true){
                            ToastUtils.showShort("开启分身成功")
                        }
                    } else{
                        RoomManager.fenShenUser=null
                        if (RoomManager.roomInfoResp?.isOwner == true){
                            ToastUtils.showShort("取消分身成功")
                        }
                    }
                    RoomManager.fenShenChanged.postValue(true)
                    BaseApp.viewModel.refreshPitList(RoomManager.roomId)

                }
            }
            5094 -> {//房间榜首贵宾
                val topVipUser = GsonUtils.fromJson(strMsg, RoomInfoResp.TopVipUser::class.java)
                RoomManager.topVipUserChanged.postValue(topVipUser)
            }

            5034 -> {//踢人
                // Only the current user is affected; action "4" becomes a connection-change event
                // instead of posting the kick model.
                val convert = GsonUtils.fromJson(strMsg, RoomKickOutModel::class.java)
                if (AppConfig.isSelf(convert.user_id)) {
                    if ("4" == convert.action) {//永久踢出
                        AppLog.e("--------im掉线5034: ", convert.action)
                        EventBus.getDefault().post(AddRongChangeEvent("与服务器断开连接"))
                    } else {
                        EventBus.getDefault().post(convert)
                    }
                }
            }

            5036 -> {//禁麦
                val bean = convert(strMsg, RoomBanWheatModel::class.java)
                // Every client gets the pit ban state; the affected user also gets a user event
                // and, when banned, the local audio stream is muted. Lifting the ban does not
                // unmute here.
                EventBus.getDefault().post(RoomBanWheatEvent(bean.room_id, bean.pit_number, bean.action=="1"))
                if (AppConfig.isSelf(bean.user_id)){
                    val event = RoomUserBanWheatEvent(bean.room_id, bean.user_id,bean.action=="1")
                    EventBus.getDefault().post(event )
                    if(event.isBanWheat) {
                        RtcManager.muteLocalAudioStream(true)
                    }
                }

            }
            5037 -> {//用户进房
                sendEvent(strMsg, RoomUserJoinModel::class.java)
            }
            5038 -> {//倒计时
                sendEvent(strMsg, RoomCountDownModel::class.java)
            }
            5039 -> {//房间roll点
                sendEvent(strMsg, RoomRollModel::class.java)
            }
            5041 -> {//房间表情
                sendEvent(strMsg, RoomFaceEvent::class.java)
            }
            5042 -> {//日志上传
                RtcManager.uploadLog()
            }
            5047 -> {//提示音
                sendEvent(strMsg, RoomToneEvent::class.java)
            }
            5043 -> {//公屏开关推送
                val jsonObject = org.json.JSONObject(strMsg)
                val status = jsonObject.getInt("status")
                // status 1 means on; any other value means off.
                RoomManager.publicScreenChanged.postValue(status == 1)
            }
            5062 -> {
                // Posted sticky: EventBus keeps the latest event of this class, so a subscriber
                // registering later still receives it.
                sendStickyEvent(strMsg, RoomUserJoinModel::class.java)
            }
            5301 -> {//游戏模块
                val bean=convert(strMsg, RoomPitGameStart::class.java)
                // third_game_status 1 publishes the game id; any other status clears it to null
                // and also posts the bean.
                if (bean.third_game_status==1){
                    RoomManager.gameIdChanged.postValue(bean.third_game_id?.toLong())
                } else{
                    RoomManager.gameIdChanged.postValue(null)
                    EventBus.getDefault().post(bean)
                }
            }
            6075, 6076 -> {//游戏模块
                // Wrapping msg under a msg key lets Gson fill CrystalGameNotifyBean.msg from a
                // payload that is a bare list.
                val model = GsonUtils.fromJson("{msg:$strMsg}", CrystalGameNotifyBean::class.java)
                if (model.msg != null){
                    for (item in model.msg) {
                        RoomManager.addBroadcastAnim(item, false)
                    }
                }
            }
            6081 -> {
                Log.d("萌宠","6081")

            }
            6085 -> {
                sendEvent(strMsg, PetLuckyValueChangeEvent::class.java)

            }

            7010 -> {//猜拳
                sendEvent(strMsg, FingerGuessModel::class.java)
            }
            7011->{
                val animFaceEvent = GsonUtils.fromJson(strMsg, AnimFaceEvent::class.java)
                // Face animations sent by the current user are not reposted.
                if (AppConfig.isSelf(animFaceEvent.user_id)){
                    return
                }
                LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java).post(animFaceEvent)
            }

            7100, 7101, 7103 -> {//单人pk匹配 匹配成功 取消匹配
                val bean=convert(strMsg, RoomPKMatchResultEvent::class.java)
                // The code is stored on the bean so subscribers can branch on 7100, 7101 or 7103.
                bean.type=type
                EventBus.getDefault().post(bean)
            }
            7102->{//单人pk邀请
                sendEvent(strMsg, RoomPKApplyEvent::class.java)
            }
            7118->{//排行榜接收
                val bean=convert(strMsg, LeaderboardEvent::class.java)
                EventBus.getDefault().post(bean)
            }
            7104->{//好友邀请我开始pk
                val bean=convert(strMsg,RoomPKStartEvent ::class.java)
                // The PK id and the rival room id are published before the bean is posted; with no
                // pk object both post null.
                RoomManager.roomPkIdChanged.postValue(bean.pk?.id)
                RoomManager.pkRoomIdChanged.postValue( bean.pk?.let {
                    it.match_room_id?.toInt()
                })
                EventBus.getDefault().post(bean)
            }
            7105->{//单人关闭pk
                // The PK id is cleared for every 7105. For single PKs the rival channel is left
                // using the current pkRoomIdChanged value, which is read before that value is
                // cleared further down.
                RoomManager.roomPkIdChanged.postValue(null)
                 val bean=convert(strMsg,RoomPkEndEvent ::class.java)
                if (bean.pk?.type=="single") {
                    //离开其他房间
                    RtcManager.leaveChannel(RoomManager.pkRoomIdChanged.value.toString())
                    //重置其他房间麦克风开关
                    RoomManager.setOtherRoomMicSwitch(false)
                    //重置其他房间流ID
                    RoomManager.otherRoomHostStreamId=null
                    RoomManager.pkRoomIdChanged.postValue( null)

                }
                EventBus.getDefault().post(bean)
            }

            7106->{//更新pk
                sendEvent(strMsg, RoomPKUpdateEvent::class.java)
            }
            7107->{//多人模式pk开始
                val bean=convert(strMsg,RoomPitPkStart ::class.java)
                RoomManager.groupPkIdChanged.postValue(bean.pk?.id)
                EventBus.getDefault().post(bean)
            }
            7108->{//多人模式pk结束
                RoomManager.groupPkIdChanged.postValue(null)
                sendEvent(strMsg, RoomPitPkResultEvent::class.java)
            }
            7109->{//更新pk进度
                sendEvent(strMsg, RoomPitPkProgressUpdateEvent::class.java)
            }

            7117->{//单人pk麦克风开关变化
                // When this room is the PK's room_id, the room switch field applies; when it is
                // the match room, the match field applies. If both ids equal roomId, the second
                // call wins.
                val bean=convert(strMsg,SinglePkMicChangeEvent ::class.java)
                //单人pk 是否允许开启麦克风
                if (bean.pk?.room_id==RoomManager.roomId){
                    RoomManager.setOtherRoomMicSwitch(bean.pk?.room_is_open_rival_mike==1)
                }
                if ((bean.pk?.match_room_id?:null)==RoomManager.roomId){
                    RoomManager.setOtherRoomMicSwitch(bean.pk?.match_room_is_open_rival_mike==1)
                }
                EventBus.getDefault().post(bean)
            }

            7301->{
                // Opens the dialog fragment registered at this ARouter path, passing the raw msg
                // text as its json argument.
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleRoom/PulseInviteDialogFragment")
                        .withString("json", strMsg).navigation()
                )
            }

            7302->{
                CustomToast.show("对方拒绝了您的邀请")
            }
            7303->{
                CustomToast.show("对方接受了您的邀请")
            }
            7307->{
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleMe/PopupHeartFragment")
                        .withString("json", strMsg).navigation()
                )
            }
            7310->{//单人拍拍结束
                val bean=convert(strMsg,RoomPitPkDetail::class.java)
                // 7310 also builds a Round from the top-level phase, end_at and winner_user_ids
                // before publishing; 7311 publishes the detail as received.
                bean.round=Round(bean.phase,bean.end_at,bean.winner_user_ids)
                RoomManager.paiPaiIdChanged.postValue(bean)
                EventBus.getDefault().post(bean)
            }
            7311->{//单人拍拍结束
                val bean=convert(strMsg,RoomPitPkDetail::class.java)
                RoomManager.paiPaiIdChanged.postValue(bean)
                EventBus.getDefault().post(bean)
            }
            7401->{//记录礼物接口发出信号 统一赠送成功推送
                // uni_key is read from the outer payload, not from msg, only for logging, and
                // becomes "" on failure. Unlike the 5020 branch, gifts from the current user are
                // recorded too, each tagged with type 7401, and the same cardiacTime ordering
                // applies.
                val uniKey = try { JSONObject(data).optString("uni_key") } catch (e: Exception) { "" }
                Log.d("Rebate7492Delay", "7401 message_received: uni_key=$uniKey, time=$time")
                val bean = GsonUtils.fromJson(strMsg, RoomGiveGiftModel::class.java)
                for (item in bean.gift_list) {
                    if (item.head_picture.isNullOrEmpty()) {
                        item.head_picture = bean.head_picture
                    }
                    item.type=type
                    RoomManager.addGiftRecord(item)
                }
                if (time > cardiacTime) {
                    cardiacTime = time
                    for (item in bean.cardiac_list) {
                        EventBus.getDefault().post(item)
                    }
                }
            }
            8001 -> {//点歌
                // Posts a bare signal; nothing from msg is forwarded.
                LiveEventBus.get("ORDER_SONG_SUCCESS", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Parses with Gson into the given class and posts a normal, non-sticky EventBus event,
     * delivered to subscribers registered at that moment.
     */
    private fun <T> sendEvent(message: String, clazz: Class<T>) {
        val event: T = GsonUtils.fromJson(message, clazz)
        EventBus.getDefault().post(event)
    }

    /**
     * Same parse as sendEvent, but postSticky replaces the stored event of this class, so a later
     * 5062 overwrites the earlier one for new subscribers.
     */
    private fun <T> sendStickyEvent(message: String, clazz: Class<T>) {
        val event: T = GsonUtils.fromJson(message, clazz)
        EventBus.getDefault().postSticky(event)
    }

    /**
     * Public typed wrapper around GsonUtils.fromJson used by the room and god-contract branches.
     */
    fun <T> convert(message: String?, clazz: Class<T>): T {
        return GsonUtils.fromJson(message, clazz)
    }

    @JvmField
    val THEME_TOPIC = "theme_push"

}
