/*
 * Shows a room screen with a host seat, seats 1 to 6 joined into three pairs, and seat 8, and
 * renders the state of a timed pairing round on it. The round detail comes from pkViewModel's
 * detail flow after initData requests it, and later from EventBus pushes; setData merges each one
 * into currentPkDetail, then redraws the pair heart values, the manager-only buttons, the phase
 * highlights and the countdown. Seat clicks open user info, a seat-manage dialog, or an apply
 * request through the activity-scoped RoomViewModel. initView registers EventBus and the network
 * listener, and initListener registers the seat views; onDestroyView undoes all three and cancels
 * the countdown.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AnimFaceBean
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.bean.RoomGiveGiftModel
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RoomManager.isManager
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.StringUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragmentPaipaiPkBinding
import cn.lornenor.room.dialog.RoomNoticeDialog
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.MaiRankDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.dialogfragment.pk.PaiPaiSelectTimeDialogFragment
import cn.lornenor.room.dialogfragment.pk.PaiRelationshipDialogFragment
import cn.lornenor.room.dialogfragment.pk.PaiSuccessDialogFragment
import cn.lornenor.room.manager.FaceAnimManager
import cn.lornenor.room.viewmodel.PKMatchViewModel
import cn.lornenor.room.viewmodel.RoomViewModel
import cn.lornenor.room.widget.RoomPaiPaiWheatView
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DoubleUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt entry point that also listens for network status, so that a reconnect restarts the room
 * heartbeat.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class EmotionRoomPaiPaiPkFragment :
    Hilt_EmotionRoomPaiPaiPkFragment<RoomFragmentPaipaiPkBinding>(R.layout.room_fragment_paipai_pk),
    NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Read once from the "roomId" argument. It is used for detail and apply requests and to filter
     * ApplyWheatResp events; the end-round confirmation uses RoomManager.roomId instead.
     */
    private var roomId: String? = null

    /**
     * Shared with the hosting activity, so apply requests go through the activity's model;
     * pkViewModel below belongs to this fragment alone.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    internal val pkViewModel: PKMatchViewModel by viewModels()

    var commonDialog: CommonNewsDialog? = null
    /**
     * The confirmation dialogs are built on first use and reused afterwards. The isShowing check
     * before show() stops a second tap from stacking a duplicate.
     */
    private var clearGameDialog: CommonNewsDialog? = null
    internal var clearPaipaiDialog: CommonNewsDialog? = null
    /**
     * Only one countdown exists at a time: updateCountdown cancels it before making a new one, and
     * onDestroyView cancels it too.
     */
    private var timer: CountDownTimer? = null

    // 对应三对麦位组合: {1,2}, {3,4}, {5,6}
    private val pairUiGroups
        get() = run {
        // The array is rebuilt from mBinding on every access, so it may only be read while the
        // view exists. Index i must match PAIR_PITS[i], because resolvePairCardiacValues fills its
        // values by that index.
        arrayOf(
            PairUiGroup(
                mBinding.tvPaipaiXin1,
                mBinding.flPaipaiXin1,
                mBinding.ivPaipaiLine1Left,
                mBinding.ivPaipaiLine1Right,
            ),
            PairUiGroup(
                mBinding.tvPaipaiXin2,
                mBinding.flPaipaiXin2,
                mBinding.ivPaipaiLine2Left,
                mBinding.ivPaipaiLine2Right,
            ),
            PairUiGroup(
                mBinding.tvPaipaiXin3,
                mBinding.flPaipaiXin3,
                mBinding.ivPaipaiLine3Left,
                mBinding.ivPaipaiLine3Right,
            ),
        )
    }

    /**
     * Also rebuilt per access. Registration, click wiring and face-animation lookup all loop over
     * this same list, so a view added here is wired in every one of them.
     */
    private val wheatViews
        get() = arrayOf(
           mBinding.dhvHost,
            mBinding.dhv1,
            mBinding.dhv2,
            mBinding.dhv3,
            mBinding.dhv4,
            mBinding.dhv5,
            mBinding.dhv6,
            mBinding.dhv8
        )
    /**
     * Seat most recently clicked in onWheatClicked. The apply-confirm dialog reads it on confirm,
     * so opening that dialog from the row button sends whatever seat was stored last, or null.
     */
    private var pitNumber: String? = null
    /**
     * Last merged detail. It is the base that cardiac updates patch, the input to the relation
     * dialog and to re-renders after gift or apply events, and the source of the old phase in
     * subscribeMessages.
     */
    private var currentPkDetail: RoomPitPkDetail? = null

    override fun initArgs() {
        roomId = requireArguments().getString("roomId")
    }

    /**
     * The isRegistered guard keeps a recreated view from registering twice on EventBus.
     */
    override fun initView() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Defaults to "0" while room info is absent; initData repeats this whenever
        // roomInfoChanged fires.
        mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
    }

    override fun initData() {
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner){
            mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
        }
        // Only triggers the load. The result reaches the UI through roomPaiPaiPkDetailFlow, which
        // observePkFlows collects.
        pkViewModel.roomPaiPaiPkDetail(roomId)
    }

    override fun initListener() {
        registerWheatViews()
        initRoomObservers()
        initViewListeners()
        setupWheatClickListeners()
        observeFaceAnimEvent()
        observePkFlows()
    }

    private fun setupWheatClickListeners() {
        wheatViews.forEach {
            // Both handlers climb two parents from the clicked child to reach the
            // RoomPaiPaiWheatView. Changing the seat layout's nesting depth therefore silently
            // disables them. Views without a charm view skip that listener.
            it.mRiv.setOnClickListener(::onWheatClicked)
            it.mCharmView?.setOnClickListener(::showMaiRank)
        }
    }

    private fun observeFaceAnimEvent() {
        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java)
            .observe(viewLifecycleOwner, Observer {
                addFaceAnim(it)
            })
    }

    private fun observePkFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and restarts collection when it
            // returns. Loading and error states are ignored here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pkViewModel.roomPaiPaiPkDetailFlow.collect { state ->
                    if (state is State.Success) setData(state.data)
                }
            }
        }
    }

    private fun initViewListeners() {
        // A non-manager who is already queued, and any manager, gets the waiting list. A
        // non-manager not yet queued is asked to join the queue.
        mBinding.groupRowWheat.setOnClickListener {
            if (!isManager()) {
                if (RoomManager.applyWheat) {
                    DialogUtils.showDialogFragment(
                        WaitForDialogFragment.newInstance(),
                        childFragmentManager
                    )
                } else {
                    showConfirmApplyWait()
                }
            } else {
                DialogUtils.showDialogFragment(
                    WaitForDialogFragment.newInstance(),
                    childFragmentManager
                )
            }
        }

        mBinding.llNotice.setOnClickListener {
            RoomNoticeDialog(requireContext()).show()
        }

        mBinding.llHourChart.setOnClickListener {
            // Unlike the relation and rank dialogs, this one is shown without
            // childFragmentManager.
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }

        mBinding.btnStartMatching.setOnClickListener {
            showConfirmClearGame()
        }

        // 展示选时长
        mBinding.btnAddTime.setOnClickListener {
            DialogUtils.showDialogFragment(PaiPaiSelectTimeDialogFragment.newInstance())
        }

        mBinding.btnStopMatching.setOnClickListener {
            showConfirmClearPaipai()
        }

        mBinding.btnSetRelation.setOnClickListener {
            DialogUtils.showDialogFragment(
                PaiRelationshipDialogFragment.newInstance(currentPkDetail),
                childFragmentManager
            )
        }
    }

    /**
     * Despite the name, this asks to start the round. On confirm, the start flow is collected with
     * an empty body in the fragment's lifecycleScope rather than the view's, so the request runs
     * but nothing here reads its results.
     */
    private fun showConfirmClearGame() {
        if (clearGameDialog == null) {
            clearGameDialog = CommonNewsDialog(requireContext()).apply {
                setData(
                    "温馨提示",
                    "是否开始牵线？",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            this@EmotionRoomPaiPaiPkFragment.lifecycleScope.launch {
                                pkViewModel.roomPaiPaiPkStartSuspend(roomId).collect {}
                            }
                        }

                        override fun onCancelClick() {}
                    })
            }
        }
        clearGameDialog?.let { if (!it.isShowing) it.show() }
    }

    private fun showConfirmClearPaipai() {
        if (clearPaipaiDialog == null) {
            clearPaipaiDialog = CommonNewsDialog(requireContext()).apply {
                setData(
                    "温馨提示", "是否结束并派发关系？",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            // Takes the room id from RoomManager, not from this fragment's
                            // argument.
                            pkViewModel.roomPaiPaiEnd(RoomManager.roomId)
                        }

                        override fun onCancelClick() {}
                    })
            }
        }
        clearPaipaiDialog?.let { if (!it.isShowing) it.show() }
    }

    private fun initRoomObservers() {
        // The row is never shown to non-managers; for managers it is hidden while wheatModeChanged
        // is true.
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) {
            mBinding.groupRowWheat.visibility =
                if (isManager()) (if (it == true) View.GONE else View.VISIBLE) else View.GONE
        }
        // Managers see the queue count, e.g. 4 renders "排麦：4人", and the row follows the wheat
        // mode. Non-managers see a fixed queued label only while RoomManager.applyWheat is set.
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) { integer: Int? ->
            if (isManager()) {
                mBinding.tvRowCount.text = "排麦：" + integer + "人"
                mBinding.groupRowWheat.visibility =
                    if (RoomManager.wheatModeChanged.value == true) View.GONE else View.VISIBLE
            } else {
                if (RoomManager.applyWheat) {
                    mBinding.tvRowCount.text = "排麦中"
                    mBinding.groupRowWheat.visibility = View.VISIBLE
                } else {
                    mBinding.groupRowWheat.visibility = View.GONE
                }
            }
        }
        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) { bean: LeaderboardRewardBean? ->
            setLeaderboardRank(
                bean
            )
        }
        // Draws the current leaderboard value right away instead of waiting for the next change.
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)
        RoomManager.popularityChanged.observe(viewLifecycleOwner) { s: String? ->
            mBinding.tvHot.text = String.format("热度:%s", s)
        }
    }

    private fun setLeaderboardRank(leaderboard: LeaderboardRewardBean?) {
        mBinding.llHourChart.setVisibility(if (leaderboard?.is_open == 1) View.VISIBLE else View.GONE)
        val ranking = leaderboard?.ranking
        // Only ranks 1 to 10 get the TOP suffix: ranking 3 gives "小时榜TOP3", while 0, 11 or null
        // give the plain label.
        mBinding.tvHourChart.text =
            if (ranking != null && ranking in 1..10) "小时榜TOP$ranking" else "小时榜"
    }

    /**
     * Non-managers' taps on the charm view do nothing.
     */
    private fun showMaiRank(view: View) {
        if (!isManager()) {
            return
        }
        val wheatView = view.parent?.parent as? RoomPaiPaiWheatView ?: return
        DialogUtils.showDialogFragment(
            MaiRankDialogFragment.newInstance(roomId, wheatView.pitNumber),
            childFragmentManager
        )
    }

    /**
     * Checks run in order. An occupied seat posts a user-info event. The host seat is refused to
     * non-managers. A seat manager, or a manager tapping a locked seat, gets the manage dialog,
     * debounced against fast double clicks. Otherwise the seat is applied for directly in freedom
     * mode or by a manager, and via the queue confirmation for everyone else.
     */
    private fun onWheatClicked(view: View) {
        val wheatView = view.parent?.parent as? RoomPaiPaiWheatView ?: return
        if (wheatView.isOn) {
            EventBus.getDefault().post(UserInfoShowEvent(roomId, wheatView.pitBean.user_id))
            return
        }
        if (wheatView.isHost() && !isManager()) {
            CustomToast.show("只有房主和管理员才能上此麦")
            return
        }
        val wheatPitNumber = wheatView.pitNumber
        if (RoomManager.isWheatManager(wheatPitNumber) || (isManager() && wheatView.isLocked)) {
            if (!DoubleUtils.isFastDoubleClick()) {
                val wheatManageDialogFragment =
                    RoomWheatManageDialogFragment.newInstance(wheatView.pitNumber)

                DialogUtils.showDialogFragment(wheatManageDialogFragment, childFragmentManager)
            }
            return
        }
        // Stored before showConfirmApplyWait so that its confirm callback applies for this seat.
        pitNumber = wheatView.pitNumber
        if (RoomManager.isFreedomMode()) {
            viewModel.applyWheat(roomId, pitNumber)
        } else {
            if (!isManager()) {
                showConfirmApplyWait()
            } else {
                viewModel.applyWheat(roomId, pitNumber)
            }
        }
    }

    private fun showConfirmApplyWait() {
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext())
            commonDialog?.setData(
                "是否加入当前麦序队列?",
                object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        viewModel.applyWheat(roomId, pitNumber)
                    }

                    override fun onCancelClick() {}
                })
        }
        commonDialog?.let { if (!it.isShowing) it.show() }
    }

    fun registerWheatViews() {
        wheatViews.forEach { it.register(this) }
    }

    fun unRegisterWheatViews() {
        wheatViews.forEach { it.unRegister(this) }
    }

    /**
     * Merge rule. A cardiac-update action keeps the previous detail and swaps in only its pairs;
     * with no previous detail the new data is used as-is. Any other event replaces the detail,
     * copying round.pairs to the top level when present. So a heart update during a running round
     * keeps the old phase and end_at, and the countdown restarts toward the same end time.
     */
    internal fun setData(data: RoomPitPkDetail?) {
        if (data == null) return

        var merged: RoomPitPkDetail = data

        // 处理心动值动作
        if (data.action == ACTION_PAIR_CARDIAC_UPDATE) {
            currentPkDetail?.let {
                // This mutates the stored object in place rather than copying it.
                it.pairs = data.pairs
                merged = it
            }
        } else if (!data.round?.pairs.isNullOrEmpty()) {
            data.pairs = data.round?.pairs
            merged = data
        }
        currentPkDetail = merged
        val current = merged

        val phase = current.round?.phase
        val isRunning = phase == PHASE_RUNNING
        val isBinding = phase == PHASE_BINDING
        val isReadyOrRunning = isRunning || isBinding

        // Receives the raw event so its action decides the branch, while the values are read from
        // the merged currentPkDetail.
        updateCardiacUI(data, isReadyOrRunning)

        updateControlButtons(isManager(), isRunning, isBinding, isReadyOrRunning)

        updateStatusDisplay(isRunning, isBinding)

        updateCountdown(isRunning, isBinding, current.round?.end_at ?: 0)
    }

    // --- 心动值与进度展示 ---
    private fun updateCardiacUI(data: RoomPitPkDetail, isReadyOrRunning: Boolean) {
        // A null action also redraws values; this covers the detail-flow response and re-renders
        // of a stored detail whose action is null.
        if (data.action == ACTION_PAIR_CARDIAC_UPDATE || data.action == null) {
            val cardiacValues = resolvePairCardiacValues(currentPkDetail)

            cardiacValues.forEachIndexed { index, value ->
                val ui = pairUiGroups[index]
                ui.cardiacText.text = StringUtils.getFormatString(value.toString())
                // 值大于0才显示
                setPairVisibility(ui, value > 0L)
            }
        } else {
            // 初始化或清空状态下隐藏所有心跳动画
            if (!isReadyOrRunning) {
                // Other actions leave the hearts as they were during running or binding, and hide
                // them in any other phase.
                pairUiGroups.forEach { setPairVisibility(it, false) }
            }
        }
    }

    // 遍历 pairs 数据源并映射到对应的麦位组合
    private fun resolvePairCardiacValues(detail: RoomPitPkDetail?): LongArray {
        // Slots default to 0, so a pair with no matching entry stays hidden. An entry matches when
        // its pits contain both seats in any order: pits [2,1] with cardiac 50 fill slot 0 with
        // 50. A later match overwrites an earlier one, and a null cardiac counts as 0.
        val values = LongArray(PAIR_PITS.size)
        detail?.pairs?.forEach { pair ->
            PAIR_PITS.forEachIndexed { index, pits ->
                if (pair.pits?.containsAll(pits) == true) {
                    values[index] = pair.cardiac ?: 0L
                }
            }
        }
        return values
    }

    private fun setPairVisibility(group: PairUiGroup, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        group.cardiacFrame.visibility = visibility
        group.lineLeft.visibility = visibility
        group.lineRight.visibility = visibility
    }

    // --- 底部按钮权限与可视化 ---
    private fun updateControlButtons(
        isHost: Boolean,
        isRunning: Boolean,
        isBinding: Boolean,
        isReadyOrRunning: Boolean
    ) {
        // 开始牵线 (未开始时)
        mBinding.btnStartMatching.visibility = if (isHost && !isReadyOrRunning) View.VISIBLE else View.GONE

        // 加时长 (游戏进行中才能加时)
        mBinding.btnAddTime.visibility = if (isHost && isRunning) View.VISIBLE else View.GONE

        // 停止配对 (游戏进行中才能停)
        mBinding.btnStopMatching.visibility = if (isHost && isRunning) View.VISIBLE else View.GONE

        // 设置关系 (绑定阶段)
        mBinding.btnSetRelation.visibility = if (isHost && isBinding) View.VISIBLE else View.GONE
    }

    // --- 房间大状态显示 ---
    private fun updateStatusDisplay(isRunning: Boolean, isBinding: Boolean) {
        val bgSelected = cn.lornenor.base.R.drawable.shape_bg_common_pink_button
        val bgNormal = cn.lornenor.base.R.drawable.shape_r8_1affffff

        mBinding.tvStatusFate.setBackgroundResource(bgSelected) // 缘分信息永远高亮

        // Binding is checked before running; the phase takes only one value, so at most one of the
        // two flags is true.
        if (isBinding) {
            mBinding.tvStatusConfess.setBackgroundResource(bgSelected)
            mBinding.tvStatusSuccess.setBackgroundResource(bgSelected)
            mBinding.tvPkTimer.visibility = View.GONE
        } else if (isRunning) { // 牵线中
            mBinding.tvStatusConfess.setBackgroundResource(bgSelected)
            mBinding.tvStatusSuccess.setBackgroundResource(bgNormal)
            mBinding.tvPkTimer.visibility = View.VISIBLE
        } else { // 初始状态
            mBinding.tvStatusConfess.setBackgroundResource(bgNormal)
            mBinding.tvStatusSuccess.setBackgroundResource(bgNormal)
            mBinding.tvPkTimer.visibility = View.GONE
        }
    }

    // --- 倒计时 ---
    private fun updateCountdown(isRunning: Boolean, isBinding: Boolean, endAtSeconds: Long) {
        // Cancelled even when the new phase is not running, so a countdown never survives a phase
        // change.
        timer?.cancel()
        if (isRunning) {
            // end_at is in epoch seconds and is compared with the device clock. If 90.5 s remain,
            // the first tick shows 90 / 60 = 1 and 90 % 60 = 30, i.e. "01:30". A missing end_at
            // becomes 0, which gives a negative remainder and shows "00:00".
            val millis = endAtSeconds * 1000L - System.currentTimeMillis()
            if (millis > 0) {
                timer = object : CountDownTimer(millis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = millisUntilFinished / 1000
                        mBinding.tvPkTimer.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                    }

                    override fun onFinish() {
                        mBinding.tvPkTimer.text = "00:00"
                    }
                }.apply { start() }
            } else {
                mBinding.tvPkTimer.text = "00:00"
            }
        } else if (!isBinding) {
            // Outside running and binding, the timer text is set to "05:00". During binding it is
            // left unchanged, and updateStatusDisplay hides the view.
            mBinding.tvPkTimer.text = "05:00"
        }
    }

    /**
     * Delivered on the main thread because setData touches views. Because the dialog opens only on
     * a transition into binding, repeated binding pushes do not reopen it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(event: RoomPitPkDetail) {
        // 在调用 setData 之前，先获取“旧”的 phase
        val oldPhase = currentPkDetail?.round?.phase

        setData(event) // 使用新数据更新UI

        // 绑定流程处理
        if (event.round?.phase == PHASE_BINDING) {
            // 检查是否刚从“其他状态”转换到“绑定中”
            if (oldPhase != PHASE_BINDING) {
                // 检查当前用户是否为房主
                val isHost = AppConfig.isSelf(event.host_user_id)

                if (isHost) {
                    // 只有房主才弹出确认关系的对话框，传入最新的 detail
                    DialogUtils.showDialogFragment(
                        PaiRelationshipDialogFragment.newInstance(event),
                        childFragmentManager
                    )
                }
            }
        }
        // A pair was bound: the room sees who and in which relation.
        if (event.bind_tier_id != null) {
            // This check is separate from the phase branch, so every pushed event carrying
            // bind_tier_id opens the success dialog.
            DialogUtils.showDialogFragment(PaiSuccessDialogFragment.newInstance(event), childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardiacUpdate(event: RoomGiveGiftModel.CardiacListBean) {
        // The gift payload is not read; this only re-renders the stored detail.
        setData(currentPkDetail)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(event: ApplyWheatResp) {
        // Events for other rooms are ignored.
        if (event.room_id == roomId) {
            setData(currentPkDetail)
        }
    }

    private fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        var wheatViewStart: RoomPaiPaiWheatView? = null
        var wheatViewEnd: RoomPaiPaiWheatView? = null
        // If several seats share a pit number, the last match wins. The animation is queued only
        // when both the start and end seats are found.
        wheatViews.forEach {
            if (it.pitNumber == animFaceEvent.pit_start) {
                wheatViewStart = it
            }
            if (it.pitNumber == animFaceEvent.pit_end) {
                wheatViewEnd = it
            }
        }
        if (wheatViewStart != null && wheatViewEnd != null) {
            val animFaceBean = AnimFaceBean(wheatViewStart!!, wheatViewEnd!!, 17)
            animFaceBean.picture = animFaceEvent.picture
            animFaceBean.special_end = animFaceEvent.special_end
            animFaceBean.special_start = animFaceEvent.special_start
            animFaceBean.special_running = animFaceEvent.special_running

            FaceAnimManager.getInstance().addAnim(animFaceBean)
        }
    }

    override fun onDisconnected() {}
    /**
     * Nothing is done on disconnect; only a reconnect restarts the room heartbeat.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        RoomManager.startRoomHeart()
    }

    /**
     * The timer must be cancelled here, because its ticks write to mBinding after the view is
     * gone. The other calls release the registrations made in initView and initListener.
     */
    override fun onDestroyView() {
        unRegisterWheatViews()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * These strings are compared directly with round.phase and the event action; any other
         * phase value renders as the initial state.
         */
        private const val PHASE_BINDING = "binding"
        private const val PHASE_RUNNING = "running"
        private const val ACTION_PAIR_CARDIAC_UPDATE = "pair_cardiac_update"
        /**
         * The order must match pairUiGroups: slot 0 is seats 1 and 2, and so on.
         */
        private val PAIR_PITS = arrayOf(
            listOf(1, 2),
            listOf(3, 4),
            listOf(5, 6)
        )

        /**
         * Always sets the arguments bundle, so requireArguments in initArgs has something to read.
         */
        fun newInstance(roomId: String?) = EmotionRoomPaiPaiPkFragment().apply {
            arguments = Bundle().apply { putString("roomId", roomId) }
        }
    }

    /**
     * The text receives the formatted value; the frame and both lines are shown or hidden together
     * by setPairVisibility.
     */
    private data class PairUiGroup(
        val cardiacText: TextView,
        val cardiacFrame: FrameLayout,
        val lineLeft: View,
        val lineRight: View
    )
}
