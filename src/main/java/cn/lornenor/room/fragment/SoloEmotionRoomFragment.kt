/*
 * Runs the seat grid of a solo emotion room: a host seat, seats 1 to 7 and a special seat 8 (the
 * boss or VIP seat), all inside one view binding. Seat state comes in from RoomManager LiveData,
 * from EventBus ApplyWheatResp events and from face-animation events on LiveEventBus, and each
 * update re-runs hideSoloWheatDecorations so the seat visibility and the charm and name labels
 * stay in line with every card's isOn. Clicks on an avatar lead to a user-info event, the
 * seat-management dialog, or a seat application through the RoomViewModel shared with the
 * activity, sometimes after a queue-confirm dialog. Everything registered in initView and
 * initListener (EventBus, the network listener, the seat views) is released in onDestroyView.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AnimFaceBean
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.event.RoomCountDownModel
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.SoloRoomFragementEmotionBinding
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.JoinFansClubDialogFragment
import cn.lornenor.room.dialogfragment.MaiRankDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.VipPitIntroDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.manager.FaceAnimManager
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
 * The annotation names BaseVBFragment as the base, and Hilt puts it under the Hilt_ superclass
 * used here; the network listener interface only takes effect after the registration in initView.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class SoloEmotionRoomFragment :
    Hilt_SoloEmotionRoomFragment<SoloRoomFragementEmotionBinding>(R.layout.solo_room_fragement_emotion),
    NetworkUtils.OnNetworkStatusChangedListener {

    companion object {
        /**
         * Stores roomId under the "roomId" key that initArgs reads back; a null roomId is stored
         * and read back as null.
         */
        fun newInstance(roomId: String?): SoloEmotionRoomFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = SoloEmotionRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var lastClickTime: Long = 0
    private val TIME = 500L
    private var roomId: String? = null
    private var timer: CountDownTimer? = null
    /**
     * Scoped to the host activity, so this fragment shares the same RoomViewModel instance with
     * the activity's other fragments.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    /**
     * Created on first use in showConfirmApplyWait and reused after that; onDestroyView dismisses
     * it and clears it, so a new view gets a fresh dialog for its own context.
     */
    private var commonDialog: CommonNewsDialog? = null
    /**
     * Holds the seat number from the latest click that onWheatClicked reaches its final assignment
     * for, or from the seat-8 apply path.
     */
    private var pitNumber: String? = null

    override fun initArgs() {
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        roomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        mBinding!!.tvJoinFansClub.setOnClickListener {
            DialogUtils.showDialogFragment(
                JoinFansClubDialogFragment.newInstance(roomId), childFragmentManager
            )
        }
        // Paired with the unregister call in onDestroyView; while registered, each reconnect
        // restarts the room heartbeat through onConnected.
        NetworkUtils.registerNetworkStatusChangedListener(this)

        // 初始化8号麦位的老板位显示
        mBinding!!.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
        // Applies the seat rules once from the current state, before any observer or event
        // delivers an update.
        hideSoloWheatDecorations()
    }

    override fun initData() {
        // Each room-info change re-applies the boss flag on seat 8, with "0" when the room info or
        // flag is missing, and recomputes seat visibility.
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
            mBinding!!.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
            hideSoloWheatDecorations()
        }
        // Owners never see the fans-club button, and neither does anyone outside the solo room
        // type; otherwise it follows the posted flag, and the !! throws if null is posted.
        RoomManager.roomLoveChanged.observe(viewLifecycleOwner) {
            if (AppConfig.isSelf(RoomManager.roomInfoResp?.owner_info?.user_id)) {
                mBinding!!.tvJoinFansClub.visibility = View.GONE
            } else {
                if (RoomManager.roomType == null || RoomManager.roomType != RoomManager.SOLO_ROOM_TYPE) {
                    mBinding!!.tvJoinFansClub.visibility = View.GONE
                } else {
                    mBinding!!.tvJoinFansClub.visibility = if (it!!) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Shows or hides seats 1 to 7 from each card's isOn, keeps seat 8 as laid out, hides every
     * charm view, and reports through soloRoomBottomMicOccupied whether any of seats 1 to 7 is
     * taken.
     */
    private fun hideSoloWheatDecorations() {
        // Becomes true as soon as one of seats 1 to 7 is occupied; for example, only dhv4 on gives
        // true, and all seven empty gives false.
        var hasRemoteUser = false
        val cards = arrayOf(
            mBinding!!.dhv1, mBinding!!.dhv2, mBinding!!.dhv3, mBinding!!.dhv4,
            mBinding!!.dhv5, mBinding!!.dhv6, mBinding!!.dhv7, mBinding!!.dhv8
        )

        // Each charm view is hidden at once and again in a posted action, so it stays hidden even
        // if something that runs before the post makes it visible again. Empty seats among 1 to 7
        // become INVISIBLE, which keeps their space in the layout, and seat 8's visibility is
        // never changed here.
        for (i in 0 until 8) {
            val card = cards[i]
            card.mCharmView?.visibility = View.GONE
            card.post {
                card.mCharmView?.visibility = View.GONE
            }
            if (card != mBinding!!.dhv8) {
                if (!card.isOn) {
                    card.visibility = View.INVISIBLE
                } else {
                    // 1-7号麦位有人
                    card.visibility = View.VISIBLE
                    hasRemoteUser = true
                }
            }
        }

        // 通知1-7号麦位是否有人占用
        RoomManager.soloRoomBottomMicOccupied.postValue(hasRemoteUser)

        // 隐藏主持位上的魅力值(tvValue)，显示名字(tvName)
        val charmView = mBinding!!.dhvHost.mCharmView
        // The host card keeps its name visible but hides the charm value; the post repeats this
        // for the same reason as the seat cards.
        charmView?.tvValue?.visibility = View.GONE
        charmView?.tvName?.visibility = View.VISIBLE
        mBinding!!.dhvHost.post {
            charmView?.tvValue?.visibility = View.GONE
            charmView?.tvName?.visibility = View.VISIBLE
        }
    }

    /**
     * Called on the main thread, and only while the fragment is registered, which is from
     * initListener until onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(roomWheatModel: ApplyWheatResp) {
        // Drops updates for other rooms; if both room ids are null they compare equal and the
        // update goes through.
        if (roomId != roomWheatModel.room_id) return
        // Only seats 1 to 7 map to a card; seat 8, the host or any other value gives null, but the
        // full recheck below still runs.
        val view: RoomDefaultWheatView? = when (roomWheatModel.pit_number) {
            "1" -> mBinding!!.dhv1
            "2" -> mBinding!!.dhv2
            "3" -> mBinding!!.dhv3
            "4" -> mBinding!!.dhv4
            "5" -> mBinding!!.dhv5
            "6" -> mBinding!!.dhv6
            "7" -> mBinding!!.dhv7
            else -> null
        }
        // The visibility set here is recomputed right after from each card's isOn, which sets an
        // empty seat to INVISIBLE rather than GONE, so it lasts only where isOn agrees with the
        // event.
        view?.let {
            if (roomWheatModel.isOn()) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // 由于特定麦位的占用状态可能导致底部麦位显示，调用一次隐藏方法以进行全面状态检查更新
        hideSoloWheatDecorations()
    }

    override fun initListener() {
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // initListener call from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Paired with unRegisterWheatViews in onDestroyView.
        registerWheatViews()
        initRoomObservers()
        initViewListeners()

        // The listener sits on each card's avatar view, and onWheatClicked finds the seat by going
        // two parents up from it.
        mBinding!!.dhvHost.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv1.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv2.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv3.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv4.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv5.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv6.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv7.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding!!.dhv8.mRiv.setOnClickListener {
            onWheatClicked(it)
        }

        // A card without a charm view gets no rank listener; the click goes to showMaiRank, which
        // only acts for managers.
        mBinding!!.dhvHost.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv1.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv2.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv3.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv4.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv5.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv6.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv7.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding!!.dhv8.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        // Observed with the view lifecycle, so face animations stop once the view is destroyed.
        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java).observe(viewLifecycleOwner) {
            addFaceAnim(it)
        }
        RoomManager.popularityChanged.observe(viewLifecycleOwner) {
            mBinding!!.tvHot.text = "热度:${it}"
        }
    }

    private fun initViewListeners() {
        // Managers always get the waiting list. Other users get the waiting list if they have
        // already applied, and otherwise the confirm dialog, which picks the first free seat.
        mBinding!!.groupRowWheat.setOnClickListener {
            if (!RoomManager.isManager()) {
                if (RoomManager.applyWheat) {
                    DialogUtils.showDialogFragment(
                        WaitForDialogFragment.newInstance(), childFragmentManager
                    )
                } else {
                    showConfirmApplyWait()
                }
            } else {
                DialogUtils.showDialogFragment(
                    WaitForDialogFragment.newInstance(), childFragmentManager
                )
            }
        }
        mBinding!!.llHourChart.setOnClickListener {
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }
    }

    private fun initRoomObservers() {
        // The queue entry shows only for managers when the room is not in free mode; the !! throws
        // if null is posted.
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) { isFreedomMode ->
            mBinding!!.groupRowWheat.visibility =
                if (RoomManager.isManager() && !isFreedomMode!!) View.VISIBLE else View.GONE
        }
        // Managers see the queue count, for example "排麦：3人" for 3, and the entry unless the room
        // is in free mode. Other users see "排麦模式:3人" only after they have applied.
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) { size ->
            if (RoomManager.isManager()) {
                mBinding!!.tvRowCount.visibility = View.VISIBLE
                mBinding!!.tvRowCount.text = "排麦：${size}人"
                mBinding!!.groupRowWheat.visibility =
                    if (RoomManager.wheatModeChanged.value == true) View.GONE else View.VISIBLE
            } else {
                if (RoomManager.applyWheat) {
                    mBinding!!.tvRowWheat.text = "排麦模式:${size}人"
                    mBinding!!.groupRowWheat.visibility = View.VISIBLE
                } else {
                    mBinding!!.groupRowWheat.visibility = View.GONE
                }
            }
        }
        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) {
            this@SoloEmotionRoomFragment.setLeaderboardRank(it)
        }
        // Called directly so the hour-chart entry matches the current value right away, not only
        // after the observer's first delivery.
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)
    }

    private fun setLeaderboardRank(leaderboard: LeaderboardRewardBean?) {
        // The hour chart entry is shown only when the board exists and is_open is 1.
        mBinding!!.llHourChart.setVisibility(if (leaderboard != null && leaderboard.is_open == 1) View.VISIBLE else View.GONE)
        if (leaderboard == null || leaderboard.ranking == null) {
            mBinding!!.tvHourChart.text = "小时榜"
            return
        }
        // Ranks 1 to 10 show a TOP label, so 3 gives "小时榜TOP3", while 0 or 11 give the plain
        // "小时榜".
        leaderboard.ranking?.let {
            mBinding!!.tvHourChart.text =
                if (it in 1..10) "小时榜TOP$it" else "小时榜"
        }
    }

    private fun showMaiRank(clickedView: View) {
        if (RoomManager.isManager()) {
            // clickedView is mRiv or mCharmView, and the seat view is its grandparent. Any other nesting
            // makes the click do nothing.
            if (clickedView.parent.parent is RoomDefaultWheatView) {
                val wheatView = clickedView.parent.parent as RoomDefaultWheatView
                // Opens the rank dialog for the clicked card's seat number within this room.
                DialogUtils.showDialogFragment(
                    MaiRankDialogFragment.newInstance(
                        roomId, wheatView.pitNumber
                    ), childFragmentManager
                )
            }
        }
    }

    /**
     * Seat 8 has its own rules: occupied shows user info; empty and bound to the current user
     * either opens management or applies and starts a countdown; empty and bound to someone else
     * shows the VIP intro. Other seats show user info when occupied, block the host seat for
     * non-managers, open management when allowed, and otherwise apply directly or through the
     * queue dialog.
     */
    private fun onWheatClicked(clickedView: View) {
        // Clicks whose grandparent is not a seat card are ignored.
        if (clickedView.parent.parent !is RoomDefaultWheatView) return

        val wheatView = clickedView.parent.parent as RoomDefaultWheatView
        if (wheatView.pitNumber == "8") {
            if (wheatView.isOn) {
                EventBus.getDefault().post(
                    UserInfoShowEvent(
                        roomId, wheatView.pitBean.user_id
                    )
                )
            } else {
                val user = AppConfig.getUser()
                if (user?.user_id == wheatView.pitBean.bind_user_id) {
                    val pitNumber = wheatView.pitNumber
                    // Seat managers, and managers on a locked seat, get the management dialog
                    // instead of applying; DoubleUtils drops fast repeat clicks.
                    if (RoomManager.isWheatManager(pitNumber) || (RoomManager.isManager() && wheatView.isLocked())) {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            DialogUtils.showDialogFragment(
                                RoomWheatManageDialogFragment.newInstance(
                                    wheatView.pitNumber
                                ), childFragmentManager
                            )
                        }
                        return
                    }
                    viewModel.applyWheat(roomId, wheatView.pitNumber)
                    this.pitNumber = wheatView.pitNumber
                    val event = RoomCountDownModel()
                    event.room_id = roomId
                    event.pit_number = "8"
                    // The countdown for seat 8 uses the pit's remaining bind time, so
                    // bind_left_time must be set here or the !! throws.
                    event.seconds = wheatView.pitBean.bind_left_time!!.toInt()
                    EventBus.getDefault().post(event)
                } else {
                    DialogUtils.showDialogFragment(
                        VipPitIntroDialogFragment.newInstance(roomId),
                        childFragmentManager
                    )
                }
            }
            return
        }

        if (wheatView.isOn) {
            EventBus.getDefault().post(UserInfoShowEvent(roomId, wheatView.pitBean.user_id))
        } else {
            // Non-managers who click an empty host seat only get a toast, and the click leaves
            // pitNumber unchanged.
            if (wheatView.isHost() && !RoomManager.isManager()) {
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            }
            val pitNumber = wheatView.pitNumber
            // The same management rule as seat 8: a seat manager, or a manager on a locked seat,
            // gets the dialog and no application.
            if (RoomManager.isWheatManager(pitNumber) || (RoomManager.isManager() && wheatView.isLocked())) {
                if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                    DialogUtils.showDialogFragment(
                        RoomWheatManageDialogFragment.newInstance(
                            wheatView.pitNumber
                        ), childFragmentManager
                    )
                }
                return
            }
            // In free mode, or for managers, the clicked seat is requested at once; otherwise the
            // user joins the queue through the confirm dialog.
            if (RoomManager.isFreedomMode() || RoomManager.isManager()) {
                viewModel.applyWheat(roomId, wheatView.pitNumber)
            } else {
                showConfirmApplyWait()
            }
        }
        // Runs after the occupied branch and after a direct or queued apply, but not after the
        // early returns above.
        this.pitNumber = wheatView.pitNumber
    }

    /**
     * The seat to apply for is chosen when the dialog opens and captured by the listener, so
     * confirming requests that seat even if it changed since. setData replaces the listener on
     * each call, and show runs only if the dialog is not already showing.
     */
    fun showConfirmApplyWait() {
        val emptyPit = findFirstEmptyPit()
        if (emptyPit == null) {
            CustomToast.show("暂无空闲麦位")
            return
        }
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext())
        }
        commonDialog?.setData(
            "是否加入当前麦序队列?",
            object : CommonNewsDialog.OnClickListener {
                override fun onDefineClick() {
                    viewModel.applyWheat(roomId, emptyPit)
                }

                override fun onCancelClick() {
                }
            })
        if (commonDialog?.isShowing == false) {
            commonDialog?.show()
        }
    }

    /**
     * Checks seats 1 to 7 in order and returns the first that is both empty and unlocked; with 1
     * occupied, 2 locked and 3 free, it returns seat 3's number. Seat 8 and the host are never
     * returned.
     */
    private fun findFirstEmptyPit(): String? {
        val arr = arrayOf(
            mBinding!!.dhv1,
            mBinding!!.dhv2,
            mBinding!!.dhv3,
            mBinding!!.dhv4,
            mBinding!!.dhv5,
            mBinding!!.dhv6,
            mBinding!!.dhv7
        )
        for (view in arr) {
            if (!view.isOn && !view.isLocked) return view.pitNumber
        }
        return null
    }

    /**
     * Passes this fragment to all nine cards, and unRegisterWheatViews undoes the same set.
     */
    fun registerWheatViews() {
        mBinding!!.dhv1.register(this)
        mBinding!!.dhv2.register(this)
        mBinding!!.dhv3.register(this)
        mBinding!!.dhv4.register(this)
        mBinding!!.dhv5.register(this)
        mBinding!!.dhv6.register(this)
        mBinding!!.dhv7.register(this)
        mBinding!!.dhv8.register(this)
        mBinding!!.dhvHost.register(this)
    }

    fun unRegisterWheatViews() {
        mBinding!!.dhv1.unRegister(this)
        mBinding!!.dhv2.unRegister(this)
        mBinding!!.dhv3.unRegister(this)
        mBinding!!.dhv4.unRegister(this)
        mBinding!!.dhv5.unRegister(this)
        mBinding!!.dhv6.unRegister(this)
        mBinding!!.dhv7.unRegister(this)
        mBinding!!.dhv8.unRegister(this)
        mBinding!!.dhvHost.unRegister(this)
    }

    /**
     * Scans the direct children of clWheat for cards whose seat numbers match the event's start
     * and end; if more than one card matches, the last one wins. The animation is queued only when
     * both cards are found, and the third AnimFaceBean argument is passed as is.
     */
    private fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        val start: View?
        val end: View?
        val cCount = mBinding!!.clWheat.childCount
        var tempStart: RoomDefaultWheatView? = null
        var tempEnd: RoomDefaultWheatView? = null
        for (i in 0 until cCount) {
            if (mBinding!!.clWheat.getChildAt(i) is RoomDefaultWheatView) {
                val child = mBinding!!.clWheat.getChildAt(i) as RoomDefaultWheatView
                if (child.pitNumber == animFaceEvent.pit_start) {
                    tempStart = child
                }
                if (child.pitNumber == animFaceEvent.pit_end) {
                    tempEnd = child
                }
            }
        }
        start = tempStart
        end = tempEnd
        if (start != null && end != null) {
            val animFaceBean = AnimFaceBean(start, end, 17)
            animFaceBean.picture = animFaceEvent.picture
            animFaceBean.special_end = animFaceEvent.special_end
            animFaceBean.special_start = animFaceEvent.special_start
            animFaceBean.special_running = animFaceEvent.special_running
            FaceAnimManager.getInstance().addAnim(animFaceBean)
        }
    }

    /**
     * Losing the connection needs no action here.
     */
    override fun onDisconnected() {
    }

    /**
     * A regained connection restarts the room heartbeat.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        RoomManager.startRoomHeart()
    }

    /**
     * Undoes every registration made during setup before the base class tears down the view, so no
     * listener, subscriber or dialog outlives this view.
     */
    override fun onDestroyView() {
        unRegisterWheatViews()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        timer?.cancel()
        commonDialog?.dismiss()
        commonDialog = null
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
