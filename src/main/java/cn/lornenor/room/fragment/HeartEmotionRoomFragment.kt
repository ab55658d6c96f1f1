/*
 * Drives a room screen with eight seat views (host, 1 to 6 and 8), turning taps on seats into
 * profile, seat-management or seat-request actions through the activity-scoped RoomViewModel.
 * RoomManager LiveData drive what is shown: the boss seat, the queue row, the hourly-chart badge
 * and popularity. Face-animation events are matched to their start and end seats and queued in
 * FaceAnimManager. Seat views and the network listener are registered during setup and released in
 * onDestroyView, and a reconnect restarts the room heartbeat.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AnimFaceBean
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.HeartRoomFragementEmotionBinding
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.MaiRankDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.manager.FaceAnimManager
import cn.lornenor.room.viewmodel.RoomViewModel
import cn.lornenor.room.widget.RoomDefaultWheatView
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DoubleUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

// 心动房
@AndroidEntryPoint(BaseVBFragment::class)
class HeartEmotionRoomFragment :
    Hilt_HeartEmotionRoomFragment<HeartRoomFragementEmotionBinding>(R.layout.heart_room_fragement_emotion),
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Shared with the host activity, so seat requests made here go through the same RoomViewModel
     * as the rest of the room screen.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    /**
     * Built once on first use and then reused, so its confirm callback reads the current pitNumber
     * field when clicked.
     */
    private var commonDialog: CommonNewsDialog? = null
    private var roomId: String? = null
    /**
     * Last seat acted on by a tap; the queue-confirm dialog sends this value, which stays null if
     * no seat has been tapped yet.
     */
    private var pitNumber: String? = null
    private var lastClickTime: Long = 0L
    private val TIME = 500L

    companion object {
        /**
         * Stores roomId under the "roomId" key that initArgs reads back, so the two keys must
         * match.
         */
        fun newInstance(roomId: String?): HeartEmotionRoomFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = HeartEmotionRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs() {
        roomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        NetworkUtils.registerNetworkStatusChangedListener(this);
        // Falls back to "0" when room info or its boss flag is not loaded yet.
        mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
    }

    override fun initData() {
        // Reapplies the boss-seat flag whenever room info changes, for as long as the view
        // lifecycle lasts.
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
            mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
        }
    }

    override fun initListener() {

        // Seat views are registered before the observers and click handlers are attached;
        // unRegisterWheatViews undoes this in onDestroyView.
        registerWheatViews()
        initRoomObservers()
        initViewListeners()


        // The avatar of each seat goes to onWheatClicked, which finds the seat through the
        // avatar's grandparent view.
        mBinding.dhvHost.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv1.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv2.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv3.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv4.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv5.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv6.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        mBinding.dhv8.mRiv.setOnClickListener {
            onWheatClicked(it)
        }
        // Charm views may be null, in which case that seat gets no rank listener.
        mBinding.dhvHost.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv1.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv2.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv3.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv4.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv5.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv6.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        mBinding.dhv8.mCharmView?.setOnClickListener {
            showMaiRank(it)
        }
        // Each face-animation event is matched against the seat pit numbers; events whose seats
        // are not on this screen are dropped.
        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java).observe(viewLifecycleOwner) {
            addFaceAnim(it)

        }
        RoomManager.popularityChanged.observe(viewLifecycleOwner){
            mBinding.tvHot.text = "热度:%s".format(it)
        }
    }


    private fun initViewListeners() {
        // Non-managers already in the queue (applyWheat set) and all managers open the
        // waiting-list dialog; other users are asked to join the queue first.
        mBinding.groupRowWheat.setOnClickListener {
            if (!RoomManager.isManager()) {
                if (RoomManager.applyWheat) {
                    DialogUtils.showDialogFragment(
                        WaitForDialogFragment.newInstance(),
                        this.childFragmentManager
                    )
                } else {
                    showConfirmApplyWait()
                }
            } else {
                DialogUtils.showDialogFragment(
                    WaitForDialogFragment.newInstance(),
                    this.childFragmentManager
                )
            }

        }
        mBinding.llHourChart.setOnClickListener {
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }
    }

    private fun initRoomObservers() {
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) {
            // The queue row shows only for managers, and only while the mode value is not true.
            mBinding.groupRowWheat.visibility =
                if (RoomManager.isManager() && it != true) View.VISIBLE else View.GONE
        }
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) {
            // Managers see the waiting count; the row still follows the wheat-mode value, for
            // example count 3 with mode false shows "排麦：3人".
            if (RoomManager.isManager()) {
                mBinding.tvRowCount.visibility = View.VISIBLE
                mBinding.tvRowCount.text = "排麦：%s人".format(it)
                mBinding.groupRowWheat.visibility =
                    if (RoomManager.wheatModeChanged.value != true) View.VISIBLE else View.GONE
            } else {
                // Non-managers see the row only while they have applied to the queue.
                if (RoomManager.applyWheat) {
                    mBinding.tvRowWheat.text = "排麦模式:%s人".format(it)
                    mBinding.groupRowWheat.visibility = View.VISIBLE
                } else {
                    mBinding.groupRowWheat.visibility = View.GONE
                }
            }
        }
        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) {
            setLeaderboardRank(it)
        }
        // LiveData does not deliver a value that was never set, so this direct call hides the
        // chart entry and sets the default label before any data arrives.
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)
    }

    private fun setLeaderboardRank(leaderboard: LeaderboardRewardBean?) {
        // The hourly-chart entry shows only when is_open is exactly 1; null data hides it.
        mBinding.llHourChart.visibility =
            if (leaderboard?.is_open == 1) View.VISIBLE else View.GONE
        if (leaderboard?.ranking == null) {
            mBinding.tvHourChart.text = "小时榜"
        } else {
            // Only ranks 1 to 10 get a badge: ranking 3 gives "小时榜TOP3", while 12 or 0 keep plain
            // "小时榜".
            leaderboard?.ranking?.toInt()?.let {
                mBinding.tvHourChart.text =
                    if (it in 1..10) "小时榜TOP%s".format(it) else "小时榜"
            }
        }
    }

    private fun showMaiRank(it: View) {
        // Only managers can open the per-seat rank, and only when the tapped view sits two levels
        // inside a RoomDefaultWheatView.
        if (RoomManager.isManager() && (it.parent.parent is RoomDefaultWheatView)) {
            val wheat = it.parent.parent as RoomDefaultWheatView
            DialogUtils.showDialogFragment(
                MaiRankDialogFragment.newInstance(roomId, wheat.pitNumber),
                this.childFragmentManager
            )
        }
    }

    private fun onWheatClicked(it: View) {
        if ((it.parent.parent is RoomDefaultWheatView)) {
            val wheat = it.parent.parent as RoomDefaultWheatView
            // The checks run in order: an occupied seat opens the user's profile whoever taps it.
            // An empty host seat is refused for non-managers. Seats the user may manage, and
            // locked seats for managers, open the management dialog. Any other seat is requested.
            if (wheat.isOn) {  // 点击麦上用户
                EventBus.getDefault().post(
                    UserInfoShowEvent(
                        roomId,
                        wheat.pitBean.user_id
                    )
                )
            } else if (wheat.isHost && !RoomManager.isManager()) {
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            } else if (RoomManager.isWheatManager(wheat.pitNumber) || (RoomManager.isManager() && wheat.isLocked)) {
                // A fast double tap does not open a second management dialog.
                if (!DoubleUtils.isFastDoubleClick()) {
                    DialogUtils.showDialogFragment(
                        RoomWheatManageDialogFragment.newInstance(wheat.pitNumber),
                        this.childFragmentManager
                    )
                }

                return
            } else {
                // In freedom mode, and for managers in any mode, the seat is requested directly;
                // other users go through the queue-confirm dialog.
                if (RoomManager.isFreedomMode()) {
                    viewModel.applyWheat(roomId, wheat.pitNumber)
                } else {
                    if (RoomManager.isManager()) {
                        viewModel.applyWheat(roomId, wheat.pitNumber)
                    } else {
                        showConfirmApplyWait()
                    }
                }
            }
            // Reached only by the profile and request paths; the refused-host and management paths
            // return before it, so pitNumber keeps its earlier value there.
            this.pitNumber = wheat.pitNumber
        }
    }

    fun showConfirmApplyWait() {
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext()).apply {
                setData("是否加入当前麦序队列?", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        // Reads pitNumber at the moment of the click, not when the dialog was
                        // built, so it sends the most recently tapped seat.
                        viewModel.applyWheat(roomId, pitNumber)
                    }

                    override fun onCancelClick() {
                    }

                })
            }
        }
        // Stops the same dialog instance from being shown twice while it is already open.
        if (commonDialog?.isShowing == true) {
            return
        }
        commonDialog?.show()
    }

    fun registerWheatViews() {
        // Registers the same eight views that unRegisterWheatViews releases; keep both lists in
        // step when seats are added or removed.
        mBinding.dhv1.register(this)
        mBinding.dhv2.register(this)
        mBinding.dhv3.register(this)
        mBinding.dhv4.register(this)
        mBinding.dhv5.register(this)
        mBinding.dhv6.register(this)
        mBinding.dhv8.register(this)
        mBinding.dhvHost.register(this)
    }

    fun unRegisterWheatViews() {
        mBinding.dhv1.unRegister(this)
        mBinding.dhv2.unRegister(this)
        mBinding.dhv3.unRegister(this)
        mBinding.dhv4.unRegister(this)
        mBinding.dhv5.unRegister(this)
        mBinding.dhv6.unRegister(this)
        mBinding.dhv8.unRegister(this)
        mBinding.dhvHost.unRegister(this)
    }

    private fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        var end: RoomDefaultWheatView? = null
        var start: RoomDefaultWheatView? = null

        val list = arrayOf(
            mBinding.dhv1,
            mBinding.dhv2,
            mBinding.dhv3,
            mBinding.dhv4,
            mBinding.dhv5,
            mBinding.dhv6,
            mBinding.dhv8,
            mBinding.dhvHost
        )
        // Walks all eight entries of list; if pit_start equals pit_end, start and end are the same
        // seat view.
        for (i in 0..7) {
            if (list[i].pitNumber == animFaceEvent.pit_start) {
                start = list[i]
            }
            if (list[i].pitNumber == animFaceEvent.pit_end) {
                end = list[i]
            }
        }
        // An animation is queued only when both seats are found among this screen's views.
        if (start != null && end != null) {
            val bean = AnimFaceBean(start, end, 17)
            bean.picture = animFaceEvent.picture
            bean.special_end = animFaceEvent.special_end
            bean.special_start = animFaceEvent.special_start
            bean.special_running = animFaceEvent.special_running
            FaceAnimManager.getInstance().addAnim(bean)
        }
    }

    override fun onDestroyView() {
        // Releases the seat views and the network listener registered during setup, and stops any
        // timer, before the view is torn down by the super call.
        unRegisterWheatViews()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // A restored connection restarts the room heartbeat; a disconnect does nothing here.
        RoomManager.startRoomHeart()
    }

    private var timer: CountDownTimer? = null
}
