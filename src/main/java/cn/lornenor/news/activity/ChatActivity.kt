/*
 * Runs a one-to-one private chat with the user given by the routed targetId, embedding a
 * ConversationFragment above a custom input menu. initView checks the route, wires clicks and
 * input-menu send callbacks, and attaches the fragment; initListener subscribes to ChatViewModel
 * and ChatLabelViewModel results and to LiveEventBus keys. Every onResume re-requests both
 * profiles, the chat tag and the gang-up task list. The two profile responses land in
 * mSimpleUserInfo and mMySimpleUserInfo, which setTargetUser, checkTransProfitPermission and
 * checkBanStatus read together to set the header, input menu and ban tips. Sends go to the view
 * model first, and only its response triggers the IMMCenter or audio-manager send.
 */
package cn.lornenor.news.activity

import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.GangUpTaskBean
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.event.CloseChatActivityEvent
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.NetGetActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.news.IMMCenter
import cn.lornenor.news.IMManager
import cn.lornenor.news.MyAudioRecordManager
import cn.lornenor.news.R
import cn.lornenor.news.databinding.ActivityChatBinding
import cn.lornenor.news.dialog.ChatTagDialog
import cn.lornenor.news.fragment.ConversationFragment
import cn.lornenor.news.viewmodel.ChatLabelViewModel
import cn.lornenor.news.viewmodel.ChatViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.conversation.extension.RongExtensionViewModel
import io.rong.imkit.utils.StatusBarUtil
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/moduleNews/ChatActivity")
class ChatActivity : BaseVBActivity<ActivityChatBinding>(R.layout.activity_chat),
    View.OnClickListener {
    /**
     * Lazy, so the same instance is attached in initView and asked to consume back presses in
     * onBackPressed.
     */
    private val chatFragment: ConversationFragment by lazy {
        ConversationFragment()
    }


    @Autowired(name = "nickname")
    @JvmField
    var nickname: String? = null

    /**
     * May carry a "user_" prefix, which is stripped for the self check and label calls but kept
     * for profile, follow and send requests; e.g. "user_42" becomes "42".
     */
    @Autowired(name = "targetId")
    @JvmField
    var targetId: String? = null

    @Autowired(name = "dsId")
    @JvmField
    var dsId: String? = null


    /**
     * Starts at the route value, is overwritten by each successful tag response, and is forwarded
     * as a string to ChatUserInfoActivity.
     */
    @Autowired(name = "is_friend")
    @JvmField
    var isFriend = 0

    internal val viewModel: ChatViewModel by viewModels()
    internal val labelViewModel: ChatLabelViewModel by viewModels()

    /**
     * My own profile, null until mySimpleUserInfoResp succeeds; checkBanStatus treats null as not
     * banned.
     */
    internal var mMySimpleUserInfo: SimpleUserInfo? = null
    /**
     * The chat partner's profile, null until simpleUserInfoResp succeeds; several click handlers
     * do nothing while it is null.
     */
    internal var mSimpleUserInfo: SimpleUserInfo? = null

    internal var mChatTagDialog: ChatTagDialog? = null

    private var rongExtensionViewModel: RongExtensionViewModel? = null

    private var name = ""
    private var gameName = ""
    private var price = ""
    private var userId = ""
    private var headPic = ""

    override fun onResume() {
        super.onResume()
        // Runs before any request, so chatting with oneself closes the screen without loading
        // anything.
        if (AppConfig.isSelf(targetId?.replace("user_", ""))) {
            CustomToast.show("不能私信自己")
            finish()
            return
        }

        viewModel.getSimpleUserInfo(targetId)

        viewModel.getMySimpleUserInfo(AppConfig.getUserId())

        // Hidden again on every resume before the tag is re-requested.
        mBinding.rlChatTag.visibility = View.GONE
        // Passes the id with the "user_" prefix removed, matching the refresh in the
        // updateLabelResult collector.
        labelViewModel.getChatTag(targetId?.replace("user_", "").toString())


        viewModel.getGangUpChatTaskList(targetId)

        // Reapplied on each resume, keeping the chat in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)

        // Resets the current-chat id set in initView on both holders to empty.
        IMManager.currentChatUserId = ""
        BaseApp.appViewModel.currentChatUserId = ""

        // Clears the listener on the audio manager instance so it no longer points at callbacks
        // from this screen.
        MyAudioRecordManager.getInstance()?.setSendVoiceClickListener(null)
    }

    override fun initView() {
        // Checked before super.initView and EventBus registration, so a blocked entry finishes
        // without wiring anything.
        if (AppConfig.getTeenager()) {
            CustomToast.show("已开启青少年模式，无法使用私信功能")
            finish()
            return
        }
        super.initView()
        EventBus.getDefault().register(this)
        // Null or empty targetId closes the screen; registration has already happened and
        // onDestroy undoes it.
        if (targetId.isNullOrEmpty()) {
            finish()
            return
        }

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, cn.lornenor.base.R.color.white))

        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        mBinding.ivPlayMore.setOnClickListener(this)
        mBinding.tvFollow.setOnClickListener(this)
        mBinding.ivRoom.setOnClickListener(this)
        mBinding.tvGangUp.setOnClickListener(this)
        mBinding.tvTopTag.setOnClickListener(this)

        ImageLoader.loadGift(mBinding.tvGangUp, R.drawable.ic_gif_pay)

        // Both holders receive the raw targetId, prefix included, for as long as this screen
        // lives.
        IMManager.currentChatUserId = targetId
        BaseApp.appViewModel.currentChatUserId = targetId

        // Route nickname is shown at once and replaced by remarks or profile nickname when
        // setTargetUser runs.
        mBinding.tvNickname.text = nickname ?: ""

        // Always true after the empty check above; the fragment manager is set before setData.
        if (targetId != null) {
            mBinding.chatInputMenu.setFragmentManager(supportFragmentManager, lifecycleScope)
            mBinding.chatInputMenu.setData(
                Conversation.ConversationType.PRIVATE, IMMCenter.getTargetId(
                    targetId
                )
            )
        }

        supportFragmentManager.beginTransaction().replace(
            R.id.container, chatFragment
        ).commit()


        // The first lambda argument is unused; the send completes only when sendTextMessageResp
        // emits and IMMCenter.sendTextMessage runs.
        mBinding.chatInputMenu.sendTextClickListener = { input, text ->
            viewModel.sendTxtMessage(targetId, "2", text, null)
        }

        // Completion comes through sendMediaMessageResp, which hands the result to
        // IMMCenter.sendMediaImageMessage.
        mBinding.chatInputMenu.sendImageClickListener = { rcMedia, url ->
            viewModel.sendMediaMessage(targetId, url, "1", rcMedia)
        }

        // Duration is not forwarded; sendVoiceMediaMessageResp then triggers
        // MyAudioRecordManager.sentToRongCloud.
        mBinding.chatInputMenu.sendVoiceClickListener = { url, duration ->
            viewModel.sendVoiceMediaMessage(targetId, url, "2")
        }


        // Creates the dialog before requesting the label list, so chatLabelListResult has a dialog
        // to fill.
        setChatTagList()
        labelViewModel.chatLabelList()


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.tv_top_tag -> {
                mChatTagDialog?.show()
            }

            R.id.tv_follow -> {
                if (mSimpleUserInfo != null) {
                    // Toggles follow: is_follow 1 sends 2, anything else sends 1; followResp then
                    // updates the button.
                    viewModel.follow(targetId, if (mSimpleUserInfo!!.is_follow == 1) 2 else 1)
                }
            }

            R.id.iv_more -> {
                // Requires the loaded profile even though only targetId and isFriend are passed
                // on.
                if (mSimpleUserInfo != null) {
                    ARouter.getInstance().build("/moduleNews/ChatUserInfoActivity")
                        .withString("userId", targetId)
                        .withString("isFriend", isFriend.toString())
                        .navigation()
                }
            }

            R.id.iv_room -> {
                // Without dsId the room is joined directly; with dsId guruFollow is called first
                // and the join happens in the guruFollow success collector. In both cases an empty
                // or "0" room_id means no join.
                if (dsId == null) {
                    if (mSimpleUserInfo?.room_id.isNullOrEmpty() || mSimpleUserInfo?.room_id == "0") {
                        return
                    }
                    RouteUtils.joinRoom(mSimpleUserInfo?.room_id)
                } else {
                    viewModel.guruFollow(targetId, mSimpleUserInfo?.room_id)
                }

            }

        }
    }


    override fun initListener() {


        // Each flow is collected in its own coroutine; launchWhenCreated suspends collection while
        // the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.faceOpenResp.collect {
                when (it) {
                    is State.Success -> {
                        // Opens the H5 verification page with the URL returned after abnormalFace,
                        // the call made by the face dialog's confirm button.
                        ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                            .withString("url", it.data?.url).navigation()

                    }

                    else -> {}
                }

            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.guruFollow.collect {
                when (it) {
                    is State.Success -> {
                        // Re-checks room_id because the profile may lack a room by the time
                        // guruFollow succeeds.
                        if (mSimpleUserInfo?.room_id.isNullOrEmpty() || mSimpleUserInfo?.room_id == "0") {
                            return@collect
                        }
                        RouteUtils.joinRoom(mSimpleUserInfo?.room_id)
                    }

                    else -> {}
                }
            }
        }

        LiveEventBus.get<Any>("face_account_open").observe(this) {
            // Shows the dialog only when NetGetActivity reports a ChatActivity as the current
            // activity, so the event is ignored elsewhere.
            if (NetGetActivity().getActivity() is ChatActivity) {
                val dialog = CommonNewsDialog(this)
                dialog.setData(
                    "当前账号消费需人脸认证", "", "去认证", "取消",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onCancelClick() {
                            dialog.dismiss()
                        }

                        // Confirming requests abnormalFace, whose result arrives in faceOpenResp
                        // and opens the verification page.
                        override fun onDefineClick() {
                            dialog.dismiss()
                            viewModel.abnormalFace()
                        }
                    }
                )
                dialog.show()
            }
        }


        lifecycleScope.launchWhenCreated {
            labelViewModel.chatLabelListResult.collect {
                // Success fills the dialog created by setChatTagList; Loading is handed to
                // handlerLoading.
                if (it is State.Success) {
                    mChatTagDialog?.setChatTagList(it.data)
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // After a tag update, toasts the server message and re-fetches the tag so the header
            // shows the new label.
            labelViewModel.updateLabelResult.collect {
                if (it is State.Success) {
                    CustomToast.show(it.msg)
                    labelViewModel.getChatTag(targetId?.replace("user_", "").toString())
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            labelViewModel.getChatLabelListResult.collect {
                if (it is State.Success) {
                    // An empty label shows the stranger text; e.g. rank 3, no label, 10 days gives
                    // "lv3  陌生人  注册10天".
                    val tagName = if (it.data?.friend_label.isNullOrEmpty()) {
                        "陌生人"
                    } else {
                        it.data?.friend_label
                    }
                    // The !! throws if a Success carries null data.
                    isFriend = it.data!!.is_friend

                    mBinding.ivTopNobility.setNobility(it.data?.nobility_icon)

                    mBinding.tvTopTag.text =
                        "lv${it.data?.friend_rank}  $tagName  注册${it.data?.diff_days}天"

                }
            }
        }

        // Only true re-fetches the task list; false is ignored.
        LiveEventBus.get("live_bus_chat_progress_gang_up", Boolean::class.java)
            .observe(this) {
                if (it) {
                    viewModel.getGangUpChatTaskList(targetId)
                }
            }


        LiveEventBus.get("live_bus_touch_conversation", Boolean::class.java)
            .observe(this) {
                // A touch on the conversation collapses the input menu and shrinks the task view.
                if (it == true) {
                    mBinding.chatInputMenu.reset()
                    mBinding.chatTaskView.showMinState()
                }
            }

        lifecycleScope.launchWhenCreated {
            viewModel.gangUpChatTaskListFlow.collect {

                if (it is State.Success) {
                    setGangUpTask(it.data)
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            viewModel.receiveGangUpChatRewardFlow.collect {

                // Only Loading is handled, driving the shared loading indicator; the show flag
                // picks show or hide.
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.followResp.collect {
                if (it is State.Success) {
                    // A response of 1 hides the follow button; any other value shows it.
                    mBinding.tvFollow.visibility = if (it.data == 1) View.GONE else View.VISIBLE
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            viewModel.mySimpleUserInfoResp.collect {
                when (it) {
                    is State.Success -> {
                        // My profile drives the coin-transfer entry via white. The two profile
                        // responses can arrive in either order, so both success paths recompute
                        // the transfer permission and ban state.
                        mMySimpleUserInfo = it.data
                        mBinding.chatInputMenu.showTransCoin(mMySimpleUserInfo?.white)
                        IMMCenter.refreshUserInfoCache(mMySimpleUserInfo)
                        checkTransProfitPermission()

                        checkBanStatus()
                    }

                    is State.Error -> {
                        mBinding.chatInputMenu.showTransCoin(false)

                        // API error code 10014 on either profile request closes the chat.
                        if (it.e is APIException) {
                            if ((it.e as APIException).code == 10014) {
                                finish()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.simpleUserInfoResp.collect {
                when (it) {
                    is State.Error -> {
                        if (it.e is APIException) {
                            if ((it.e as APIException).code == 10014) {
                                finish()
                            }
                        }
                    }

                    is State.Success -> {
                        mSimpleUserInfo = it.data
                        setTargetUser()
                    }

                    else -> {}
                }
            }
        }


        // These three results are LiveData observed on this activity, unlike the flows above.
        viewModel.sendTextMessageResp.observe(this) {
            IMMCenter.sendTextMessage(targetId, it)
        }

        viewModel.sendMediaMessageResp.observe(this) {
            IMMCenter.sendMediaImageMessage(targetId, it)
        }

        viewModel.sendVoiceMediaMessageResp.observe(this) {
            MyAudioRecordManager.getInstance()?.sentToRongCloud()
        }
    }

    /**
     * 双方属于同一公会，且我是房主或厅主、对方是会长时，才显示转移收益
     */

    internal fun checkTransProfitPermission() {
        val myIntro = mMySimpleUserInfo?.sociaty_badge?.name
        val targetIntro = mSimpleUserInfo?.sociaty_badge?.name

        val myType = mMySimpleUserInfo?.sociaty_user_type
        val targetType = mSimpleUserInfo?.sociaty_user_type


        // Requires a non-empty badge name equal on both sides; two missing badges do not count as
        // the same.
        val sameIntro = !myIntro.isNullOrEmpty() && myIntro == targetIntro

        // Substring match, so any type containing either keyword qualifies; e.g. my type "房主",
        // target "会长" and both badges "A" show the transfer entry.
        val isGuru = myType.isNullOrEmpty().let {
            if (it) ""
            else if (myType?.contains(
                    "房主"
                ) == true || myType?.contains("厅主") == true
            ) "厅主" else ""
        }

        val isSonGuru = targetType.isNullOrEmpty().let {
            if (it) ""
            else if (targetType?.contains("会长") == true) "会长" else ""
        }

        // All three must hold; a null profile on either side yields false.
        val hasTransProfitPermission =
            sameIntro && isGuru.isNotEmpty() && isSonGuru.isNotEmpty()

        mBinding.chatInputMenu.showTransProfit(hasTransProfitPermission)
    }

    internal fun setTargetUser() {
        mSimpleUserInfo?.let {
            IMMCenter.refreshUserInfoCache(it)

            // show_introduce 1 only requests the card; insertUserCardMessage still skips it unless
            // signature, voice and images are all present.
            if (it.show_introduce == 1) {
                insertUserCardMessage()
            }

            val remarks = it.remarks
            // Remarks, when set, replace the nickname in both the header and the input menu.
            mBinding.tvNickname.text = if (!remarks.isNullOrEmpty()) remarks else it.nickname
            mBinding.chatInputMenu.setUser(
                if (!remarks.isNullOrEmpty()) remarks else it.nickname, it.head_picture ?: ""
            )

            // Empty or "0" room_id hides the room icon, the same rule the room click uses.
            mBinding.ivRoom.visibility =
                if (it.room_id.isNullOrEmpty() || it.room_id == "0") View.GONE else View.VISIBLE

            mBinding.chatInputMenu.roomId = it.room_id

            mBinding.tvFollow.visibility =
                if (it.is_follow == 1) View.GONE else View.VISIBLE

            mBinding.ivSociatyBadge.setData(it.sociaty_badge)

            if (!it.sociaty_user_type.isNullOrEmpty()) {
                mBinding.tvSociatyUserType.text = it.sociaty_user_type
                mBinding.tvSociatyUserType.visibility = View.VISIBLE
            } else {
                mBinding.tvSociatyUserType.visibility = View.GONE
            }

            checkTransProfitPermission()

            // Any non-zero offline_time shows offline with the grey dot; 0 shows online.
            if (it.offline_time != 0) {
                mBinding.tvStatus.text = "离线"

                mBinding.viewStatus.setBackgroundResource(R.drawable.shape_33292b55_round)
            } else {
                mBinding.tvStatus.text = "当前在线"
                mBinding.viewStatus.setBackgroundResource(R.drawable.shape_ff57ebc3_round)
            }

            /**
             * 检查私聊封禁状态
             */
            checkBanStatus()
        }
    }

    /**
     * Priority: blacklist first, then the ban checks; a missing target profile changes nothing.
     */
    internal fun checkBanStatus() {
        mSimpleUserInfo?.let { targetInfo ->

            // 检查是否被拉黑了
            if (targetInfo.is_black) {
                // Being blacklisted hides the input menu entirely rather than marking it banned.
                mBinding.tvTips.text = "已添加至黑名单，你将不会收到对方的消息"
                mBinding.chatInputMenu.visibility = View.GONE
                mBinding.llTips.visibility = View.VISIBLE
                return
            }

            // 检查是否已封禁
            if (targetInfo.chat_auth && (mMySimpleUserInfo == null || mMySimpleUserInfo!!.chat_auth)) {

                if (targetInfo.target_chat_auth == false) {
                    mBinding.tvTips.text = "对方当前为封禁状态，无法私聊他人"

                    mBinding.chatInputMenu.visibility = View.VISIBLE
                    mBinding.chatInputMenu.setBanned(true, "对方当前为封禁状态，无法私聊他人")

                    mBinding.llTips.visibility = View.VISIBLE

                } else {
                    mBinding.chatInputMenu.visibility = View.VISIBLE
                    mBinding.chatInputMenu.setBanned(false)

                    mBinding.llTips.visibility = View.GONE
                }
            } else {
                // Takes the target's reason and time when the target's chat_auth is false,
                // otherwise mine.
                val msg = if (!targetInfo.chat_auth) targetInfo.chat_auth_msg else mMySimpleUserInfo?.chat_auth_msg
                val time = if (!targetInfo.chat_auth) targetInfo.chat_auth_time else mMySimpleUserInfo?.chat_auth_time
                if (!msg.isNullOrEmpty()) {
                    // -1 means permanent; other values are seconds multiplied by 1000 before
                    // formatting, and null formats as 0.
                    val timeString = if (time == -1L) {
                        "永久封禁"
                    } else {
                        TimeUtils.getDateToString(
                            time?.times(1000) ?: 0L,
                            "yyyy年MM月dd日 HH:mm:ss"
                        )
                    }

                    mBinding.tvTips.text = "您当前为封禁状态，无法私聊他人\n封禁原因：$msg\n解封时间：$timeString"
                } else {
                    mBinding.tvTips.text = "您当前为封禁状态，无法私聊他人"
                }

                mBinding.chatInputMenu.visibility = View.VISIBLE
                mBinding.chatInputMenu.setBanned(true, "您当前为封禁状态，无法私聊他人")

                mBinding.llTips.visibility = View.VISIBLE
            }
        }

    }

    internal fun setGangUpTask(gangUpTaskBean: GangUpTaskBean?) {
        // Either list being null or empty hides the whole task view.
        if (gangUpTaskBean?.task_list.isNullOrEmpty() || gangUpTaskBean?.reward_list.isNullOrEmpty()) {
            mBinding.chatTaskView.visibility = View.GONE
        } else {
            mBinding.chatTaskView.visibility = View.VISIBLE
            mBinding.chatTaskView.showMaxState()
            mBinding.chatTaskView.setData(gangUpTaskBean) {
                // Fast repeat taps are dropped before any reward request.
                if (OnClickUtils.isFastDoubleClick()) {
                    return@setData
                }

                viewModel.receiveGangUpChatReward(it, targetId)
            }
        }
    }

    private fun insertUserCardMessage() {
        // Inserts nothing unless signature, intro voice and user images are all non-empty.
        if (mSimpleUserInfo?.signature.isNullOrEmpty() || mSimpleUserInfo?.intro_voice.isNullOrEmpty() || mSimpleUserInfo?.user_images.isNullOrEmpty()) {
            return
        }
        // The callback reports the introduction as sent for this user id.
        IMMCenter.insertUserCardMessage(mSimpleUserInfo) {
            viewModel.sentChatIntroduce(mSimpleUserInfo?.user_id)
        }
    }

    /**
     * Delivered on the main thread, since registration happens in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomOut(closeChatEvent: CloseChatActivityEvent) {
        finish()
    }

    override fun onBackPressed() {
        // The fragment gets the back press first; the activity finishes only when it returns
        // false.
        if (!chatFragment.onBackPressed()) {
            finish()
        }

    }

    /**
     * Creates the dialog once; later calls keep the existing instance and its listener.
     */
    private fun setChatTagList() {
        if (mChatTagDialog == null) {
            mChatTagDialog = ChatTagDialog(this)
            // targetId is non-empty here because initView returns earlier otherwise; the selected
            // tags are sent with the "user_" prefix removed.
            mChatTagDialog!!.addOnSelectChatTagClickListener { data, _ ->
                // 更新标签
                labelViewModel.chatUpdateLabel(
                    targetId!!.replace("user_", ""),
                    data.toString()
                )
            }
        }
    }
}
