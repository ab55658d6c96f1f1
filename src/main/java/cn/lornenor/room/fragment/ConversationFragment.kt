/*
 * Hosts a chat-room message area made of a tab pager of message lists, along with the code that
 * builds and sends outgoing room messages. Server state arrives through three flows from
 * ConversationViewModel. The message-status result decides whether the lucky-message history must
 * be fetched first, and both paths end by rebuilding the pager through initViewPager. Text, face
 * and greeting requests enter as EventBus events and go to the view model or RoomRepository. On
 * success, a TextMessage is added to RoomManager's list and then sent through IMCenter; its JSON
 * extra is built from the room's user label data and the current user.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.PushExtraBean
import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.event.RoomInputEvent
import cn.lornenor.base.event.SendFaceEvent
import cn.lornenor.base.event.SendGreetingEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragementConversationBinding
import cn.lornenor.room.viewmodel.ConversationViewModel
import com.blankj.utilcode.util.GsonUtils
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationFragment :
    BaseVBFragment<RoomFragementConversationBinding>(R.layout.room_fragement_conversation) {
    /**
     * Built in initArgs from RoomManager.roomId as "room_<id>". Text and face messages use this
     * stored value, while sendWelcomeUserMsg formats the id again at send time.
     */
    private lateinit var chatRoomId: String
    private var isSoloMode = false
    /**
     * Tab labels for the current pager, reassigned on each initViewPager call; both the adapter's
     * item count and the tab strip read it.
     */
    lateinit var titles: Array<String>

    private val viewModel: ConversationViewModel by viewModels()

    // 用于打招呼功能
    private val roomRepository = RoomRepository()
    companion object {
        private const val TAG = "聊天室"
        // Stores the solo-mode flag in the arguments bundle, and initArgs reads it back with false
        // as the default.
        fun newInstance(isSoloMode: Boolean = false): ConversationFragment {
            val fragment = ConversationFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSoloMode", isSoloMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs() {
        chatRoomId = String.format("room_%s", RoomManager.roomId)
        isSoloMode = arguments?.getBoolean("isSoloMode", false) ?: false
    }

    override fun initView() {
        initViewPager()
        viewModel.getMessageStatus()
    }

    override fun initListener() {
        // Any change to room info re-requests the message status, which may in turn rebuild the
        // pager.
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
            viewModel.getMessageStatus()
        }

        // 监听发送文本消息
        lifecycleScope.launchWhenCreated {
            // Only Success is handled: sendTxtMsg builds and sends the chat message from the
            // server's reply, and errors are ignored.
            viewModel.getSendTxtMessageFlow.collect {
                if (it is State.Success) {
                    sendTxtMsg(it.data)
                }
            }
        }

        // 监听幸运消息
        lifecycleScope.launchWhenCreated {
            viewModel.getLuckyMessageFlow.collect {
                if (it is State.Success) {
                    // Each lucky item gets a TextMessage whose extra is the item's extra as JSON.
                    // The item also keeps the extra and the message, and the message goes to
                    // RoomManager with 0 as the second argument.
                    it.data?.forEach { messageInfo ->
                        val contentBean = messageInfo.text.content
                        val data = messageInfo.text.extra
                        val msg = TextMessage.obtain(contentBean)
                        msg.extra = GsonUtils.toJson(data)
                        messageInfo.extra = (data)
                        messageInfo.emMessage = (msg)
                        RoomManager.addMessage(msg, 0)
                    }
                    // Marks the history as loaded, so later status results rebuild the pager
                    // directly instead of fetching it again. An Error still rebuilds the pager.
                    RoomManager.luckyMessageLoaded = true
                    initViewPager()
                } else if (it is State.Error) {
                    initViewPager()
                }
            }
        }

        // 监听消息状态
        lifecycleScope.launchWhenCreated {
            viewModel.getMessageStatusFlow.collect {
                if (it is State.Success) {
                    val data = it.data
                    // A null status or a null isIs_open becomes false, which gives the two-tab
                    // layout. The other two flags are passed on as they are, including null.
                    RoomManager.luckyMessageVisiChanged.value = data?.isIs_open ?: false
                    RoomManager.newPersonMessageChanged.value = data?.is_guild_user
                    RoomManager.isShowWorldChanged.value = data?.is_show_world
                    // Example: on the first status result luckyMessageLoaded is false, so
                    // getLuckyMessage runs and the pager is rebuilt only when that result arrives;
                    // later status results rebuild at once.
                    if (RoomManager.luckyMessageLoaded) {
                        initViewPager()
                    } else {
                        viewModel.getLuckyMessage()
                    }
                } else if (it is State.Error) {
                    initViewPager()
                }
            }
        }
    }

    fun initViewPager() {
        // 未获取到状态时默认显示幸运栏
        if (RoomManager.luckyMessageVisiChanged.value != false) {
            mBinding.vpScreenType.setOffscreenPageLimit(4)
            titles = arrayOf(
                "全部",
                "房间",
                "游戏",
                "幸运"
            )
        } else {
            mBinding.vpScreenType.setOffscreenPageLimit(2)
            titles = arrayOf(
                "全部",
                "房间"
            )
        }
        mBinding.vpScreenType.isUserInputEnabled = true
        // A new adapter replaces the old one on each call, so the pages are created again with the
        // current titles.
        mBinding.vpScreenType.setAdapter(object : FragmentStateAdapter(this@ConversationFragment) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Positions map to ConversationTabFragment type ids out of order: 0→0, 1→1, 2→6,
                // 3→2. Example: the third label in the four-tab layout opens type 6.
                if (RoomManager.luckyMessageVisiChanged.value != false) {
                    return if (position == 0) {
                        ConversationTabFragment.newInstance(0, titles[position])
                    } else if (position == 1) {
                        ConversationTabFragment.newInstance(1, titles[position])
                    } else if (position == 2) {
                        ConversationTabFragment.newInstance(6, titles[position])
                    } else if (position == 3) {
                        ConversationTabFragment.newInstance(2, titles[position])
                    } else {
                        NewsUserFragment.newInstance(titles[position])
                    }
                } else {
                    return if (position == 0) {
                        ConversationTabFragment.newInstance(0, titles[position])
                    } else if (position == 1) {
                        ConversationTabFragment.newInstance(1, titles[position])
                    } else {
                        NewsUserFragment.newInstance(titles[position])
                    }
                }
            }
        })

        mBinding.vpScreenType.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // The tab strip gets the same titles array as the adapter, and the selection returns to
        // the first tab after every rebuild, without animation.
        mBinding.tabLayout.setViewPager(mBinding.vpScreenType, titles)
        mBinding.tabLayout.setCurrentTab(0,false)
    }

    override fun onResume() {
        super.onResume()
        onChatRoomViewCreation()
    }

    private fun onChatRoomViewCreation() {
        // The topic room id is overwritten with a fixed value right before use, so the non-empty
        // check passes and a join is attempted on every call.
        RoomManager.topicChatRoomId = "theme_push"
        val topicChatRoomId = RoomManager.topicChatRoomId
        if (!topicChatRoomId.isNullOrEmpty()) {
            // Both callbacks are empty, so neither success nor failure of the join has any effect
            // here.
            RongIMClient.getInstance().joinChatRoom(
                topicChatRoomId, -1,
                object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {}
                    override fun onError(errorCode: RongIMClient.ErrorCode) {}
                }
            )
        }
    }

    override fun initData() {
        // Joins only when the IM connection is already up; onResume also calls the join, without
        // this check.
        if (RoomManager.isIMConnected()) {
            onChatRoomViewCreation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendFaceEvent(sendFaceEvent: SendFaceEvent) {
        // Each face event starts its own coroutine and collects the flow from sendFace. Only
        // Success leads to building and sending the face message.
        lifecycleScope.launchWhenCreated {
            val flow = viewModel.sendFace(
                RoomManager.roomId,
                sendFaceEvent.face_id,
                sendFaceEvent.pitNumber, sendFaceEvent.type
            )
            flow.collect {
                if (it is State.Success) {
                    sendFaceSuccess(sendFaceEvent)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendTxtEvent(roomInputEvent: RoomInputEvent) {
        // The text goes to the server first. The chat message is built only in sendTxtMsg, once
        // the send-text flow reports Success.
        viewModel.sendTxtMessage(null, "1", roomInputEvent.text, RoomManager.roomId)
    }

    fun sendTxtMsg(content: SendTxtResp?) {
        val msg = TextMessage.obtain(content?.message )
        // The JSON round trip puts edits on a new PushExtraBean rather than the object held in
        // roomInfoResp. If roomInfoResp or its label data is null, every field assignment below is
        // skipped.
        val user_label_data: PushExtraBean? = RoomManager.roomInfoResp?.user_label_data?.let {
            GsonUtils.fromJson(GsonUtils.toJson(it), PushExtraBean::class.java)
        }
        user_label_data?.room_id = RoomManager.roomInfoResp?.room_info?.room_id
        // Text messages use type 6012, show label ids [1] and show areas [0, 1]. msg_sign and
        // timestamp come from the server reply.
        user_label_data?.type = 6012
        val showAreas = arrayListOf<Int>()
        val ids = arrayListOf<Int>()
        ids.add(1)
        user_label_data?.show_label_id = ids
        showAreas.add(0)
        showAreas.add(1)
        user_label_data?.show_area = showAreas
        val user = AppConfig.getUser()
        // For is_mystery equal to 1 the nickname becomes the fixed placeholder; otherwise the
        // nickname copied from the label data is kept.
        if (user?.is_mystery == 1) {
            //神秘人发言隐藏
            user_label_data?.nickname = "神秘人"
        }
        user_label_data?.nobility_icon = user?.nobility_icon
        user_label_data?.charm_rank_icon = user?.charm_rank_icon
        user_label_data?.rank_icon = user?.rank_icon
        user_label_data?.user_id = user?.user_id
        user_label_data?.special = user?.special
        user_label_data?.msg_sign = content?.msg_sign
        user_label_data?.timestamp = content?.timestamp
        msg.extra = GsonUtils.toJson(user_label_data)

        val message = Message.obtain(
            chatRoomId,
            Conversation.ConversationType.CHATROOM, msg
        )

        // 添加到列表显示
        RoomManager.addMessage(message)

        // 发送消息到IM服务器
        IMCenter.getInstance().sendMessage(message, null, null, null)
    }

    fun sendWelcomeUserMsg(content: String?) {
        // Null or blank content returns without adding or sending anything.
        if (content.isNullOrBlank()) return
        val msg = TextMessage.obtain(content)
        // Unlike the text and face paths, missing label data falls back to an empty PushExtraBean,
        // so this message always carries the user fields set below.
        val user_label_data: PushExtraBean = RoomManager.roomInfoResp?.user_label_data?.let {
            GsonUtils.fromJson(GsonUtils.toJson(it), PushExtraBean::class.java)
        } ?: kotlin.run { PushExtraBean() }

        user_label_data.room_id = RoomManager.roomInfoResp?.room_info?.room_id
        user_label_data.type = 6050
        val ids = arrayListOf<Int>()
        ids.add(1)
        user_label_data.show_label_id = ids
        val showAreas = arrayListOf<Int>()
        showAreas.add(0)
        showAreas.add(1)
        user_label_data.show_area = showAreas
        val user = AppConfig.getUser()
        // The nickname is always set here: the placeholder for is_mystery 1, otherwise the user's
        // nickname, which is null when there is no user.
        user_label_data.nickname = if (user?.is_mystery == 1) "神秘人" else user?.nickname
        user_label_data.avatar = user?.head_picture
        user_label_data.nobility_icon = user?.nobility_icon
        user_label_data.charm_rank_icon = user?.charm_rank_icon
        user_label_data.rank_icon = user?.rank_icon
        user_label_data.user_id = user?.user_id
        user_label_data.special = user?.special
        msg.extra = GsonUtils.toJson(user_label_data)

        // The target id is formatted from the current RoomManager.roomId rather than taken from
        // chatRoomId.
        val message = Message.obtain(
            String.format("room_%s", RoomManager.roomId),
            Conversation.ConversationType.CHATROOM, msg
        )
        RoomManager.addMessage(message)
        IMCenter.getInstance().sendMessage(message, null, null, null)
    }

    fun sendFaceSuccess(sendFaceEvent: SendFaceEvent) {
        // face_special is both the text content and a field in the extra. The message uses type
        // 6010 and the face picture, with the same label ids and show areas as text messages.
        val msg = TextMessage.obtain(sendFaceEvent.face_special)
        val user_label_data: PushExtraBean? = RoomManager.roomInfoResp?.user_label_data?.let {
            GsonUtils.fromJson(GsonUtils.toJson(it), PushExtraBean::class.java)
        }
        user_label_data?.room_id = RoomManager.roomInfoResp?.room_info?.room_id
        user_label_data?.type = 6010
        user_label_data?.face_pic = sendFaceEvent.face_pic
        user_label_data?.face_special = sendFaceEvent.face_special
        val user = AppConfig.getUser()
        user_label_data?.nobility_icon = user?.nobility_icon
        user_label_data?.rank_icon = user?.rank_icon
        user_label_data?.user_id = user?.user_id
        user_label_data?.special = user?.special
        val ids = arrayListOf<Int>()
        ids.add(1)
        user_label_data?.show_label_id = ids
        val showAreas = arrayListOf<Int>()
        showAreas.add(0)
        showAreas.add(1)
        user_label_data?.show_area = showAreas
        msg.extra = GsonUtils.toJson(user_label_data)

        val message = Message.obtain(
            chatRoomId,
            Conversation.ConversationType.CHATROOM, msg
        )

        // 添加到列表显示
        RoomManager.addMessage(message)

        // 发送消息到IM服务器
        IMCenter.getInstance().sendMessage(message, null, null, null)
    }
    
    /**
     * 监听打招呼事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGreetingEvent(event: SendGreetingEvent) {
        lifecycleScope.launchWhenCreated {
            // The greeting goes straight to RoomRepository. A Success with non-blank content is
            // sent into the room as a welcome message.
            val flow = roomRepository.sendGreeting(
                event.roomId,
                event.targetUserId,
                event.enterAt
            )
            flow.collect {
                if (it is State.Success) {
                    // 发送成功，将返回的 content 以聊天消息形式发送到房间
                    val content = it.data?.content
                    if (!content.isNullOrBlank()) {
                        sendWelcomeUserMsg(content)
                    }
                } else if (it is State.Error) {
                    // Shows the exception message, or a fixed fallback text when the message is
                    // null.
                    val msg = it.e.message ?: "打招呼失败"
                    CustomToast.show(msg)
                }
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts from here until onDestroyView, so the main-thread @Subscribe handlers
        // above fire only while the view exists.
        EventBus.getDefault().register(this)
    }
    
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
