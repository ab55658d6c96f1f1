package cn.lornenor.room.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.event.LeaderboardEvent
import cn.lornenor.base.event.RoomInputEvent
import cn.lornenor.base.event.RoomInputHideEvent
import cn.lornenor.base.event.RoomInputMenuEvent
import cn.lornenor.base.event.RoomInputMenuShowEvent
import cn.lornenor.base.event.SendComboRebateEvent
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.event.pk.RoomPKStartEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.FragmentRoomBinding
import cn.lornenor.room.dialogfragment.RoomGiveGiftDialogFragment
import cn.lornenor.room.dialogfragment.RoomInteractionFragment
import cn.lornenor.room.dialogfragment.RoomMessageDialogFragment
import cn.lornenor.room.dialogfragment.RoomToolDialogFragment
import cn.lornenor.room.dialogfragment.RoomVipCardDialogFragment
import cn.lornenor.room.dialogfragment.UserInfoDialogFragment
import cn.lornenor.room.manager.FlutterGameManager
import cn.lornenor.room.utils.WheatGiftAnim
import cn.lornenor.room.viewmodel.GetLeaderboardRewardInfoCollector
import cn.lornenor.room.viewmodel.GiftTabViewModel
import cn.lornenor.room.viewmodel.RedPacketViewModel
import cn.lornenor.room.viewmodel.RoomViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * The only page of RoomActivity's pager: the room-type page (seats) in container, the public
 * chat in ease_container, the bottom bar (input, mic, gifts, tools, messages) and the input menu.
 * It opens the user card on UserInfoShowEvent and reports itself ready to RoomViewModel.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class RoomFragment : Hilt_RoomFragment<FragmentRoomBinding>(R.layout.fragment_room) {

    private val viewModel: RoomViewModel by activityViewModels()
    private val giftTabViewModel: GiftTabViewModel by viewModels()
    private val redPacketViewModel: RedPacketViewModel by viewModels()
    private var lastRoomId: String? = null
    private var lastRoomCover: String? = null

    /** The lucky gift sent last: the combo button sends it again. */
    private var lastLucky: SendComboRebateEvent? = null

    /** Which room-type page the container shows; a change of room kind replaces it. */
    private var roomPage: String? = null

    companion object {
        fun newInstance(lastRoomId: String?, lastRoomCover: String?): Fragment {
            val fragment = RoomFragment()
            val bundle = Bundle()
            bundle.putString("lastRoomId", lastRoomId)
            bundle.putString("lastRoomCover", lastRoomCover)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs() {
        lastRoomId = arguments?.getString("lastRoomId")
        lastRoomCover = arguments?.getString("lastRoomCover")
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        showRoomPage()
        childFragmentManager.beginTransaction()
            .replace(R.id.ease_container, ConversationFragment.newInstance(RoomManager.roomType == RoomManager.SINGLE_ROOM_TYPE))
            .commitAllowingStateLoss()
        // The bar back to the previous room shows only after a switch from another room.
        if (!TextUtils.isEmpty(lastRoomId) && lastRoomId != RoomManager.roomId) {
            mBinding.llLastRoom.visibility = View.VISIBLE
            ImageLoader.loadHead(context, mBinding.roomCover, lastRoomCover)
        }
        updateMicState()
    }

    override fun initListener() {
        mBinding.ivInput.setOnClickListener { showInputMenu(null) }
        mBinding.ivEmoji.setOnClickListener { showInputMenu(null) }
        mBinding.inputMenu.mBinding.tvSend.setOnClickListener {
            val text = mBinding.inputMenu.mBinding.etContent.text?.toString()?.trim()
            if (text.isNullOrEmpty()) {
                CustomToast.show("请输入内容")
                return@setOnClickListener
            }
            EventBus.getDefault().post(RoomInputEvent(text))
            mBinding.inputMenu.mBinding.etContent.setText("")
            hideInputMenu()
        }
        mBinding.viewBg.setOnClickListener { hideInputMenu() }
        mBinding.tvMic.setOnClickListener { switchMic() }
        mBinding.ivGift.setOnClickListener {
            DialogUtils.showDialogFragment(RoomGiveGiftDialogFragment.newInstance(null), childFragmentManager)
        }
        mBinding.ivMore.setOnClickListener {
            DialogUtils.showDialogFragment(RoomToolDialogFragment.newInstance(), childFragmentManager)
        }
        mBinding.ivMessage.setOnClickListener {
            DialogUtils.showDialogFragment(RoomMessageDialogFragment.newInstance(), childFragmentManager)
        }
        mBinding.ivBottomPlay.setOnClickListener {
            DialogUtils.showDialogFragment(RoomInteractionFragment.newInstance(), childFragmentManager)
        }
        mBinding.ivFirstRecharge.setOnClickListener {
            val dialog = ARouter.getInstance().build("/moduleRoom/RoomRechargeTaskDialogFragment").navigation()
            DialogUtils.showDialogFragment(dialog as DialogFragment, childFragmentManager)
        }
        mBinding.tvBackLastRoom.setOnClickListener { RouteUtils.joinRoom(lastRoomId) }
        mBinding.roomCover.setOnClickListener { RouteUtils.joinRoom(lastRoomId) }
        mBinding.ivBackRoom.setOnClickListener { mBinding.llLastRoom.visibility = View.GONE }

        RoomManager.roomTypeChanged.observe(viewLifecycleOwner) { showRoomPage() }
        RoomManager.gameIdChanged.observe(viewLifecycleOwner) { showRoomPage() }
        RoomManager.groupPkIdChanged.observe(viewLifecycleOwner) { showRoomPage() }
        RoomManager.paiPaiIdChanged.observe(viewLifecycleOwner) { showRoomPage() }
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) { showRoomPage() }
        RoomManager.pitNumChange.observe(viewLifecycleOwner) { pitNumber ->
            // Taking a seat publishes the own stream, with the mic muted until switched on;
            // leaving it stops publishing.
            if ("0" != pitNumber) {
                RtcManager.muteLocalAudioStream(true)
                RtcManager.applyWheat(RoomManager.roomId + "_" + AppConfig.getUserId())
            } else {
                RtcManager.muteLocalAudioStream(true)
                RtcManager.downWheat("下麦")
            }
            updateMicState()
        }
        mBinding.llRoomVipEntry.setOnClickListener {
            DialogUtils.showDialogFragment(RoomVipCardDialogFragment.newInstance(RoomManager.roomId?.toLongOrNull()), childFragmentManager)
        }
        // Blind boxes and lucky gifts picked in the gift dialog are sent from here: the dialog closes at once.
        LiveEventBus.get("liveSendBox", SendComboRebateEvent::class.java).observe(viewLifecycleOwner) { sendBox(it) }
        LiveEventBus.get("liveSendComboRebate", SendComboRebateEvent::class.java).observe(viewLifecycleOwner) { sendLucky(it) }
        mBinding.llRebate.setOnClickListener { lastLucky?.let { sendLucky(it) } }
        lifecycleScope.launchWhenCreated {
            giftTabViewModel.sendRebateFlow.collect {
                if (it is State.Success) it.data.rebate?.forEach { dto -> if (dto.coin > 0) WheatGiftAnim.addGoldResultView(dto, mBinding.llRebate) }
            }
        }
        // A team draw's result: the team it drew for is asked for and shows by its members' avatars.
        lifecycleScope.launchWhenCreated {
            giftTabViewModel.luckyTeamDrawFlow.collect { if (it is State.Success) giftTabViewModel.getLuckyTeamInfo() }
        }
        lifecycleScope.launchWhenCreated {
            giftTabViewModel.luckyTeamInfoFlow.collect { info ->
                if (info !is State.Success) return@collect
                val members = info.data.realSlots().filter { it.hasUser() }
                listOf(mBinding.ivLuckyTeamAvatar1, mBinding.ivLuckyTeamAvatar2, mBinding.ivLuckyTeamAvatar3,
                    mBinding.ivLuckyTeamAvatar4, mBinding.ivLuckyTeamAvatar5).forEachIndexed { i, avatar ->
                    avatar.visibility = if (i < members.size) View.VISIBLE else View.GONE
                    members.getOrNull(i)?.let { ImageLoader.loadHead(context, avatar, it.avatarUrl()) }
                }
                mBinding.luckyTeamAvatarContainer.visibility = View.VISIBLE
            }
        }
        // The candy game of the activities tab is the sugar game of the game sheet.
        LiveEventBus.get("showCandyGame", Boolean::class.java).observe(viewLifecycleOwner) {
            FlutterGameManager.openGame(requireActivity(), RoomManager.roomId ?: "", "sugar")
        }
        // A tap on a red packet line of the public screen grabs it.
        LiveEventBus.get<String>("grabRedPacket").observe(viewLifecycleOwner) { redPacketViewModel.grabRedPacket(it) }
        lifecycleScope.launchWhenCreated {
            redPacketViewModel.grabFlow.collect {
                if (it is State.Success) {
                    CustomToast.show(it.msg)
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                }
            }
        }
        // The hourly leaderboard's treasure box of the room.
        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) { mBinding.roomTreasureBoxView.setTreasureBox(it) }
        RoomManager.receiveTimeChanged.observe(viewLifecycleOwner) { mBinding.roomTreasureBoxView.setTreasureBoxTimer(it) }
        RoomManager.newUserRechargeEntry.observe(viewLifecycleOwner) {
            mBinding.ivFirstRecharge.visibility = if (it != null) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        viewModel.setFragmentReady()
        viewModel.getLeaderboardRewardInfo()
    }

    /** A blind box to each receiver (their seats in the same order). */
    private fun sendBox(event: SendComboRebateEvent) {
        val pits = event.pit.split(",")
        val receivers = JSONArray()
        event.user_id.split(",").forEachIndexed { i, userId ->
            receivers.put(JSONObject().put("pit", pits.getOrNull(i)).put("user_id", userId))
        }
        giftTabViewModel.giveMangHeNew(event.gift_id.toString(), event.room_id.toString(), receivers.toString(), event.count.toString())
    }

    /** A lucky gift: the leader's team draw, or the draw of the gift's rebate (in beans when points_open). */
    private fun sendLucky(event: SendComboRebateEvent) {
        lastLucky = event
        when {
            event.teamDraw -> giftTabViewModel.luckyTeamDraw(event.room_id, event.user_id, event.gift_id, event.pit, event.count)
            event.points_open == 1 -> giftTabViewModel.rebateGiftDou(event.room_id, event.user_id, event.gift_id, event.pit, event.count)
            else -> giftTabViewModel.rebateGift(event.room_id, event.user_id, event.gift_id, event.pit, event.count)
        }
        ImageLoader.loadImageView(event.picture, mBinding.ivRebate)
        mBinding.llRebate.visibility = View.VISIBLE
    }

    /** The leaderboard reward of the room, posted whole by RoomViewModel: the treasure box and its countdown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaderboardReward(bean: LeaderboardRewardBean) {
        lifecycleScope.launch { GetLeaderboardRewardInfoCollector(true).emit(State.Success(bean)) }
    }

    /** The hour's leaderboard is settled: the notice of its champion room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaderboard(event: LeaderboardEvent) {
        BaseApp.viewModel.showHourChat()
    }

    /**
     * The room kind: solo (type 2, with its fans club, and single-anchor type 7), singing (4)
     * and heart (3) rooms by type, then a running game, seat match-making or seat PK; every other
     * room is the party page.
     */
    private fun roomPageOf(): String {
        val roomType = RoomManager.roomType
        return when {
            roomType == RoomManager.SOLO_ROOM_TYPE || roomType == RoomManager.SINGLE_ROOM_TYPE -> "solo"
            roomType == RoomManager.SINGING_ROOM_TYPE -> "singing"
            roomType == 3 -> "heart"
            RoomManager.gameIdChanged.value != null -> "game"
            RoomManager.paiPaiIdChanged.value != null -> "paipai"
            RoomManager.groupPkIdChanged.value != null -> "pk"
            else -> "emotion"
        }
    }

    private fun showRoomPage() {
        if (!isBindingInitialized()) return
        val page = roomPageOf()
        if (page == roomPage) return
        roomPage = page
        val roomId = RoomManager.roomId
        val fragment: Fragment = when (page) {
            "solo" -> SoloEmotionRoomFragment.newInstance(roomId)
            "singing" -> SingingRoomFragment.newInstance(roomId)
            "game" -> EmotionRoomGameFragment.newInstance(roomId, RoomManager.gameIdChanged.value)
            "paipai" -> EmotionRoomPaiPaiPkFragment.newInstance(roomId)
            "pk" -> EmotionRoomPkFragment.newInstance(roomId)
            "heart" -> HeartEmotionRoomFragment.newInstance(roomId)
            else -> EmotionRoomFragment.newInstance(roomId)
        }
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    /** The mic switch shows only on a seat; selected means the mic is open. */
    private fun updateMicState() {
        val onWheat = RoomManager.isOnWheat()
        mBinding.tvMic.visibility = if (onWheat) View.VISIBLE else View.GONE
        mBinding.tvMic.isSelected = onWheat && !RtcManager.muteMic
        mBinding.tvMic.text = if (mBinding.tvMic.isSelected) "闭麦" else "开麦"
    }

    /**
     * Opens or closes the own mic: the server records the seat's voice state (type 1 open,
     * 0 closed) and the RTC engine mutes or unmutes the published stream.
     */
    private fun switchMic() {
        if (!RoomManager.isOnWheat()) return
        val open = RtcManager.muteMic
        lifecycleScope.launch {
            viewModel.switchVoice(RoomManager.roomId, RoomManager.getSelfPitNumber(), if (open) 1 else 0).collect {
                if (it is State.Success) {
                    RtcManager.muteLocalAudioStream(!open)
                    updateMicState()
                } else if (it is State.Error) {
                    CustomToast.show(it.e.message)
                }
            }
        }
    }

    private fun showInputMenu(content: String?) {
        mBinding.inputMenu.visibility = View.VISIBLE
        mBinding.viewBg.visibility = View.VISIBLE
        if (!content.isNullOrEmpty()) {
            mBinding.inputMenu.mBinding.etContent.setText(content)
            mBinding.inputMenu.mBinding.etContent.setSelection(content.length)
        }
        KeyboardUtils.showSoftInput(mBinding.inputMenu.mBinding.etContent)
        LiveEventBus.get<Boolean>("roomShowKeyboards").post(true)
        EventBus.getDefault().post(RoomInputHideEvent(false))
    }

    private fun hideInputMenu() {
        if (mBinding.inputMenu.visibility != View.VISIBLE) return
        KeyboardUtils.hideSoftInput(mBinding.inputMenu.mBinding.etContent)
        mBinding.inputMenu.visibility = View.GONE
        mBinding.viewBg.visibility = View.GONE
        LiveEventBus.get<Boolean>("roomShowKeyboards").post(false)
        EventBus.getDefault().post(RoomInputHideEvent(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoShow(event: UserInfoShowEvent) {
        if (event.userId.isNullOrEmpty() || (event.roomId != null && event.roomId != RoomManager.roomId)) return
        DialogUtils.showDialogFragment(
            UserInfoDialogFragment.newInstance(event.userId, null, event.isNews),
            childFragmentManager
        )
    }

    /** A room PK starts: the banner of both rooms. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkStart(event: RoomPKStartEvent) {
        mBinding.viewRoomPkStart.show(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInputMenuShow(event: RoomInputMenuShowEvent) {
        showInputMenu(event.content)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInputMenuHide(event: RoomInputMenuEvent) {
        hideInputMenu()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
