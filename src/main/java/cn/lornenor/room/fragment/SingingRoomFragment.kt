/*
 * Drives a KTV singing-room screen with nine seat views (eight seats plus a host seat), a separate
 * singer-stage seat, and a progress bar that counts call gifts toward a stage effect. The song
 * queue comes from RoomViewModel flows. Each successful start, finish or gift re-requests the
 * queue, and each queue result goes through updateKtvUi, which stores the current and next items
 * and rebuilds the singer seat. EventBus pushes for seats and KTV messages, LiveEventBus events
 * for faces and ordered songs, and RoomManager LiveData all feed the same views. Listeners added
 * in initView and initListener are released in onDestroyView.
 */
package cn.lornenor.room.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AnimFaceBean
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.KtvPushMessage
import cn.lornenor.base.bean.KtvQueueItem
import cn.lornenor.base.bean.KtvQueueResp
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragmentSingingBinding
import cn.lornenor.room.dialog.RoomNoticeDialog
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.MaiRankDialogFragment
import cn.lornenor.room.dialogfragment.RoomKtvQueueManageDialogFragment
import cn.lornenor.room.dialogfragment.RoomOrderSongDialogFragment
import cn.lornenor.room.dialogfragment.RoomSelectSingerDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.manager.FaceAnimManager
import cn.lornenor.room.viewmodel.RoomViewModel
import cn.lornenor.room.widget.RoomDefaultWheatView
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DoubleUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the network listener so that every reconnection restarts the room heartbeat;
 * registration is in initView and removal in onDestroyView.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class SingingRoomFragment :
    Hilt_SingingRoomFragment<RoomFragmentSingingBinding>(R.layout.room_fragment_singing),
    NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Read from arguments in initArgs and compared with the room id of pushed seat and KTV events,
     * so events for other rooms are ignored.
     */
    var roomId: String? = null
    /**
     * Activity-scoped, so the same RoomViewModel instance is shared with other fragments of the
     * host activity that use the same delegate.
     */
    internal val viewModel: RoomViewModel by activityViewModels()
    /**
     * The seat last tapped, written in onWheatClicked before it decides between showing a user,
     * opening seat management or applying.
     */
    private var pitNumber: String? = null
    private var timer: CountDownTimer? = null
    private var commonDialog: CommonNewsDialog? = null
    /**
     * Target seat for the reusable confirmation dialog; its callback is created once and reads
     * this field when clicked, so a later showConfirmApplyWait with another seat changes what gets
     * applied for.
     */
    private var confirmPit: String? = null
    /**
     * The song being sung from the last queue result, or null when idle; read by
     * syncSingerWheatView, the call button and onWheatUpdate.
     */
    private var currentKtvItem: KtvQueueItem? = null
    /**
     * First waiting entry, null when the waiting list is null or empty.
     */
    private var nextKtvItem: KtvQueueItem? = null

    /**
     * 8个麦位 + 房主位，展开为数组便于遍历
     */
    private val wheatViews: Array<RoomDefaultWheatView>
        get() = arrayOf(
            mBinding.dhv1,
            mBinding.dhv2,
            mBinding.dhv3,
            mBinding.dhv4,
            mBinding.dhv5,
            mBinding.dhv6,
            mBinding.dhv7,
            mBinding.dhv8,
            mBinding.dhvHost
        )

    @SuppressLint("SetTextI18n")
    override fun initArgs() {
        // requireArguments throws if the fragment has no arguments; newInstance always supplies a
        // bundle.
        roomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        // Paired with the unregister call in onDestroyView so the utility does not keep calling a
        // destroyed view.
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // 房主麦位显示
        mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
    }

    override fun initData() {
        // A null room info falls back to "0", the same default initView uses.
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
            mBinding.dhv8.setIsBossShow(it?.room_info?.is_boss_pit ?: "0")
        }
        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) {
            setLeaderboardRank(it)
        }
        // LiveData only delivers to an observer once a value has been set, so this direct call
        // also covers the never-set case, where a null value hides the hour chart.
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)
        // Initial queue request; its result reaches the UI through the ktvQueueFlow collector
        // below.
        viewModel.getKtvQueue(roomId)

        // Collectors run in the view lifecycle scope and stop when the view is destroyed;
        // non-success states are ignored, so the previous queue UI stays.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ktvQueueFlow.collect { state ->
                if (state is State.Success) {
                    updateKtvUi(state.data)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startKtvSingingFlow.collect { state ->
                when (state) {
                    is State.Success -> {
                        // The queue is fetched again instead of being patched locally, so the UI
                        // always reflects the server's queue.
                        viewModel.getKtvQueue(roomId)
                    }

                    is State.Error -> {
                        CustomToast.show(state.e.message ?: "操作失败")
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.finishKtvSingingFlow.collect { state ->
                if (state is State.Success) {
                    // Finish errors are not surfaced, unlike start errors above.
                    viewModel.getKtvQueue(roomId)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.giveGiftFlow.collect { state ->
                if (state is State.Success) {
                    CustomToast.show("打Call成功！赠送了专属礼物~")
                    viewModel.getKtvQueue(roomId)
                    // Setting the value back to a non-success state keeps a later collector, for
                    // example after the view is recreated, from receiving this success again and
                    // repeating the toast and refetch.
                    viewModel.giveGiftFlow.value = State.Loading(false)
                }
            }
        }
    }

    override fun initListener() {
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerWheatViews()
        initRoomObservers()
        initViewListeners()
        // 遍历麦位注册点击和榜单点击
        for (wheatView in wheatViews) {
            // onWheatClicked and showMaiRank climb two parents from the clicked view to reach the
            // seat, so mRiv and mCharmView must sit exactly two levels below RoomDefaultWheatView.
            wheatView.mRiv.setOnClickListener { v -> onWheatClicked(v) }
            wheatView.mCharmView?.setOnClickListener { v -> showMaiRank(v) }
        }
        // 歌手麦位（singer_stage）不响应麦位点击和榜单点击
        mBinding.dhvSinger.mRiv.setOnClickListener(null)
        // dhvSinger is not in wheatViews, so the loop above never touches it;
        // View.setOnClickListener marks a view clickable even when passed null, so isClickable is
        // reset afterwards on each of the three views.
        mBinding.dhvSinger.mRiv.isClickable = false
        mBinding.dhvSinger.mCharmView?.setOnClickListener(null)
        mBinding.dhvSinger.mCharmView?.isClickable = false
        mBinding.dhvSinger.setOnClickListener(null)
        mBinding.dhvSinger.isClickable = false

        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                addFaceAnim(event)
            }
        RoomManager.popularityChanged.observe(viewLifecycleOwner) {
            // Shows the popularity value exactly as RoomManager publishes it.
            mBinding.tvHot.text = "热度:${it}"
        }
        // 点歌成功立即显示舞台特效
        LiveEventBus.get("ORDER_SONG_SUCCESS", Boolean::class.java)
            .observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    // Shown at once on a successful order, before any queue result arrives.
                    mBinding.clStageEffect.visibility = View.VISIBLE
                    CustomToast.show("开始演唱，大家一起来打Call！")
                    // Hidden again after 30000 ms (30 s); the isAdded check skips the hide and the
                    // toast once the fragment has been removed.
                    mBinding.clStageEffect.postDelayed({
                        if (isAdded) {
                            mBinding.clStageEffect.visibility = View.GONE
                            CustomToast.show("演唱结束，等待点下一首")
                        }
                    }, 30000)
                }
            }
    }

    // ===== KTV 逻辑 =====

    private fun syncSingerWheatView() {
        // Fills the singer seat from one of three sources: a placeholder when there is no current
        // item or anchor, a copy of the anchor's seat data when the anchor sits on one of the nine
        // seats, or else a seat built from the queue's anchor fields.
        val ktv = currentKtvItem
        if (ktv == null || ktv.anchor == null) {
            // 无主播信息时显示虚位以待
            val resp = ApplyWheatResp().apply {
                room_id = roomId
                pit_number = "singer_stage"
                user_info = ApplyWheatResp.UserInfo().apply {
                    nickname = "虚位以待"
                }
            }
            mBinding.dhvSinger.pitNumber = "singer_stage"
            mBinding.dhvSinger.setData(resp)
        } else {
            // Both sides of the seat match are compared as strings, because user ids may come in
            // different types.
            val anchorUserId = ktv.anchor_user_id.toString()
            // 从 wheatViews 中查找主播所在麦位
            val onMaiWheatView = wheatViews.firstOrNull {
                // Only occupied seats count, and the first match in seat order wins.
                it.isOn() && it.pitBean?.user_id?.toString() == anchorUserId
            }
            mBinding.dhvSinger.pitNumber = "singer_stage"
            if (onMaiWheatView != null && onMaiWheatView.pitBean != null) {
                // pit_number is overwritten on the clone, not on onMaiWheatView.pitBean, so the
                // anchor's own seat keeps its number.
                val resp = onMaiWheatView.pitBean!!.clone().also {
                    it.pit_number = "singer_stage"
                }
                mBinding.dhvSinger.setData(resp)
            } else {
                // 主播未在麦位上，用 queue 里的 anchor 字段构造显示
                val userInfo = ApplyWheatResp.UserInfo().apply {
                    user_id = anchorUserId
                    // Falls back to "未知" when the queue gives no nickname.
                    nickname = ktv.anchor?.nickname ?: "未知"
                    head_picture = ktv.anchor?.head_picture
                }
                val resp = ApplyWheatResp().apply {
                    room_id = roomId
                    pit_number = "singer_stage"
                    user_info = userInfo
                }
                mBinding.dhvSinger.setData(resp)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateKtvUi(resp: KtvQueueResp?) {
        // Both fields are overwritten on every result, so a null response clears them and the idle
        // branch runs.
        currentKtvItem = resp?.current
        nextKtvItem = resp?.waiting?.firstOrNull()

        // Read once per update, so button visibility follows the manager status at the moment the
        // queue arrives.
        val isManager = RoomManager.isManager()

        // 始终同步歌手麦位显示
        syncSingerWheatView()

        val current = resp?.current
        if (current != null) {
            mBinding.btnStartSinging.visibility = View.GONE
            mBinding.btnStopSinging.visibility = if (isManager) View.VISIBLE else View.GONE
            mBinding.btnKtvQueueManage.visibility = if (isManager) View.VISIBLE else View.GONE
            // A null or zero trigger count becomes 100; for example, a trigger of 50 with a
            // current count of 12 gives max 50, progress 12 and "12/50".
            val triggerCount = current.call_trigger_count?.takeIf { it > 0 } ?: 100
            mBinding.pbStage.max = triggerCount
            mBinding.pbStage.progress = current.call_current_count
            mBinding.tvProgressText.text = "${current.call_current_count}/$triggerCount"
            mBinding.tvStageDesc.text = "赠送${triggerCount}个打cal触发初级舞台特效"
            mBinding.clStageEffect.visibility = View.VISIBLE
        } else {
            // In both branches the queue-manage button is shown only to managers; here start
            // replaces stop.
            mBinding.btnStartSinging.visibility = if (isManager) View.VISIBLE else View.GONE
            mBinding.btnStopSinging.visibility = View.GONE
            mBinding.btnKtvQueueManage.visibility = if (isManager) View.VISIBLE else View.GONE
            mBinding.pbStage.max = 100
            mBinding.pbStage.progress = 0
            mBinding.tvProgressText.text = "0/100"
            mBinding.tvStageDesc.text = "赠送100个打cal触发初级舞台特效"
            // 空闲状态隐藏舞台特效
            mBinding.clStageEffect.visibility = View.GONE
        }
    }

    // ===== 房间信息观察（排麦模式/人数） =====

    private fun initRoomObservers() {

        // The queue row appears only for managers outside freedom mode; a null mode counts as not
        // freedom.
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) { isFreedomMode ->
            mBinding.groupRowWheat.visibility = if (RoomManager.isManager() && isFreedomMode != true) View.VISIBLE else View.GONE
        }
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) {
            if (RoomManager.isManager()) {
                mBinding.tvRowCount.text = "排麦：${it}人"
                // Same rule as the mode observer: a null mode value leaves the row visible for
                // managers.
                mBinding.groupRowWheat.visibility =
                    if (RoomManager.wheatModeChanged.value == true) View.GONE else View.VISIBLE
            } else {
                // 非管理员：排麦中时显示"排麦中"，不显示人数
                if (RoomManager.applyWheat) {
                    mBinding.tvRowCount.text = "排麦中"
                    mBinding.groupRowWheat.visibility = View.VISIBLE
                } else {
                    mBinding.groupRowWheat.visibility = View.GONE
                }
            }
        }
    }

    // ===== 按钮事件 =====

    private fun initViewListeners() {
        // 点歌
        mBinding.btnOrderSong.setOnClickListener {
            // isFastDoubleClick returns true for a tap that comes too soon after the last one, and
            // that tap is dropped.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            DialogUtils.showDialogFragment(RoomOrderSongDialogFragment.newInstance(roomId), childFragmentManager)
        }
        // 开始演唱
        mBinding.btnStartSinging.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            DialogUtils.showDialogFragment(RoomSelectSingerDialogFragment.newInstance(roomId), childFragmentManager)
        }
        // 结束演唱
        mBinding.btnStopSinging.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            viewModel.finishKtvSinging(roomId)
        }
        // 点歌管理
        mBinding.btnKtvQueueManage.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            DialogUtils.showDialogFragment(
                RoomKtvQueueManageDialogFragment.newInstance(roomId),
                childFragmentManager
            )
        }
        // 打Call
        mBinding.btnCall.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            val call = currentKtvItem?.call_gift
            if (call == null) {
                CustomToast.show("当前未配置打Call礼物")
                return@setOnClickListener
            }
            // With no current item this is an empty string, which matches no seat, so the check
            // below rejects the tap.
            val anchorUserId = currentKtvItem?.anchor_user_id?.toString().orEmpty()

            val onMaiWheatView = wheatViews.firstOrNull {
                it.isOn() && it.pitBean?.user_id?.toString() == anchorUserId
            }
            // The gift goes only to an anchor who is seated, using that anchor's seat number.
            val pitNumber = onMaiWheatView?.pitNumber ?: ""
            if (pitNumber.isEmpty()) {
                CustomToast.show("主播未在麦位上")
                return@setOnClickListener
            }
            viewModel.giveGift(anchorUserId, call.gift_id.toString(), roomId, pitNumber, "1", 0, 0, null, 1)
        }
        // 排麦区 - 整个区域点击（仅非管理员申请排麦）
        mBinding.groupRowWheat.setOnClickListener {
            // Non-managers who are already queued see the waiting list, others are asked to join
            // with the first empty seat; managers always see the waiting list.
            if (!RoomManager.isManager()) {
                if (RoomManager.applyWheat) {
                    DialogUtils.showDialogFragment(WaitForDialogFragment.newInstance(), childFragmentManager)
                } else {
                    showConfirmApplyWait(null)
                }
            } else {
                DialogUtils.showDialogFragment(WaitForDialogFragment.newInstance(), childFragmentManager)
            }
        }
        // 小时榜
        mBinding.llHourChart.setOnClickListener {
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }
        // 公告
        mBinding.tvNotice.setOnClickListener {
            RoomNoticeDialog(requireContext()).show()
        }
    }

    /**
     * 拉取房间榜单时更新小时榜，奖励开启时显示
     */
    private fun setLeaderboardRank(leaderboard: LeaderboardRewardBean?) {
        // Visible only when is_open is exactly 1; null or any other value hides the chart.
        mBinding.llHourChart.visibility =
            if (leaderboard != null && leaderboard.is_open != null && leaderboard.is_open == 1) View.VISIBLE
            else View.GONE
        val rank = leaderboard?.ranking
        if (rank == null) {
            mBinding.tvHourChart.text = "小时榜"
        } else {
            // A rank of 3 shows "小时榜TOP3"; a rank of 0 or 11 shows the plain label.
            mBinding.tvHourChart.text =
                if (rank in 1..10) "小时榜TOP$rank" else "小时榜"
        }
    }

    private fun showMaiRank(v: View) {
        // Seat rankings open only for managers; other taps do nothing.
        if (RoomManager.isManager()) {
            val wheatView = (v.parent.parent as? RoomDefaultWheatView) ?: return
            DialogUtils.showDialogFragment(MaiRankDialogFragment.newInstance(roomId, wheatView.pitNumber), childFragmentManager)
        }
    }

    /**
     * 麦位点击
     */
    private fun onWheatClicked(v: View) {
        // Occupied seats post a user-info event. A host seat rejects non-managers. Seats the user
        // manages, or locked seats tapped by a manager, open management. Other seats apply
        // directly in freedom mode or for managers, and otherwise ask to join the queue.
        val wheatView = (v.parent.parent as? RoomDefaultWheatView) ?: return
        pitNumber = wheatView.pitNumber
        if (wheatView.isOn()) {
            EventBus.getDefault().post(UserInfoShowEvent(roomId, wheatView.pitBean!!.user_id))
        } else {
            if (wheatView.isHost() && !RoomManager.isManager()) {
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            }
            if (RoomManager.isWheatManager(pitNumber!!) || (RoomManager.isManager() && wheatView.isLocked())) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    DialogUtils.showDialogFragment(
                        RoomWheatManageDialogFragment.newInstance(pitNumber),
                        childFragmentManager
                    )
                }
            } else {
                if (RoomManager.isFreedomMode()) {
                    viewModel.applyWheat(roomId, pitNumber)
                } else if (RoomManager.isManager()) {
                    viewModel.applyWheat(roomId, pitNumber)
                } else {
                    showConfirmApplyWait(pitNumber)
                }
            }
        }
    }

    /**
     * 弹窗确认是否加入排麦序列。targetPit 为空时自动选取首个空麦位。
     */
    private fun showConfirmApplyWait(targetPit: String?) {
        // With no target and no empty seat, the method returns without showing anything.
        val pit = targetPit ?: findFirstEmptyPit() ?: return
        confirmPit = pit
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext()).apply {
                setData("是否加入当前麦序队列?", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        viewModel.applyWheat(roomId, confirmPit)
                    }

                    override fun onCancelClick() {}
                })
            }
        }
        commonDialog?.takeIf { !it.isShowing }?.show()
    }

    /**
     * Scans in array order dhv1 to dhv8 and skips the host; for example, with dhv1 and dhv2
     * occupied and dhv3 locked it returns dhv4's number.
     */
    private fun findFirstEmptyPit(): String? {
        for (wv in wheatViews) {
            if (!wv.isOn() && !wv.isLocked() && !wv.isHost()) {
                return wv.pitNumber
            }
        }
        return null
    }

    /**
     * 注册麦位监听
     */
    fun registerWheatViews() {
        // Each seat registers with this fragment; unRegisterWheatViews undoes this in
        // onDestroyView.
        for (wheatView in wheatViews) {
            wheatView.register(this)
        }
    }

    fun unRegisterWheatViews() {
        for (wheatView in wheatViews) {
            wheatView.unRegister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWheatUpdate(item: ApplyWheatResp) {
        if (roomId == item.room_id) {
            val anchorUserId = currentKtvItem?.anchor_user_id?.toString().orEmpty()
            if (anchorUserId.isNotEmpty() && item.user_id == anchorUserId) {
                syncSingerWheatView()
            }
        }
    }

    /**
     * Finds both ends in one pass over the nine seats; if either end is not among them, including
     * the singer stage, no animation is queued.
     */
    private fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        var wheatView: RoomDefaultWheatView? = null
        var toWheatView: RoomDefaultWheatView? = null
        for (item in wheatViews) {
            if (item.pitNumber == animFaceEvent.pit_start) wheatView = item
            if (item.pitNumber == animFaceEvent.pit_end) toWheatView = item
        }
        if (wheatView == null || toWheatView == null) return
        val animBean = AnimFaceBean(wheatView, toWheatView, 17)
        animBean.picture = animFaceEvent.picture
        animBean.special_end = animFaceEvent.special_end
        animBean.special_start = animFaceEvent.special_start
        animBean.special_running = animFaceEvent.special_running
        FaceAnimManager.getInstance().addAnim(animBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPushMessage(event: KtvPushMessage) {

        val msgRoomId = event.msg?.room_id?.toString()
        // Pushes for other rooms return here before any UI change.
        if (msgRoomId != roomId) return

        when (event.type) {
            5311 -> {
                // 有主播开始演唱
                viewModel.getKtvQueue(roomId)
                CustomToast.show("主持开始点唱！")
            }

            5312 -> {
                // 有主播结束演唱
                viewModel.getKtvQueue(roomId)
                CustomToast.show("本首点唱结束！")
            }

            // Shows a toast and makes svgaRide visible with a fixed video, without refetching the
            // queue.
            5313 -> {
                CustomToast.show("打Call爆表！触发舞台特效")
                mBinding.svgaRide.visibility = View.VISIBLE
                mBinding.svgaRide.load("https://media.example/video/disc.mp4")
            }

            5314 -> {
                // Missing counts become 0 and 100; for example, current 30 with trigger 0 shows
                // "30/100". The bar is updated straight from the push and only while the fragment
                // is added.
                val current = event.msg?.current_count ?: 0
                val triggerCount = event.msg?.trigger_count?.takeIf { it > 0 } ?: 100
                if (isAdded) {
                    mBinding.pbStage.max = triggerCount
                    mBinding.pbStage.progress = current
                    mBinding.tvProgressText.text = "$current/$triggerCount"
                    mBinding.tvStageDesc.text = "赠送${triggerCount}个打cal触发初级舞台特效"
                }
            }
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // Restarts the heartbeat on every reconnection; disconnection changes nothing.
        RoomManager.startRoomHeart()
    }

    override fun onDisconnected() {
        // no-op
    }

    /**
     * Seat, network and EventBus listeners are released before super.onDestroyView, while the
     * binding is still available.
     */
    override fun onDestroyView() {
        unRegisterWheatViews()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        timer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores roomId in the argument bundle that initArgs reads; Fragment arguments are
         * restored when the fragment is recreated.
         */
        fun newInstance(roomId: String?): SingingRoomFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = SingingRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
