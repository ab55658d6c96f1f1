/*
 * Sets up the app's instant-messaging layer on the IMCenter/RongIMClient SDK: it initialises the
 * SDK, registers custom message types and item providers, and manages the connection and its
 * retries. The cached IM token and the backend token flow feed connect(), and connection-status
 * events drive reconnects or a re-login. Incoming messages pass through a single interceptor that
 * routes them to custom handling, room state and notice sounds. System notifications are
 * suppressed in favour of queued in-app banners. Shared state such as the current chat ids, the
 * foreground flag and the user cache lives in this singleton, and init must run before anything
 * else.
 */
package cn.lornenor.news

import android.app.Application
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.ChatSystemNoticeMessage
import cn.lornenor.base.bean.GameCardMessage
import cn.lornenor.base.bean.GiftMessage
import cn.lornenor.base.bean.GodNoticeMessage
import cn.lornenor.base.bean.GodNoticeUserMessage
import cn.lornenor.base.bean.GroupChatMessageParse
import cn.lornenor.base.bean.SerialTaskModel
import cn.lornenor.base.bean.TransferCoinMessage
import cn.lornenor.base.bean.TransferProfitMessage
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserCardLocalMessage
import cn.lornenor.base.db.AppDatabase
import cn.lornenor.base.db.RcUserInfoExtra
import cn.lornenor.base.db.syncGetAll
import cn.lornenor.base.db.syncInsertAll
import cn.lornenor.base.event.IMAgainEvent
import cn.lornenor.base.event.NewsMessageEvent
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.EmasLog
import cn.lornenor.base.utils.ExoPlayerUtils
import cn.lornenor.base.utils.SerialExecutor
import cn.lornenor.news.activity.ChatActivity
import cn.lornenor.news.dialog.MessageNoticeDialogFragment
import cn.lornenor.news.provider.GameCardMessageProvider
import cn.lornenor.news.provider.GiftMessageProvider
import cn.lornenor.news.provider.GodNoticeMessageProvider
import cn.lornenor.news.provider.GodNoticeUserMessageProvider
import cn.lornenor.news.provider.MyHQVoiceMessageItemProvider
import cn.lornenor.news.provider.MyImageMessageItemProvider
import cn.lornenor.news.provider.MyTextMessageItemProvider
import cn.lornenor.news.provider.MyVoiceMessageItemProvider
import cn.lornenor.news.provider.SystemNoticeMessageProvider
import cn.lornenor.news.provider.TransferCoinMessageProvider
import cn.lornenor.news.provider.TransferProfitMessageProvider
import cn.lornenor.news.provider.UserCardLocalMessageProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.config.BaseDataProcessor
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.notification.NotificationConfig
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.CommandMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object IMManager {
    private val TAG = "IMManager"
    /**
     * Assigned only in init; because it is lateinit, reading it before init has run throws.
     */
    lateinit var mContext: Application
    /**
     * Built lazily on the first sound that passes the gates in play(), then reused for every later
     * notice sound.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Asset URIs resolved by ExoPlayer; play() receives one of these two paths.
     */
    private val voicePath = "asset:///voice_message_notice.wav"
    private val giftPath = "asset:///gift_message_notice.wav"
    /**
     * Compared after stripping every "user_" substring, so "user_42" and "42" count as the same
     * chat; null or empty means no private chat is open.
     */
    var currentChatUserId: String? = null
    var currentChatGroupId: String? = null
    /**
     * Counts consecutive failed connect attempts; reset to 0 on success, on an existing
     * connection, on a token error and on logout.
     */
    internal var connectCount = 0
    val connectLiveData = UnPeekLiveData<Boolean>()
    var conversationListViewModel: ConversationListViewModel? = null
    /**
     * When false, play() returns at once, so no notice sound plays.
     */
    var isForeground = false
    private val mSupportedTypes = arrayOf(Conversation.ConversationType.PRIVATE)
    /**
     * In-memory user cache filled from the database at init and by addUser; getUser reads only
     * this list, not the database.
     */
    var userInfoList = mutableListOf<RcUserInfoExtra>()
    /**
     * Shows only private conversations in the conversation list, with no gathering and no
     * filtering of the list it receives.
     */
    private val mDataProcessor = object : BaseDataProcessor<Conversation>() {
        override fun supportedTypes(): Array<Conversation.ConversationType> {
            return mSupportedTypes
        }

        override fun isGathered(type: Conversation.ConversationType): Boolean {
            return false
        }

        override fun filtered(data: MutableList<Conversation>): MutableList<Conversation> {
            return data
        }
    }
    /**
     * Backed by the "Imechos" preferences file; the setter passes true so the write is committed
     * synchronously before returning.
     */
    internal var rcToken: String?
        get() = SPUtils.getInstance("Imechos").getString("RONG_IM_TOKEN", null)
        set(rcToken) = SPUtils.getInstance("Imechos").put("RONG_IM_TOKEN", rcToken, true)

    /**
     * Matching uses RcUserInfoExtra's equals, so an equal entry is replaced in place and a new one
     * is appended; the list change happens on the calling thread while the database write runs on
     * IO.
     */
    fun addUser(user: RcUserInfoExtra) {
        val indexOf = userInfoList.indexOf(user)
        if (indexOf == -1) {
            userInfoList.add(user)
        } else {
            userInfoList[indexOf] = user
        }
        // The coroutine starts on Main only to switch to IO for the database write, so callers are
        // not blocked.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                insertUser(user)
            }
        }
    }

    /**
     * Any database exception is reported and swallowed, so a failed write leaves the in-memory
     * list ahead of the database.
     */
    internal fun insertUser(user: RcUserInfoExtra) {
        try {
            AppDatabase.getInstance().rcUserDao().syncInsertAll(user)
        } catch (e: Exception) {
            AppLog.report(e)
        }
    }

    /**
     * Returns null rather than throwing when the query fails; callers must treat null as "nothing
     * loaded".
     */
    internal fun getAllUsers(): List<RcUserInfoExtra>? {
        return try {
            AppDatabase.getInstance().rcUserDao().syncGetAll()
        } catch (e: Exception) {
            AppLog.report(e)
            null
        }
    }

    /**
     * Returns the first entry whose targetId equals the argument; a null argument matches only
     * entries whose targetId is also null.
     */
    fun getUser(targetId: String?): RcUserInfoExtra? {
        val findAll = userInfoList.filter { it.targetId == targetId }
        return if (findAll.isEmpty()) {
            null
        } else {
            findAll[0]
        }
    }

    /**
     * Appends every stored row to userInfoList once the IO read finishes, without checking for
     * entries that addUser may already have added.
     */
    private fun getAllUser() {
        GlobalScope.launch(Dispatchers.Main) {
            // 从数据库加载缓存的用户信息
            val users = withContext(Dispatchers.IO) {
                getAllUsers()
            }
            if (users != null) {
                userInfoList.addAll(users)
            }
        }
    }

    /**
     * Order matters: the SDK is initialised and configured before listeners are attached, and the
     * token collector is started before any UNCONNECTED event can call connect().
     */
    fun init(context: Application) {
        mContext = context
        // The SDK must be initialised before initConfig registers providers and message types with
        // it.
        IMCenter.init(context, BuildConfig.RONG_APP_KEY, false)
        RongChatRoomClient.getInstance()
            .setCheckChatRoomDuplicateMessage(false)
        initConfig(context)
        getAllUser()
        conversationListViewModel = ConversationListViewModel(BaseApp.instance)
        BaseApp.viewModel.viewModelScope.launch {
            BaseApp.viewModel.simpleUserInfoResp.collect {
                when (it) {
                    is State.Success -> {
                        val data = it.data
                        if (data != null) {
                            // Builds the SDK user as "user_<id>", preferring the remark over the
                            // nickname; e.g. user_id 7 with an empty remark and nickname "Ann"
                            // gives ("user_7", "Ann"). The extra JSON carries the chat bubble and
                            // the raw profile.
                            val userInfo = UserInfo(
                                String.format(
                                    "user_%s", data.user_id
                                ), if (data.remarks.isNullOrEmpty()) data.nickname else data.remarks, Uri.parse(data.head_picture ?: "")
                            ).apply {
                                val rcUserInfoExtra = RcUserInfoExtra(
                                    String.format("user_%s", data.user_id),
                                    AppConfig.getUser()?.chatBubble,
                                    GsonUtils.toJson(data)
                                )
                                extra = GsonUtils.toJson(
                                    rcUserInfoExtra
                                )
                                // Refreshing the SDK cache makes conversation UIs show the new
                                // name and avatar, and addUser keeps the local cache and database
                                // in step.
                                RongUserInfoManager.getInstance()
                                    .refreshUserInfoCache(this)
                                addUser(rcUserInfoExtra)
                            }
                        }
                    }

                    else -> {}
                }
            }

        }
        // Each successful token fetch is stored first and then used to connect; this is how
        // connect() completes when no token was cached.
        BaseApp.viewModel.viewModelScope.launch {
            BaseApp.viewModel.rongCloudTokenFlow.collect { value ->
                when (value) {
                    is State.Success -> {
                        val data = value.data
                        if (data != null) {
                            rcToken = data.token;
                            connect(rcToken)
                        }
                    }

                    else -> {}
                }
            }
        }
        // Both the connection listener and the interceptor are attached after the collectors
        // start, so a status change can already trigger connect().
        initConnectStateChangeListener()
        registerMessageListener()
        setUpUserInfo()
        interceptNotification()

    }

    /**
     * Sets the list page size to 20, routes conversation screens to ChatActivity, and swaps the
     * SDK's text, voice and image bubbles for custom ones.
     */
    private fun initConfig(context: Application) {
        RongConfigCenter.conversationListConfig().dataProcessor = mDataProcessor
        RongConfigCenter.conversationListConfig().setCountPerPage(20)
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity, ChatActivity::class.java
        )

        RongConfigCenter.conversationConfig().replaceMessageProvider(
            TextMessageItemProvider::class.java, MyTextMessageItemProvider()
        )
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            HQVoiceMessageItemProvider::class.java, MyHQVoiceMessageItemProvider()
        )
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            VoiceMessageItemProvider::class.java, MyVoiceMessageItemProvider()
        )
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            ImageMessageItemProvider::class.java, MyImageMessageItemProvider()
        )
        // Each added provider renders one of the custom message classes registered below; a
        // content type with no registered class cannot be decoded by the SDK.
        RongConfigCenter.conversationConfig().addMessageProvider(SystemNoticeMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(TransferCoinMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(TransferProfitMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GodNoticeUserMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GodNoticeMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(UserCardLocalMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GameCardMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageProvider())
        val customMessageTypes = listOf(
            ChatSystemNoticeMessage::class.java,
            TransferCoinMessage::class.java,
            TransferProfitMessage::class.java,
            GiftMessage::class.java,
            GodNoticeMessage::class.java,
            GodNoticeUserMessage::class.java,
            UserCardLocalMessage::class.java,
            GameCardMessage::class.java
        )
        // Registers all eight custom content classes in one call so the SDK can parse them from
        // incoming data.
        RongIMClient.registerMessageType(customMessageTypes);
        // Read receipts are enabled only for private conversations.
        RongConfigCenter.conversationConfig().setEnableReadReceipt(true)
        RongConfigCenter.conversationConfig()
            .setSupportReadReceiptConversationType(Conversation.ConversationType.PRIVATE)
        RongExtensionManager.getInstance().init(context, BuildConfig.RONG_APP_KEY)

    }

    private fun setUpUserInfo() {
        try {
            LiveEventBus.get("REFRESH_IM_USER_INFO", UserBean::class.java).observeForever {
            }
        } catch (t: Throwable) {
            AppLog.e(TAG, "setUpUserInfo LiveEventBus observe error: ${t.message}")
        }
    }

    /**
     * KICKED_OFFLINE_BY_OTHER_CLIENT and TOKEN_INCORRECT end the session through reLogin,
     * CONNECTED resets the retry count, and UNCONNECTED starts a new connect cycle.
     */
    private fun initConnectStateChangeListener() {
        IMCenter.getInstance()
            .addConnectionStatusListener(RongIMClient.ConnectionStatusListener { status ->
                AppLog.d(TAG, "ConnectionStatus onChanged = ${status.message}")
                when (status) {
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                        EmasLog.loginBack("rong_connection_status","KICKED_OFFLINE_BY_OTHER_CLIENT")
                        BaseApp.instance.reLogin()
                    }
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {
                        EmasLog.loginBack("rong_connection_status","TOKEN_INCORRECT")
                        BaseApp.instance.reLogin()
                    }
                    // Mirrors the success path in connect(token), so both routes leave the counter
                    // at 0 and notify observers.
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                        connectCount = 0
                        connectLiveData.postValue(true)
                    }
                    // connect() either reuses the cached token or asks the backend for one; a
                    // missing app login token sends the user to re-login instead.
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED -> {
                        connect();
                    }
                    else -> {}
                }
            })

    }

    private fun registerMessageListener() {
        // In the SDK interceptor, returning true consumes the message and false lets the SDK
        // process it normally.
        IMCenter.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptReceivedMessage(
                message: Message, left: Int, hasPackage: Boolean, offline: Boolean
            ): Boolean {
                AppLog.d("interceptReceivedMessage", "thread=${ThreadUtils.isMainThread()}")
                // Any exception from the custom handling falls back to false, so the SDK still
                // delivers the message.
                return try {
                    interceptReceivedMessages(message)
                } catch (e: Exception) {
                    false
                }
            }

            // All insert, send and sent hooks return false and never block SDK processing.
            override fun interceptOnInsertIncomingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                senderId: String?,
                status: Message.ReceivedStatus?,
                content: MessageContent?,
                time: Long
            ): Boolean {
                return false
            }

            override fun interceptOnInsertOutgoingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                status: Message.SentStatus?,
                content: MessageContent?,
                time: Long
            ): Boolean {
                return false
            }

            override fun interceptOnSendMessage(message: Message): Boolean {
                return false
            }

            override fun interceptOnSentMessage(message: Message): Boolean {
                return false
            }

        })
    }

    /**
     * Returns true to consume the message and false to pass it on. Command messages always go to
     * MessageHandler and are consumed; every other message is added to room state, may play a
     * notice sound, posts NewsMessageEvent when private, and continues in the SDK.
     */
    internal fun interceptReceivedMessages(message: Message): Boolean {
        // In teenager mode every private message is consumed before any other handling, so it
        // never reaches the UI or the notification path.
        if (AppConfig.getTeenager() && message.conversationType == Conversation.ConversationType.PRIVATE) {
            return true
        }
        try {
            // The extra payload comes from a command's data or a text message's extra; any other
            // content type yields null and skips the logging block.
            val extra = when (message.content) {
                is CommandMessage -> (message.content as CommandMessage).data
                is TextMessage -> (message.content as TextMessage).extra
                else -> null
            }
            // This block only logs. Malformed JSON throws inside the try and is ignored, so the
            // routing below still runs.
            if (!extra.isNullOrEmpty()) {
                val type = JSONObject(extra).optInt("type", -1)
                if (type == 6002) {
                    val text = (message.content as? TextMessage)?.content
                    Log.e(
                        "Push6002Listener",
                        "Intercepted 6002 message: content='${text ?: ""}', extra='$extra'"
                    )
                }
            }
        } catch (_: Exception) {
        }
        // Checked on the content class alone, regardless of conversation type.
        if (message.content is CommandMessage) {
            // 自行处理自定义消息
            MessageHandler.receiveMessage(message);
            return true;
        } else {
            // Runs for every non-command message, including group messages, before the sound
            // check.
            RoomManager.addMessage(message)
            playVoiceNotice(message)
            if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                EventBus.getDefault().post(NewsMessageEvent())
            }
            return false
        }
    }

    /**
     * Returns true whenever the ringer mode is not normal (silent or vibrate), and also when the
     * audio service cannot be obtained.
     */
    private fun isSilentMode(): Boolean {
        val audioManager =
            BaseApp.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val isSilentMode = if (audioManager != null) {
            audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
        } else {
            false
        }
        return !isSilentMode
    }

    /**
     * Each guard returns early. Sound plays only in the foreground, with a normal ringer, with no
     * other effect or SDK voice clip playing, and inside a room only while the mic is muted and
     * RoomManager.getVoiceState() is false.
     */
    private fun play(voiceUrl: String) {
        if (!isForeground) {
            return
        }
        if (isSilentMode()) {
            return
        }
        // Inside a room, an unmuted mic alone is enough to skip the sound.
        if (RoomManager.isInRoom()) {
            // 如果是在房间
            if (!RtcManager.isMuteMic() || RoomManager.getVoiceState()) {
                // 没有静音，不播放
                return
            }
        }
        val simpleExoPlayer: SimpleExoPlayer? =
            ExoPlayerUtils.getInstance(BaseApp.instance).getSimpleExoPlayer()
        if (simpleExoPlayer != null && simpleExoPlayer.isPlaying) {
            // 如果当前正在播放音效，则不播放
            return
        }
        if (AudioPlayManager.getInstance().isPlaying) {
            return
        }
        // Creating the player once avoids building a new ExoPlayer for each message; setMediaItem
        // replaces whatever notice was loaded before.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(BaseApp.instance.applicationContext).build()
        }
        // play() after prepare() starts playback once the player is ready, overriding the false
        // set just before it.
        exoPlayer?.setMediaItem(MediaItem.fromUri(voiceUrl))
        exoPlayer?.playWhenReady = false
        exoPlayer?.prepare()
        exoPlayer?.play()
    }

    /**
     * Public entry points that go through the same gates in play(), so callers do not need to
     * check foreground or ringer state.
     */
    fun playVoiceNotice() {
        play(voicePath)
    }

    fun playGiftNotice() {
        play(giftPath)
    }

    /**
     * Pauses only the notice player; the ExoPlayerUtils and AudioPlayManager players are
     * untouched.
     */
    fun stopPlayNotice() {
        exoPlayer?.pause()
    }


    // 播放消息提示声音
    private fun playVoiceNotice(message: Message) {
        // Group sounds need a text message of group type 8043 or 8047 from the group currently
        // open; both checks run separately, so one message could trigger both.
        if (message.conversationType == Conversation.ConversationType.GROUP && message.content is TextMessage) {
            if (GroupChatMessageParse.getGroupMessageType(
                    message.content,
                    8043
                ) && isCurrentChatGroup(message.targetId)
            ) {
                playVoiceNotice()
            }
            if (GroupChatMessageParse.getGroupMessageType(
                    message.content,
                    8047
                ) && isCurrentChatGroup(message.targetId)
            ) {
                playGiftNotice()
            }
        }
        // In private chats only voice or gift content from the user whose chat is open plays a
        // sound; text never does.
        if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            if ((message.content is VoiceMessage || message.content is HQVoiceMessage) && isCurrentChatUser(
                    message.senderUserId
                )
            ) {
                playVoiceNotice()
            }
            if (message.content is GiftMessage && isCurrentChatUser(message.senderUserId)) {
                playGiftNotice()
            }
        }
    }

    /**
     * Null or empty on either side returns false. Otherwise every "user_" substring is removed
     * from both ids before comparing, e.g. "user_42" vs "42" gives "42" == "42", which is true.
     */
    private fun isCurrentChatUser(senderUserId: String?): Boolean {
        if (currentChatUserId.isNullOrEmpty() || senderUserId.isNullOrEmpty()) {
            return false
        }
        val currentChatUserIdNoPrefix = currentChatUserId?.replace("user_", "")
        val senderUserIdNoPrefix = senderUserId.replace("user_", "")
        return currentChatUserIdNoPrefix == senderUserIdNoPrefix
    }

    /**
     * Same rule as isCurrentChatUser with "group_"; "group_9" and "9" match.
     */
    private fun isCurrentChatGroup(groupId: String?): Boolean {
        if (currentChatGroupId.isNullOrEmpty() || groupId.isNullOrEmpty()) {
            return false
        }
        val currentChatGroupIdNoPrefix = currentChatGroupId?.replace("group_", "")
        val groupIdNoPrefix = groupId.replace("group_", "")
        return currentChatGroupIdNoPrefix == groupIdNoPrefix
    }

    // 拦截通知
    private fun interceptNotification() {
        // Every path in isNotificationIntercepted returns true, so the SDK never posts its own
        // notification; private messages from other chats become in-app banners instead.
        RongConfigCenter.notificationConfig()
            .setInterceptor(object : NotificationConfig.Interceptor {
                // Marks every message high priority for the SDK's notification handling.
                override fun isHighPriorityMessage(message: Message?): Boolean {
                    return true
                }

                override fun isNotificationIntercepted(message: Message?): Boolean {
                    // Compares targetId with the open chat after stripping "user_". If no chat is
                    // open, both sides are null only when targetId is also null, so normally a
                    // banner is queued.
                    if (message?.conversationType == Conversation.ConversationType.PRIVATE) {
                        // 正在与该用户聊天时不展示通知
                        if (message.targetId?.replace("user_", "") == currentChatUserId?.replace(
                                "user_", ""
                            )
                        ) {
                            return true
                        }
                        AppLog.d("SerialExecutor", "interceptNotification")
                        // The banner goes through the shared serial queue so banners appear one at
                        // a time instead of stacking.
                        SerialExecutor.serialExecutor
                            .addRun(SerialTaskModel(2) {
                                showPrivateNotificationDialog(message)
                            })
                        return true
                    }
                    // Non-private messages get neither a system notification nor a banner.
                    return true
                }

                override fun onRegisterChannel(defaultChannel: NotificationChannel): NotificationChannel {
                    return defaultChannel;
                }

                override fun onPendingIntent(
                    pendingIntent: PendingIntent, intent: Intent?
                ): PendingIntent {
                    return pendingIntent
                }

            })
    }

    /**
     * The interceptor and queue callbacks may not run on the main thread, while showing a
     * DialogFragment must.
     */
    fun showPrivateNotificationDialog(message: Message) {
        GlobalScope.launch(Dispatchers.Main) {
            showPrivateNotification(message)
        }
    }

    /**
     * 私信弹窗：顶部横幅显示在当前界面上，关闭后串行队列放行下一条；没有可用界面时直接放行。
     */
    private fun showPrivateNotification(message: Message) {
        // Shows the banner on whichever activity is on top, provided it is a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        // A dialog committed after the state is saved would throw IllegalStateException, so in
        // that case the banner is dropped and the queue released instead.
        if (activity == null || activity.isFinishing || activity.isDestroyed
            || activity.supportFragmentManager.isStateSaved
        ) {
            SerialExecutor.serialExecutor.resetPriorityState()
            return
        }
        // The dialog is tagged by class name; releasing the queue after it closes is left to the
        // dialog.
        MessageNoticeDialogFragment.newInstance(message)
            .show(activity.supportFragmentManager, MessageNoticeDialogFragment::class.java.name)
    }

    /**
     * Needs the app's own login token first. With a cached IM token it connects at once; otherwise
     * it asks the view model, whose token flow calls connect(token) when the result arrives.
     */
    fun connect() {
        if (TextUtils.isEmpty(AppConfig.getToken())) {
            EmasLog.loginBack("rong_connect_without_token")
            BaseApp.instance.reLogin()
            return
        }
        // Read once into a local so the null check and the call see the same value.
        val token = rcToken
        if (!token.isNullOrEmpty()) {
            connect(token)
        } else {
            BaseApp.viewModel.getRongCloudToken()
        }
    }

    /**
     * A token error goes to re-login, an existing connection counts as success, and any other
     * error retries through connect(). On the sixth consecutive failure the count exceeds 5, so it
     * resets and the room is left instead of retrying again.
     */
    internal fun connect(token: String?) {
        IMCenter.getInstance().connect(token, 0, object : RongIMClient.ConnectCallback() {
            override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
            }

            // Success resets the retry count, notifies LiveData and EventBus observers, and zeroes
            // RoomManager.imStopNum.
            override fun onSuccess(userId: String) {
                connectCount = 0;
                connectLiveData.postValue(true);
                EventBus.getDefault().post(IMAgainEvent(true))
                RoomManager.imStopNum = 0;
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                // Retrying with the same token would fail again, so the user must log in again to
                // get a fresh one.
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    connectCount = 0;
                    EmasLog.loginBack("rong_connect_error","RC_CONN_TOKEN_INCORRECT")
                    BaseApp.instance.reLogin()
                } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                    // The SDK is already connected, so observers are told so just as on success.
                    connectCount = 0;
                    connectLiveData.postValue(true)
                } else {
                    // Example: failures one to five give counts 1 to 5 and each retries; the sixth
                    // makes it 6, which is above 5, so retrying stops.
                    connectCount++;
                    if (connectCount > 5) {
                        connectCount = 0
                        RoomManager.leaveRoomAndCloseRoom()
                    } else {
                        connect()
                    }
                }
            }
        })
    }

    /**
     * Clearing the cached token makes the next connect() fetch a new one from the backend instead
     * of reusing this session's token.
     */
    fun logout() {
        connectCount = 0
        rcToken = null
        IMCenter.getInstance().logout()
    }

    /**
     * Requests the system news lists 1 and 2, then clears unread status for every conversation the
     * SDK returns; a failed list fetch is ignored.
     */
    fun clearAllUnreadStatus() {
        BaseApp.viewModel.systemNewsList(1)
        BaseApp.viewModel.systemNewsList(2)
        // The callback is asynchronous, so unread counts change after this method has returned.
        RongIMClient.getInstance().getConversationList(object :
            RongIMClient.ResultCallback<MutableList<Conversation>>() {
            override fun onSuccess(conversations: MutableList<Conversation>?) {
                conversations?.forEach {
                    if (it != null) {
                        IMCenter.getInstance().clearMessagesUnreadStatus(
                            it.conversationType, it.targetId, null
                        )
                    }
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
    }

    /**
     * Reads the SDK's current status synchronously; any state other than CONNECTED, including
     * connecting, returns false.
     */
    fun isConnected(): Boolean {
        return RongIMClient.getInstance()
            .getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }


}
