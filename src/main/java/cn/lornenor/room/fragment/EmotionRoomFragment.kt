/*
 * Drives the room screen that has a host seat and eight numbered seats. It reads the room id from
 * its arguments, wires the clicks on every seat view and registers each seat with this fragment.
 * It keeps the queue row, heat text and hourly chart label in step with LiveData on RoomManager. A
 * seat click either posts a user-info event, opens a manage dialog, applies for the seat through
 * the shared RoomViewModel, or opens a reused confirm dialog that reads the last clicked seat
 * number. Magic-face events are matched to their start and end seats and queued on FaceAnimManager
 * with a gravity chosen from the seat numbers.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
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
import cn.lornenor.room.databinding.RoomFragementEmotionBinding
import cn.lornenor.room.dialog.RoomNoticeDialog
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

/**
 * @ Description：心情房主界面
 */
@AndroidEntryPoint(BaseVBFragment::class)
class EmotionRoomFragment : Hilt_EmotionRoomFragment<RoomFragementEmotionBinding>(R.layout.room_fragement_emotion),
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Scoped to the activity, so this RoomViewModel instance is shared with the activity's other
     * fragments and outlives this fragment's view.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    /**
     * Created lazily by showConfirmApplyWait and then reused, so its confirm callback reads the
     * current pitNumber field rather than a value fixed when the dialog was built.
     */
    var commonDialog: CommonNewsDialog? = null
    private var timer: CountDownTimer? = null
    private var roomId: String? = null
    /**
     * Seat number of the last seat click that reaches the end of onWheatClicked; the queue confirm
     * dialog sends it to applyWheat, and it stays null until such a click.
     */
    private var pitNumber: String? = null

    private val TIME = 500L
    private var lastClickTime: Long = 0
    /**
     * Returns true when called less than TIME ms after the last accepted call; lastClickTime moves
     * only on an accepted call, so calls at 0, 300 and 600 ms give false, true, false, because 600
     * minus 0 is not below 500.
     */
    private fun isFastTwoClick(): Boolean {
        val time = System.currentTimeMillis()
        val interval = time - lastClickTime
        if (interval < TIME) {
            return true
        }
        lastClickTime = time
        return false
    }

    companion object {
        /**
         * The room id travels in the arguments bundle under "roomId", which initArgs reads back; a
         * null id is stored as is.
         */
        fun newInstance(roomId: String?): EmotionRoomFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = EmotionRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs() {
        // requireArguments throws if the fragment was created without an arguments bundle, for
        // example when newInstance is bypassed.
        roomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView; onConnected below runs while this listener
        // is registered.
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Falls back to "0" when the room info or its is_boss_pit field has not been loaded yet.
        mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
    }

    override fun initData() {
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
            // Reads RoomManager.roomInfoResp again on each roomInfoChanged emission instead of
            // using the emitted item.
            mBinding.dhv8.setIsBossShow(RoomManager.roomInfoResp?.room_info?.is_boss_pit ?: "0")
        }
    }

    override fun initListener() {
        // Seat views are registered before the observers and click listeners are wired;
        // onDestroyView undoes the registration.
        registerWheatViews()
        initRoomObservers()
        initViewListeners()

        // All nine seat views send their mRiv clicks to one handler, which finds the seat through
        // the clicked view's grandparent.
        mBinding.dhvHost.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv1.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv2.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv3.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv4.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv5.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv6.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv7.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }
        mBinding.dhv8.mRiv.setOnClickListener { clickedView ->
            onWheatClicked(clickedView)
        }

        // Each seat's mCharmView opens the seat rank dialog, but showMaiRank ignores these clicks
        // for non-managers.
        mBinding.dhvHost.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv1.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv2.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv3.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv4.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv5.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv6.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv7.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }
        mBinding.dhv8.mCharmView.setOnClickListener { clickedView ->
            showMaiRank(clickedView)
        }

        //监听魔法表情
        LiveEventBus
            .get("animFaceEvent", AnimFaceEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                //添加样式
                addFaceAnim(event)
            }
        //热度展示
        RoomManager.popularityChanged.observe(viewLifecycleOwner) {
            // Shows the emitted popularity value as is, after the label.
            mBinding.tvHot.text = "热度:$it"
        }
    }

    /**
     * 初始化视图监听器
     */
    private fun initViewListeners() {
        // 加入麦序队列
        mBinding.groupRowWheat.setOnClickListener {
            // A non-manager who is already queued sees the wait list, and any other non-manager is
            // asked to join the queue; managers always see the wait list.
            if (!RoomManager.isManager()) {
                if (RoomManager.applyWheat) {//已在排麦队列
                    DialogUtils.showDialogFragment(
                        WaitForDialogFragment.newInstance(),
                        childFragmentManager
                    )
                } else {
                    // 加入麦序队列
                    showConfirmApplyWait()
                }
            } else {
                DialogUtils.showDialogFragment(
                    WaitForDialogFragment.newInstance(),
                    childFragmentManager
                )
            }
        }
        // 点击小时榜
        mBinding.llHourChart.setOnClickListener {
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }

    }

    private fun initRoomObservers() {
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) {
            if (RoomManager.isManager()) {
                // Managers see the queue row only while the emitted mode is not true; non-managers
                // never see it from this observer.
                if (it == true) {
                    mBinding.groupRowWheat.visibility = View.GONE
                } else {
                    mBinding.groupRowWheat.visibility = View.VISIBLE
                }
            } else {
                mBinding.groupRowWheat.visibility = View.GONE
            }
        }
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) {
            if (RoomManager.isManager()) {//房主
                // Managers get the count and the same mode rule as above, read from
                // wheatModeChanged's current value, so both observers agree whichever one fires
                // last.
                mBinding.tvRowCount.text = "排麦：${it}人"
                mBinding.groupRowWheat.visibility =
                    if (RoomManager.wheatModeChanged.value == true) View.GONE else View.VISIBLE
            } else {//观众
                // Viewers see the row only while RoomManager.applyWheat says they are in the
                // queue.
                if (RoomManager.applyWheat) {//当前在排麦队列
                    mBinding.tvRowWheat.text = "排麦模式:${it}人"
                    mBinding.groupRowWheat.visibility = View.VISIBLE
                } else {
                    mBinding.groupRowWheat.visibility = View.GONE
                }
            }
        }

        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) {
            setLeaderboardRank(it)
        }
        // Applies the current value at once so the label is correct before the next emission; a
        // null value hides the chart entry and shows the plain label.
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)

    }
    private fun setLeaderboardRank(leaderboard: LeaderboardRewardBean?) {
        // The chart entry is visible only when is_open is 1; a ranking of 1 to 10 is appended, so
        // 3 gives "小时榜TOP3", while 0, 11 or null show plain "小时榜".
        mBinding.llHourChart.visibility = if (leaderboard?.is_open == 1) View.VISIBLE else View.GONE
        if (leaderboard?.ranking == null) {
            mBinding.tvHourChart.setText("小时榜")
        } else {
            val rank = leaderboard.ranking
            if (rank in 1..10) {
                mBinding.tvHourChart.setText("小时榜TOP" + leaderboard.ranking)
            } else {
                mBinding.tvHourChart.setText("小时榜")
            }
        }
    }


    /**
     * @ Description：展示房间公告弹框
     */
    private fun showNoticeDialog() {
        // Ignored when tapped again less than 500 ms after the last accepted tap.
        if (isFastTwoClick()) {
            return
        }
        RoomNoticeDialog(requireContext()).show()
    }

    private fun showMaiRank(clickedView: View) {
        // Only managers get the rank dialog, and clicks on views whose grandparent is not a
        // RoomDefaultWheatView are dropped.
        if (!RoomManager.isManager()) {
            return
        }
        if (clickedView.parent.parent !is RoomDefaultWheatView) {
            return
        }
        val targetView = clickedView.parent.parent as RoomDefaultWheatView
        // Passes this room's id and the clicked seat's pitNumber.
        DialogUtils.showDialogFragment(
            MaiRankDialogFragment.newInstance(
                roomId,
                targetView.pitNumber
            ), childFragmentManager
        )
    }

    /**
     * 点击事件
     *  上麦
     *  下麦
     */
    private fun onWheatClicked(clickedView: View) {
        // The seat is found two levels up from the clicked view; any other layout drops the click.
        if (clickedView.parent.parent !is RoomDefaultWheatView) {
            return
        }
        val targetView = clickedView.parent.parent as RoomDefaultWheatView
        // 麦上有人时展示用户信息
        if (targetView.isOn) {
            // An occupied seat posts the seat user's id on the default EventBus, and this fragment
            // shows no info itself.
            EventBus.getDefault().post(
                UserInfoShowEvent(
                    roomId, targetView.pitBean.user_id
                )
            )
        } else {
            // 判断 是否是房主位点击
            if (targetView.isHost && !RoomManager.isManager()) {
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            }
            // 判断是否可以上麦 或者是否是管理员
            if (RoomManager.isWheatManager(targetView.pitNumber) || (RoomManager.isManager() && targetView.isLocked)) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    DialogUtils.showDialogFragment(
                        RoomWheatManageDialogFragment.newInstance(targetView.pitNumber),
                        childFragmentManager
                    )
                }
                return
            }

            // In free mode anyone applies directly; otherwise only managers apply directly and
            // others go through the queue confirm dialog.
            if (RoomManager.isFreedomMode()) {
                viewModel.applyWheat(roomId, targetView.pitNumber)
            } else {
                if (RoomManager.isManager()) {
                    viewModel.applyWheat(roomId, targetView.pitNumber)
                } else {
                    showConfirmApplyWait()
                }
            }
        }
        // Recorded for every click that gets this far, including clicks on occupied seats, so the
        // next queue confirmation uses this seat.
        pitNumber = targetView.pitNumber
    }

    private fun showConfirmApplyWait() {
        // Built once and later only reshown; requireContext means this must run while the fragment
        // is attached.
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext()).apply {
                setData(
                    "是否加入当前麦序队列?",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            // Reads pitNumber at click time, so confirming from the queue row
                            // sends the last clicked seat, or null if no seat was clicked.
                            viewModel.applyWheat(roomId, pitNumber)
                        }

                        override fun onCancelClick() {
                        }
                    }
                )
            }
        }
        commonDialog?.apply {
            // Avoids calling show on a dialog that is already on screen.
            if (!isShowing) {
                show()
            }
        }
    }


    /**
     * Registers each of the nine seat views with this fragment; unRegisterWheatViews, called from
     * onDestroyView, must mirror this list.
     */
    fun registerWheatViews() {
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

    fun unRegisterWheatViews() {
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

    private fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        var beginView: RoomDefaultWheatView? = null
        var endView: RoomDefaultWheatView? = null
        // Scans only clWheat's direct children for seats whose pitNumber matches the event's start
        // and end; when several seats match, the last one wins.
        for (i in 0 until mBinding.clWheat.childCount) {
            val child = mBinding.clWheat.getChildAt(i)
            if (child is RoomDefaultWheatView) {
                if (child.pitNumber == animFaceEvent.pit_start) {
                    beginView = child
                }
                if (child.pitNumber == animFaceEvent.pit_end) {
                    endView = child
                }
            }
        }
        val begin = animFaceEvent.pit_start.toInt()
        val end = animFaceEvent.pit_end.toInt()
        // With either seat missing, no animation is queued.
        if (beginView == null || endView == null) return
        var gravity = Gravity.CENTER
        // Both ends below 5 give TOP, and both ends from 5 to 8 give BOTTOM; a start four below
        // the end, such as 2 to 6, gives START, but 1 to 5 gives END; a start four above the end,
        // such as 7 to 3, gives END, but 8 to 4 gives START; other pairs, such as 2 to 7, keep
        // CENTER.
        if (begin < 5 && end < 5) {
            // 由上到下
            gravity = Gravity.TOP
        } else if (begin in 5..8 && end > 4 && end < 9) {
            //由下到上
            gravity = Gravity.BOTTOM
        } else if (begin == end - 4) {
            //由左到右
            gravity = if (begin == 1) {
                Gravity.END
            } else {
                Gravity.START
            }
        } else if (begin == end + 4) {
            gravity = if (begin == 8) {
                Gravity.START
            } else {
                Gravity.END
            }
        }

        // Both seat views and the gravity go into the bean, and the picture and special fields are
        // copied across before it is queued.
        val beanFaceBean = AnimFaceBean(beginView, endView, gravity)
        beanFaceBean.picture = animFaceEvent.picture
        beanFaceBean.special_end = animFaceEvent.special_end
        beanFaceBean.special_start = animFaceEvent.special_start
        beanFaceBean.special_running = animFaceEvent.special_running
        FaceAnimManager.getInstance().addAnim(beanFaceBean)

    }


    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // Restarts the room heart on each reconnection that NetworkUtils reports.
        RoomManager.startRoomHeart()
    }

    override fun onDisconnected() {

    }

    override fun onDestroyView() {
        // Undoes the seat registrations and the network listener before the view is torn down, and
        // the base call runs last.
        unRegisterWheatViews()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
