/*
 * Runs the seat grid and red-versus-blue PK panel of a room: nine seat views, a score bar with a
 * thumb image, a countdown, the queue entry, the hour-ranking entry and seat-to-seat face
 * animations. PK detail is requested in initData through pkViewModel and arrives on
 * roomPitPkDetailFlow, where only State.Success reaches setData. Later score changes arrive as
 * RoomPitPkProgressUpdateEvent on EventBus and go through the same score-to-progress rule. Seat
 * taps read RoomManager role and mode flags to choose between showing a user, opening seat
 * management, applying directly or asking to join the queue, while EventBus, the network listener,
 * the seat views and the timer are released in onDestroyView.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AnimFaceBean
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.event.pk.RoomPitPkProgressUpdateEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragementEmotionPkBinding
import cn.lornenor.room.dialog.RoomNoticeDialog
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.MaiRankDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.manager.FaceAnimManager
import cn.lornenor.room.viewmodel.PKMatchViewModel
import cn.lornenor.room.viewmodel.RoomViewModel
import cn.lornenor.room.widget.RoomDefaultWheatView
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DoubleUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the network status listener so that each reconnect restarts the room heartbeat.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class EmotionRoomPkFragment : Hilt_EmotionRoomPkFragment<RoomFragementEmotionPkBinding>(R.layout.room_fragement_emotion_pk),
    NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Read from the "roomId" argument in initArgs and may be null; passed with seat numbers to
     * applyWheat, MaiRankDialogFragment and UserInfoShowEvent.
     */
    private var roomId: String? = null
    /**
     * Shared with the host activity, so seat applications go through the same RoomViewModel the
     * activity uses; pkViewModel below is scoped to this fragment only.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    private val pkViewModel by viewModels<PKMatchViewModel>()
    /**
     * Created once on first need and then reused; its confirm callback reads the pitNumber field
     * at the moment of the click, not when the dialog was built.
     */
    var commonDialog: CommonNewsDialog? = null

    companion object {
        /**
         * Keeps roomId in the arguments bundle, which initArgs reads back under the same "roomId"
         * key.
         */
        fun newInstance(roomId: String?): EmotionRoomPkFragment {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            val fragment = EmotionRoomPkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs() {
        roomId = requireArguments().getString("roomId")
    }

    /**
     * Both are Int values fetched once when the fragment is constructed; seekbarLength is the span
     * the thumb travels over and startIndex its left offset, so a progress p puts the thumb at
     * about startIndex + seekbarLength * p / 100.
     */
    private val seekbarLength = ResourceUtil.getDimen(335F)
    private val startIndex = ResourceUtil.getDimen(5f)
    /**
     * Kept so a new PK detail can cancel the running countdown before starting another, and so
     * onDestroyView can stop it.
     */
    private var timer: CountDownTimer?=null
    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again on a recreated view without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // The bar only displays the score split; with input disabled, progress is set only by
        // setData and subscribeMessages.
        mBinding.seekBar.isEnabled = false
        ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_thumb, mBinding.ivThumb, null)

        // Absent room info is treated as "0"; the same value is applied again whenever
        // roomInfoChanged fires in initData.
        mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
    }

    override fun initData() {
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
            mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
        }
        // Sends the current group PK id as a string, or null when none is set; the reply is
        // handled by the flow collector in initListener.
        pkViewModel.roomPitPkDetail(RoomManager.groupPkIdChanged.value?.toString())
    }

    override fun initListener() {
        registerWheatViews()
        initRoomObservers()
        initViewListeners()
        // Each seat avatar routes to onWheatClicked and each charm view to showMaiRank; both
        // handlers climb two parents from the tapped view to find the RoomDefaultWheatView, so
        // these child views must stay exactly two levels below it.
        mBinding.dhvHost.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv1.mRiv.setOnClickListener {clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv2.mRiv.setOnClickListener {clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv3.mRiv.setOnClickListener {clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv4.mRiv.setOnClickListener {clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv5.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv6.mRiv.setOnClickListener {clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv7.mRiv.setOnClickListener{clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv8.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhvHost.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv1.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv2.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv3.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv4.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv5.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv6.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv7.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        mBinding.dhv8.mCharmView.setOnClickListener{clickedView->
            showMaiRank(clickedView)
        }
        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                addFaceAnim(event)
            }
        // Loading and error states are ignored; only a successful reply redraws the timer and
        // scores.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            pkViewModel.roomPitPkDetailFlow.collect{
                if (it is State.Success){
                    setData(it.data)
                }

            }
        }
    }

    /**
     * 初始化 UI 事件监听器
     */
    private fun initViewListeners() {
        // 排麦控件点击事件
        mBinding.groupRowWheat.setOnClickListener {
            // Non-managers already queued and managers both get the waiting list; a non-manager
            // who has not applied is asked to join instead.
            if (!RoomManager.isManager()) {
                if (RoomManager.applyWheat) {
                    DialogUtils.showDialogFragment(
                        WaitForDialogFragment.newInstance(),
                        childFragmentManager
                    )
                } else {
                    // Reached from the queue control, the confirm dialog applies with whatever
                    // pitNumber a previous seat click stored, which is null if none did.
                    showConfirmApplyWait()
                }
            } else {
                DialogUtils.showDialogFragment(WaitForDialogFragment.newInstance(), childFragmentManager)
            }
        }


        mBinding.llNotice.setOnClickListener {
            showNoticeDialog()
        }


        // 小时榜排名点击事件
        mBinding.llHourChart.setOnClickListener {
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }
    }
    /**
     * 初始化房间数据观察者
     */
    private fun initRoomObservers() {
        // 观察排麦状态切换
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) { isFreedomMode ->
            if (RoomManager.isManager()) {
                // For managers a null mode value counts as queue mode and shows the control;
                // non-managers never see it from this observer.
                if (isFreedomMode == true) {
                    mBinding.groupRowWheat.visibility = View.GONE
                } else {
                    mBinding.groupRowWheat.visibility = View.VISIBLE
                }
            } else {
                mBinding.groupRowWheat.visibility = View.GONE
            }
        }

        // 观察排麦数量变化
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) { integer ->
            val isManager = RoomManager.isManager()
            if (isManager) {
                mBinding.tvRowCount.text = "排麦：${integer}人"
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

        // 观察小时榜排名数据
        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) {
            setLeaderboardRank(it)
        }

        // 初始化时直接设置一次小时榜状态
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)

    }
    /**
     * 根据小时榜排名数据更新榜单显示
     * @param leaderboard 传入的小时榜对象
     */
    private fun setLeaderboardRank(leaderboard: LeaderboardRewardBean?) {
        // 控制小时榜图标是否显示（is_open = 1 显示，其他隐藏）
        mBinding.llHourChart.visibility = if (leaderboard != null && leaderboard?.is_open == 1) View.VISIBLE else View.GONE

        // 如果 ranking 为空，设置默认小时榜标题
        if (leaderboard?.ranking == null) {
            mBinding.tvHourChart.text = "小时榜"
        } else {
            // 根据 ranking 的值显示对应的小时榜排名
            when (leaderboard.ranking) {
                in 1..10 -> {
                    // For example ranking 3 gives "小时榜TOP3", while 0 or 11 fall to the plain
                    // title.
                    mBinding.tvHourChart.text = "小时榜TOP${leaderboard.ranking}"
                }
                else -> {
                    // 如果 ranking 不在 1 到 10 之间，显示默认“小时榜”
                    mBinding.tvHourChart.text = "小时榜"
                }
            }
        }
    }

    /**
     * 显示公告弹窗
     */
    private fun showNoticeDialog() {
        // 使用 RoomNoticeDialog 来显示公告内容
        RoomNoticeDialog(requireContext()).show()
    }

    /**
     * 显示麦位榜单
     * 当前用户为管理员，并且点击的是房间内的麦位时触发
     */
    private fun showMaiRank(clickedView: View) {
        // Charm taps by non-managers do nothing; a tap whose grandparent is not a seat view is
        // also ignored.
        if (RoomManager.isManager()) {
            val view = clickedView.parent.parent
            if (view !is RoomDefaultWheatView) return
            DialogUtils.showDialogFragment(
                MaiRankDialogFragment.newInstance(roomId, view.pitNumber),
                childFragmentManager
            )
        }
    }

    /**
     * Last seat number stored at the end of onWheatClicked; read later by the queue confirm
     * dialog.
     */
    private var pitNumber: String? = null

    /**
     * 当麦位被点击时的处理逻辑
     * 区分点击的是麦上用户、房主还是空麦位，并根据权限和身份执行不同操作
     */
    private fun onWheatClicked(clickedView: View) {
        val view = clickedView.parent.parent
        if (view !is RoomDefaultWheatView) return // 非麦位视图直接返回
        // Occupied seats post UserInfoShowEvent to EventBus for whichever subscriber shows the
        // profile; pitNumber is still updated afterwards.
        if (view.isOn()) {
            // 麦上有人：展示用户信息
            val userId = view.pitBean.user_id
            EventBus.getDefault().post(UserInfoShowEvent(roomId, userId))
        } else {
            // 麦上无人：准备上麦/申请排麦
            if (view.isHost && !RoomManager.isManager()) {
                // The host-seat rule is checked first, so a non-manager on an empty host seat
                // returns before any other branch and pitNumber stays unchanged.
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            } else if (RoomManager.isWheatManager(view.pitNumber) || ((RoomManager.isManager() && view.isLocked()))) {
                // 当前用户可管理该麦位，或是管理员点击了锁住的麦位：弹出麦位管理弹窗
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The fast double-click guard drops a quick second tap so only one management
                    // dialog opens; this path returns early and leaves pitNumber unchanged.
                    DialogUtils.showDialogFragment(RoomWheatManageDialogFragment.newInstance(view.pitNumber), childFragmentManager)
                }
                return
            } else {
                // === 上麦/排麦逻辑 ===
                if (RoomManager.isFreedomMode()) {
                    // 自由模式：可直接上麦
                    viewModel.applyWheat(roomId, view.pitNumber)
                } else if (!RoomManager.isManager()) {
                    // 普通用户申请排麦：弹出排麦确认框
                    showConfirmApplyWait()
                } else {
                    // 管理员上麦：直接上麦
                    viewModel.applyWheat(roomId, view.pitNumber)
                }
            }
        }
        // Stored after showConfirmApplyWait has already shown the dialog; this still gives the
        // right seat because the dialog reads the field only when confirm is pressed.
        pitNumber = view.pitNumber
    }

    /**
     * 显示申请排队确认弹窗
     */
    private fun showConfirmApplyWait() {
        // Reusing the single instance keeps repeat taps from stacking dialogs, and the isShowing
        // check avoids calling show on one already visible.
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext()).apply {
                setData("是否加入当前麦序队列?", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        // Uses the field value at confirm time, so the seat is the one from the
                        // latest click that got past the early returns in onWheatClicked.
                        viewModel.applyWheat(roomId, pitNumber)
                    }

                    override fun onCancelClick() {
                    }
                })
            }
        }

        commonDialog?.let {
            if (!it.isShowing) it.show()
        }
    }
    //注册麦位
    fun registerWheatViews() {
        // Every seat view including the host is registered with this fragment;
        // unRegisterWheatViews undoes each call and runs from onDestroyView.
        mBinding.dhv1.register(this)
        mBinding.dhv2.register(this)
        mBinding.dhv3.register(this)

        mBinding.dhv4.register(this)
        mBinding.dhv5.register(this)
        mBinding.dhv6.register(this)

        mBinding.dhv7.register(this)
        mBinding.dhv8.register(this)
        mBinding.dhvHost.register(this)
    }


    fun unRegisterWheatViews(){
        mBinding.dhv1.unRegister(this)
        mBinding.dhv2.unRegister(this)
        mBinding.dhv3.unRegister(this)

        mBinding.dhv4.unRegister(this)
        mBinding.dhv5.unRegister(this)
        mBinding.dhv6.unRegister(this)

        mBinding.dhv7.unRegister(this)
        mBinding.dhv8.unRegister(this)
        mBinding.dhvHost.unRegister(this)
    }
    internal fun setData(data: RoomPitPkDetail?) {
        data ?: return
        val currentTimeMillis = System.currentTimeMillis()
        // start_time is multiplied by 1000 and compared with currentTimeMillis, so it is taken as
        // seconds; a missing value counts as 0.
        val diessTime = currentTimeMillis - (data.start_time?.toLong() ?: 0) * 1000
        // Remaining milliseconds: with second = 300 and a start 120 s ago, 300000 − 120000 =
        // 180000 ms. A remainder of zero or less makes CountDownTimer finish at once.
        val second = (data.second ?: 0) * 1000L - diessTime
        // 启动定时器，动态更新剩余时间
        timer?.cancel()
        // Ticks every 1000 ms; each tick shows the whole seconds left, so 179600 ms is formatted
        // from 179.
        timer = object : CountDownTimer(second, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondFormat = TimeUtils.getSecondFormat((millisUntilFinished / 1000).toInt())
                mBinding.tvTime.text = secondFormat.toString()
            }

            // Clears the group PK id when time runs out, so observers of groupPkIdChanged see
            // null.
            override fun onFinish() {
                // 倒计时结束
                RoomManager.groupPkIdChanged.value =null
            }
        }.apply {
            start()
        }
        // Missing scores count as 0.
        val redScore = data.red_score?:0
        val blueScore = data.blue_score?:0
        mBinding.tvRed.text =redScore.toString()
        mBinding.tvBlue.text =blueScore.toString()
        if (redScore == blueScore) {
            // Equal scores, including both 0, centre the bar and the thumb at startIndex +
            // seekbarLength / 2; this branch also keeps total from being 0 in the division below.
            mBinding.seekBar.progress = 50
            mBinding.ivThumb.x = (startIndex + seekbarLength / 2).toFloat()
        } else {
            val total = kotlin.math.abs(redScore) + kotlin.math.abs(blueScore)
            // Progress is red's share: red 30, blue 10 gives 30*100/40 = 75; when both are
            // negative the side with the smaller magnitude wins, so red −30, blue −10 gives 100 −
            // 75 = 25. Mixed signs pin it: red 5, blue 0 or red 0, blue −5 gives 100, while red 0,
            // blue 5 or red −5, blue 3 gives 0.
            val progress: Int = if (redScore > 0 && blueScore > 0) {
                (redScore) * 100 / total
            } else if (redScore < 0 && blueScore < 0) {
                (100 - (kotlin.math.abs(redScore)) * 100 / total)
            } else if (redScore >= 0 && blueScore <= 0) {
                100
            } else {
                0
            }
            mBinding.seekBar.progress = progress
            // Integer arithmetic: with progress 75 the thumb sits at the offset plus seekbarLength
            // * 75 / 100, truncated; getStartIndexOffset shifts the offset near either end.
            mBinding.ivThumb.x = (
                    getStartIndexOffset(
                        progress
                    ) + seekbarLength * progress / 100).toFloat()
        }
    }

    /**
     * Runs on the main thread whatever thread posts the event; it updates only scores and the bar,
     * leaving the countdown as setData set it, and repeats setData's progress rule, so a change to
     * one must be made in both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(event: RoomPitPkProgressUpdateEvent) {
        val redScore = (event.pk?.red_score ?: 0)
        val blueScore = (event.pk?.blue_score ?: 0)
        mBinding.tvRed.text = redScore.toString()
        mBinding.tvBlue.text = blueScore.toString()
        if (redScore == blueScore) {
            mBinding.seekBar.progress = 50
            mBinding.ivThumb.x = (startIndex + seekbarLength / 2).toFloat()
        } else {
            val total = kotlin.math.abs(redScore) + kotlin.math.abs(blueScore)
            val progress: Int = if (redScore > 0 && blueScore > 0) {
                (redScore) * 100 / total
            } else if (redScore < 0 && blueScore < 0) {
                (100 - (kotlin.math.abs(redScore)) * 100 / total)
            } else if (redScore >= 0 && blueScore <= 0) {
                100
            } else {
                0
            }
            mBinding.seekBar.progress = progress
            mBinding.ivThumb.x = (
                    getStartIndexOffset(
                        progress
                    ) + seekbarLength * progress / 100).toFloat()
        }

    }

    /**
     * Below 5 the offset moves right by getDimen(4f) and above 95 it moves left by the same
     * amount, pulling the thumb inward near the ends; 5 to 95 inclusive use startIndex unchanged.
     */
    private fun getStartIndexOffset(progress: Int): Int {
        if (progress < 5) {
            return startIndex + ResourceUtil.getDimen(4f)
        }
        if (progress > 95) {
            return startIndex - ResourceUtil.getDimen(4f)
        }
        return startIndex

    }


    /**
     * 添加表情动画
     */
    private fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        // Scans only the direct children of clWheat for seat views whose pitNumber equals
        // pit_start and pit_end; if either is not found no animation is queued.
        val clWheatCount = mBinding.clWheat.childCount
        var startView: RoomDefaultWheatView? = null
        var endView: RoomDefaultWheatView? = null
        for (ii in 0 until clWheatCount) {
            val view = mBinding.clWheat.getChildAt(ii)
            if (view is RoomDefaultWheatView) {
                if (view.pitNumber == animFaceEvent.pit_start) {
                    startView = view
                }
                if (view.pitNumber == animFaceEvent.pit_end) {
                    endView = view
                }
            }
        }
        val startPosition = animFaceEvent.pit_start.toInt()
        val endPosition = animFaceEvent.pit_end.toInt()


        if (startView != null && endView != null) {
            //两个麦位位置相邻判断
            var gravity = Gravity.CENTER
            // Gravity examples: 1→3 gives TOP; 6→8 gives BOTTOM; 1→5 gives END and 2→6 gives START
            // (start four below end); 8→4 gives START and 6→2 gives END (start four above end);
            // 3→6 falls to CENTER.
            if (startPosition < 5 && endPosition < 5) {
                //上层相互
                gravity = Gravity.TOP
            } else if (startPosition >= 5 && startPosition < 9 && endPosition > 4 && endPosition < 9) {
                //下层相互
                gravity = Gravity.BOTTOM
            } else if (startPosition == endPosition - 4) {
                //左右相邻
                gravity = if (startPosition == 1) {
                    Gravity.END
                } else {
                    Gravity.START
                }
            } else if (startPosition == endPosition + 4) {
                //左右相邻
                gravity = if (startPosition == 8) {
                    Gravity.START
                } else {
                    Gravity.END
                }
            } else {
                gravity = Gravity.CENTER
            }
            val animFaceBean =
                AnimFaceBean(
                    startView,
                    endView,
                    gravity
                )
            animFaceBean.picture = animFaceEvent.picture
            animFaceBean.special_end = animFaceEvent.special_end
            animFaceBean.special_start = animFaceEvent.special_start
            animFaceBean.special_running = animFaceEvent.special_running
            // The bean carries both seat views, the gravity and the picture and effect fields
            // copied from the event; addAnim hands it to the shared FaceAnimManager instance.
            FaceAnimManager.getInstance().addAnim(animFaceBean)
        }

    }

    override fun onDisconnected() {

    }

    /**
     * Each reconnect restarts the room heartbeat through RoomManager; disconnection does nothing
     * here.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        RoomManager.startRoomHeart()
    }

    /**
     * Releases what initView and initListener registered before calling super; cancelling the
     * timer stops onTick from writing tvTime after the view is gone.
     */
    override fun onDestroyView() {
        //注销麦位
        unRegisterWheatViews()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
