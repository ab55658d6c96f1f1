package cn.lornenor.room.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.event.HeadLineInfo
import cn.lornenor.base.event.RoomInputHideEvent
import cn.lornenor.base.event.RoomInputMenuEvent
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.MessageHandler
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.widget.CommItemDecoration
import cn.lornenor.room.R
import cn.lornenor.room.adapter.EaseChatAdapter
import cn.lornenor.room.databinding.RoomFragementConversationTabBinding
import cn.lornenor.room.viewmodel.HeadlinesViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationTabFragment :
    BaseVBFragment<RoomFragementConversationTabBinding>(R.layout.room_fragement_conversation_tab) {

    private var position = 1
    private var isBottom = true
    private lateinit var easeChatAdapter: EaseChatAdapter
    private var count = 0
    private val viewModel by viewModels<HeadlinesViewModel>()
    private val roomRepository = RoomRepository()

    companion object {
        fun newInstance(position: Int, title: String?): ConversationTabFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putString("title", title)
            val fragment = ConversationTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs() {
        position = requireArguments().getInt("position")
        easeChatAdapter = EaseChatAdapter(position)
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.recycleView.addItemDecoration(
            CommItemDecoration.createVertical(
                context, 0,
                ResourceUtil.getDimen(5f)
            )
        )
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recycleView.layoutManager = linearLayoutManager
        mBinding.recycleView.adapter = easeChatAdapter
        setUpPublicScreen()
    }

    override fun initData() {
        if (position == 0) {
            viewModel.getHeadInfo()
        }
        try {
            // 使用RoomManager中的消息记录
            val messageList = ArrayList<EMMessageInfo>()
            
            for (emMessageInfo in RoomManager.messageRecord) {
                try {
                    if (emMessageInfo.extra == null) {
                        // 没有extra的消息，需要通过msgCanShow过滤
                        if (msgCanShow(emMessageInfo)) {
                            messageList.add(emMessageInfo)
                        }
                    } else if (emMessageInfo.extra.type == 6013 || emMessageInfo.extra.type == 6014) {
                        // 6013/6014 只在 tab 0 和 1 显示
                        if (position == 1 || position == 0) {
                            messageList.add(emMessageInfo)
                        }
                    } else if (msgCanShow(emMessageInfo)) {
                        // 其他消息需要通过msgCanShow过滤
                        messageList.add(emMessageInfo)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            // 设置适配器数据
            easeChatAdapter.setNewInstance(messageList)
            if (easeChatAdapter.itemCount > 0) {
                refreshSelectLast()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
        mBinding.tvCount.setOnClickListener(this::onClick)
        easeChatAdapter.setOnItemClickListener { adapter, view, position ->
            val emMessageInfo = easeChatAdapter.getItem(position)
            if (emMessageInfo.itemType == 34) {
                return@setOnItemClickListener
            }
            
            val userId = emMessageInfo.extra?.user_id
            // 用户ID不为空时打开用户信息
            if (!TextUtils.isEmpty(userId)) {
                val userInfo = emMessageInfo.extra?.user_id?.replace("user_", "")
                if (AppConfig.isSelf(userInfo)) {
                    return@setOnItemClickListener
                }
                val type = emMessageInfo.itemType == 2 || emMessageInfo.itemType == 6 || emMessageInfo.itemType == 5 || emMessageInfo.itemType == 18
                if ("2" == emMessageInfo.extra?.mood && !type) {
                    CustomToast.show("对方自闭ing...")
                } else {
                    EventBus.getDefault().post(UserInfoShowEvent(RoomManager.roomId, userId))
                }
            }
            mBinding.rootView.performClick()
        }
        mBinding.rootView.setOnClickListener {
            EventBus.getDefault().post(RoomInputMenuEvent())
        }
        mBinding.recycleView.setOnClickListener { v: View? ->
            EventBus.getDefault().post(
                RoomInputMenuEvent()
            )
        }
        RoomManager.publicScreenChanged.observe(viewLifecycleOwner) { integer: Boolean? ->
            setUpPublicScreen()
        }
        LiveEventBus.get("roomShowKeyboards", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                mBinding.recycleView.smoothScrollToPosition(easeChatAdapter.data.size)
            }
        LiveEventBus.get("roomMessageUpdate", EMMessageInfo::class.java)
            .observe(viewLifecycleOwner) {
                val count = easeChatAdapter.data.size
                for (i in 0 until count) {
                    val emMessageInfo = easeChatAdapter.getItem(i)
                    if (it.time == emMessageInfo.time&&it.extra.type == emMessageInfo.extra.type) {
                        easeChatAdapter.setData(i, it)
                    }
                }
            }
        LiveEventBus.get("newRoomMessage", EMMessageInfo::class.java)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // 记录 7492 消息到达公屏的延迟
                val is7492 = it.extra != null && it.extra.type == 7492
                val currentTimeMillis = System.currentTimeMillis()
                if (is7492) {
                    val rebatePublicPostAt = RoomManager.getRebatePublicPostAt(it.id)
                    val postToUiDelay = if (rebatePublicPostAt > 0L) "${currentTimeMillis - rebatePublicPostAt} ms" else "N/A"
                    Log.d(
                        "Rebate7492Delay",
                        "7492 public_ui_receive: messageId=${it.id}, created_to_ui_delay=${currentTimeMillis - it.time} ms, post_to_ui_delay=$postToUiDelay, position=$position"
                    )
                }
                if (msgCanShow(it)) {
                    easeChatAdapter.addData(it)
                    if (is7492) {
                        Log.d(
                            "Rebate7492Delay",
                            "7492 public_ui_added: messageId=${it.id}, adapter_add_delay=${System.currentTimeMillis() - currentTimeMillis} ms, position=$position"
                        )
                    }
                    easeChatAdapter.clearSomeData()
                    if (isBottom) {
                        count = 0
                        refreshSelectLast()
                    } else {
                        count++
                        mBinding.tvCount.visibility = View.VISIBLE
                        mBinding.tvCount.text = "${count}条新消息"
                    }
                }
            })
        LiveEventBus.get("switchChatScreen", String::class.java)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                if ("0" == it) {
                    mBinding.ivClose.visibility = View.VISIBLE
                    mBinding.recycleView.visibility = View.GONE
                    mBinding.tvCount.visibility = View.GONE
                    count = 0
                    isBottom = true
                } else {
                    isBottom = true
                    count = 0
                    easeChatAdapter.clearData()
                    mBinding.recycleView.visibility = View.VISIBLE
                    mBinding.ivClose.visibility = View.GONE
                }
            })
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView.canScrollVertically(1)) {
                    isBottom = false
                } else {
                    mBinding.tvCount.visibility = View.GONE
                    isBottom = true
                    count = 0
                }
            }
        })
        RoomManager.headLineInfoChanged.observe(viewLifecycleOwner) {
            if (position == 0) {
                refreshData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getHeadInfoFlow.collect {
                when (it) {
                    is State.Success -> {
                        refreshData(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWheatChanged(applyWheatResp: ApplyWheatResp) {
        easeChatAdapter.notifyDataSetChanged()
    }

    private fun refreshData(headLineInfo: HeadLineInfo?) {
        if (null == headLineInfo || TextUtils.isEmpty(headLineInfo.content)) {
            mBinding.headlineView.visibility = View.GONE
        } else {
            mBinding.headlineView.visibility = View.VISIBLE
            mBinding.headlineView.addInfo(headLineInfo)
        }
    }

    private fun msgCanShow(emMessageInfo: EMMessageInfo?): Boolean {
        if (emMessageInfo == null) {
            return false
        }
        try {
            // 1. 检查公屏是否显示
            if (RoomManager.publicScreenChanged.value != true) {
                return false
            }
            
            // 2. 检查是否已存在
            if (easeChatAdapter.contains(emMessageInfo)) {
                return false
            }
            
            // 3. 获取显示区域
            val show_area: List<Int?> = emMessageInfo.extra.show_area
            
            // 4. 特定用户可见消息过滤
            if (emMessageInfo.extra.type == 6009) {
                val showUsers = emMessageInfo.extra.show_users ?: emptyList()
                if (!showUsers.contains(AppConfig.getUserId())) {
                    return false
                }
            }
            
            // 5. 7120 不显示
            if (emMessageInfo.extra.type == 7120) {
                return false
            }
            
            // 6. 6037 不在 tab 0 显示
            if (emMessageInfo.extra.type == 6037 && position == 0) {
                return false
            }
            
            // 7. 6001 在 tab 0 和 1 直接显示
            if (emMessageInfo.extra.type == 6001 && (position == 0 || position == 1)) {
                return true
            }

            // 8. 显示区域判断
            if (show_area.contains(position)) {
                // 9. 6074 消息等级检查
                if (emMessageInfo.extra.type == 6074) {
                    var level: String? = "0"
                    if (AppConfig.getUser()?.rank_info != null) {
                        level = AppConfig.getUser()?.rank_info?.rank_name
                    }
                    if(TextUtils.isEmpty(level)){
                        level = "0"
                    }
                    if (MessageHandler.getRankName().isEmpty()){
                        if (emMessageInfo.extra.need_level > Integer.valueOf(level)) {
                            return false
                        }
                    }else{
                        if (emMessageInfo.extra.need_level > Integer.valueOf(MessageHandler.getRankName())) {
                            return false
                        }
                    }
                    // 10. 房间号检查
                    if (position == 1 && !TextUtils.isEmpty(emMessageInfo.extra.room_id)) {
                        if (!emMessageInfo.extra.room_id.equals(RoomManager.roomId)) {
                            return false
                        }
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun refreshSelectLast() {
        mBinding.recycleView.scrollToPosition(easeChatAdapter.itemCount - 1)
    }

    private fun setUpPublicScreen() {
        if (RoomManager.publicScreenChanged.value == true) {
            easeChatAdapter.clearData()
            mBinding.recycleView.visibility = View.VISIBLE
            mBinding.ivClose.visibility = View.GONE
        } else {
            mBinding.ivClose.visibility = View.VISIBLE
            mBinding.recycleView.visibility = View.GONE
        }
        count = 0
        isBottom = true
    }

    private fun onClick(view: View) {
        isBottom = true
        refreshSelectLast()
        mBinding.tvCount.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendTxtEvent(roomInputHideEvent: RoomInputHideEvent) {
        if (!roomInputHideEvent.hide) {
            // Posted on the adapter's handler, which onDestroyView empties: the pager takes a page's view off the
            // window before it destroys the page, and the view's removeCallbacks then misses what the view posted.
            easeChatAdapter.handler.postDelayed(runnable, 100)
        }
    }

    private val runnable = Runnable {
        isBottom = true
        mBinding.recycleView.scrollToPosition(easeChatAdapter.itemCount - 1)
        mBinding.tvCount.visibility = View.GONE
    }

    override fun onDestroyView() {
        easeChatAdapter.handler.removeCallbacksAndMessages(null)
        mBinding.recycleView.removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
