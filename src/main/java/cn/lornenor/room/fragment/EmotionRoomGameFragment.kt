/*
 * Hosts a mini-game inside a voice room, next to nine seat views (a host seat and eight others).
 * It also drives the seat queue entry and the hourly-rank label from RoomManager state. roomId and
 * gameId come from the arguments and must be read before initData starts the game switch and asks
 * GameViewModel for a code. The code collector in initListener then starts the game SDK, and the
 * game view that QuickStartGameViewModel publishes is mounted in gameContainer. onWheatClicked
 * stores the tapped seat in pitNumber, which the queue confirmation dialog sends later. EventBus,
 * LiveEventBus, network and seat registrations are set up with the view and released in
 * onDestroyView.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AnimFaceBean
import cn.lornenor.base.bean.AnimFaceEvent
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.event.pk.RoomPitGameStart
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragementEmotionGameBinding
import cn.lornenor.room.dialog.RoomNoticeDialog
import cn.lornenor.room.dialogfragment.HourChartDialogFragment
import cn.lornenor.room.dialogfragment.MaiRankDialogFragment
import cn.lornenor.room.dialogfragment.RoomWheatManageDialogFragment
import cn.lornenor.room.dialogfragment.WaitForDialogFragment
import cn.lornenor.room.manager.FaceAnimManager
import cn.lornenor.room.viewmodel.RoomViewModel
import cn.lornenor.room.widget.RoomDefaultWheatView
import cn.lornenor.sud.model.GameViewModel
import cn.lornenor.sud.model.QuickStartGameViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DoubleUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also implements the network listener, only so the room heartbeat restarts after reconnecting.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class EmotionRoomGameFragment :
    Hilt_EmotionRoomGameFragment<RoomFragementEmotionGameBinding>(R.layout.room_fragement_emotion_game),
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Stays null if the caller passed null; initData turns null into an empty string, while the
     * clear-game confirmation forces it non-null.
     */
    private var roomId: String? = null
    /**
     * Holds 0 until initArgs copies the argument in.
     */
    private var gameId: Long = 0

    companion object {
        /**
         * gameId must be non-null, because the !! throws NullPointerException before the fragment
         * is built.
         */
        fun newInstance(roomId: String?, gameId: Long?): EmotionRoomGameFragment {
            val fragment = EmotionRoomGameFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putLong("gameId", gameId!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads the same keys newInstance wrote; requireArguments throws if the fragment was created
     * without newInstance.
     */
    override fun initArgs() {
        roomId = requireArguments().getString("roomId")
        gameId = requireArguments().getLong("gameId")
    }

    override fun initView() {
        // EventBus throws if an already registered subscriber registers again, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Hides the charm view and every TextView that is a direct child of each seat; nested
        // TextViews are not reached by this loop.
        listOf(
            mBinding.dhvHost, mBinding.dhv1, mBinding.dhv2, mBinding.dhv3, mBinding.dhv4,
            mBinding.dhv5, mBinding.dhv6, mBinding.dhv7, mBinding.dhv8
        ).forEach { view ->
            view.mCharmView.visibility = View.GONE
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is TextView && child != view.mCharmView) {
                    child.visibility = View.GONE
                }
            }
        }
        // Disables hiding of the ping indicator in the game UI config held by gameViewModel.
        gameViewModel.gameConfigModel.ui.ping.hide = false
        // Checked once when the view is created, so a later role change does not show or hide the
        // clear button.
        mBinding.ivClearGame.visibility = if (RoomManager.isManager()) View.VISIBLE else View.GONE

        mBinding.ivClearGame.setOnClickListener { showConfirmClearGame() }
    }

    override fun initData() {
        // The result of getCode arrives through codeFlow, which initListener collects.
        gameViewModel.switchGame(activity, roomId ?: "", gameId)
        mGameViewModel.getCode()
    }

    override fun initListener() {
        registerWheatViews()
        initRoomObservers()
        initViewListeners()
        // Each Success emission re-initialises the SDK with the current gameId and the received
        // code, which may be null; other states are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mGameViewModel.codeFlow.collect {
                if (it is State.Success) {
                    gameViewModel.initSdk(activity, gameId, it.data?.code)
                }
            }
        }

        // A null value clears the container. Otherwise the view is detached from any previous
        // parent first, since addView throws if the child already has one; -1, -1 is MATCH_PARENT
        // in both directions.
        gameViewModel.gameViewLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                mBinding.gameContainer.removeAllViews()
            } else {
                (it.parent as? ViewGroup)?.removeView(it)
                mBinding.gameContainer.addView(it, -1, -1)
            }
        }

        // Listeners sit on the avatar image; onWheatClicked reaches the seat view two parents up.
        val wheatClick = View.OnClickListener { onWheatClicked(it) }
        mBinding.dhv1.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv2.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv3.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv4.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv5.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv6.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv7.mRiv.setOnClickListener(wheatClick)
        mBinding.dhv8.mRiv.setOnClickListener(wheatClick)
        mBinding.dhvHost.mRiv.setOnClickListener(wheatClick)

        val charmClick = View.OnClickListener { showMaiRank(it) }
        mBinding.dhv1.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv2.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv3.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv4.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv5.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv6.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv7.mCharmView.setOnClickListener(charmClick)
        mBinding.dhv8.mCharmView.setOnClickListener(charmClick)
        mBinding.dhvHost.mCharmView.setOnClickListener(charmClick)

        // addFaceAnim is also an EventBus subscriber, so it receives AnimFaceEvent from either
        // bus.
        LiveEventBus
            .get("animFaceEvent", AnimFaceEvent::class.java)
            .observe(viewLifecycleOwner) {
                addFaceAnim(it)
            }
    }

    private fun initViewListeners() {
        // Managers, and users already in the queue, open the waiting list. Everyone else confirms
        // joining, which applies with the last tapped seat in pitNumber, or null if none was
        // tapped.
        mBinding.groupRowWheat.setOnClickListener {
            if (RoomManager.isManager()) {
                DialogUtils.showDialogFragment(WaitForDialogFragment.newInstance(), childFragmentManager)
            } else {
                if (RoomManager.applyWheat) {
                    DialogUtils.showDialogFragment(WaitForDialogFragment.newInstance(), childFragmentManager)
                } else {
                    showConfirmApplyWait()
                }
            }
        }

        mBinding.llNotice.setOnClickListener { showNoticeDialog() }

        mBinding.llHourChart.setOnClickListener {
            DialogUtils.showDialogFragment(HourChartDialogFragment.newInstance())
        }
    }

    private fun initRoomObservers() {
        // Only managers see the queue entry, and only while the wheat mode value is not true. This
        // observer and the wait-count observer both write the same visibility, so the last one to
        // fire wins.
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) { it ->
            if (RoomManager.isManager()) {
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
            if (RoomManager.isManager()) {
                // For example, a count of 3 shows "排麦：3人".
                mBinding.tvRowCount.text = "排麦：${it}人"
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

        RoomManager.roomLeaderboardChanged.observe(viewLifecycleOwner) {
            setLeaderboardRank(it)
        }
        // Applies the current value right away, not only when the observer is first delivered.
        setLeaderboardRank(RoomManager.roomLeaderboardChanged.value)
    }

    /**
     * The label is shown only when is_open is 1. A ranking of 3 gives "小时榜TOP3"; 12 or a null
     * ranking gives "小时榜".
     */
    private fun setLeaderboardRank(it: LeaderboardRewardBean?) {
        mBinding.llHourChart.visibility = if (it?.is_open == 1) View.VISIBLE else View.GONE
        if (it?.ranking == null) {
            mBinding.tvHourChart.text = "小时榜"
        } else {
            // 确保rank在1到10之间
            it.ranking?.toInt()?.let { rank ->
                if (rank in 1..10) {
                    // 获取对应的数字作为TOP值
                    mBinding.tvHourChart.text = "小时榜TOP$rank"
                } else {
                    mBinding.tvHourChart.text = "小时榜"
                }
            }
        }
    }

    private fun showNoticeDialog() {
        RoomNoticeDialog(requireContext()).show()
    }

    /**
     * Only managers open the per-seat rank, and only when the tapped view's grandparent is a seat
     * view.
     */
    private fun showMaiRank(it: View) {
        val parent = it.parent.parent
        if (RoomManager.isManager() && parent is RoomDefaultWheatView) {
            DialogUtils.showDialogFragment(
                MaiRankDialogFragment.newInstance(
                    roomId,
                    parent.pitNumber
                ),
                childFragmentManager
            )
        }
    }

    /**
     * Set at the end of onWheatClicked only on paths that do not return early; the queue dialog
     * reads it when the user confirms.
     */
    private var pitNumber: String? = null

    /**
     * Decides per seat state: an occupied seat shows the user, an empty host seat rejects
     * non-managers, managed or locked seats open management, and the rest apply or queue.
     */
    private fun onWheatClicked(it: View) {
        val parent = it.parent.parent
        if (parent !is RoomDefaultWheatView) return
        if (parent.isOn()) {
            // Posts the seat occupant's user id with the room id for another subscriber to show
            // their profile.
            EventBus.getDefault().post(UserInfoShowEvent(roomId, parent.pitBean.user_id))
        } else {
            if (parent.isHost() && !RoomManager.isManager()) {
                CustomToast.show("只有房主和管理员才能上此麦")
                return
            }

            // Seat managers, or managers tapping a locked seat, get the management dialog; a fast
            // double tap is dropped.
            if (RoomManager
                    .isWheatManager(parent.pitNumber) || (RoomManager.isManager() && parent.isLocked())
            ) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    DialogUtils.showDialogFragment(
                        RoomWheatManageDialogFragment.newInstance(
                            parent.pitNumber
                        ),
                        childFragmentManager
                    )
                }
                return
            } else {

                // Free mode lets anyone take the seat directly. Otherwise non-managers must
                // confirm the queue; pitNumber is assigned below before they can press confirm.
                if (RoomManager.isFreedomMode()) {
                    viewModel.applyWheat(roomId, parent.pitNumber)
                } else {
                    if (!RoomManager.isManager()) {
                        showConfirmApplyWait()
                    } else {
                        viewModel.applyWheat(roomId, parent.pitNumber)
                    }
                }
            }
        }
        pitNumber = parent.pitNumber
    }

    /**
     * Both dialogs are built once and reused; their callbacks read roomId and pitNumber when
     * pressed, not when built.
     */
    private var commonDialog: CommonNewsDialog? = null
    private var clearGameDialog: CommonNewsDialog? = null

    private fun showConfirmApplyWait() {
        if (commonDialog == null) {
            commonDialog = CommonNewsDialog(requireContext()).also {
                it.setData("是否加入当前麦序队列?", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        viewModel.applyWheat(roomId, pitNumber)
                    }

                    override fun onCancelClick() {}
                })
            }
        }
        // Skips show when the dialog is already visible, so repeated taps do not stack it.
        if (commonDialog?.isShowing == false) commonDialog?.show()
    }

    private fun showConfirmClearGame() {
        if (clearGameDialog == null) {
            clearGameDialog = CommonNewsDialog(requireContext()).apply {
                setData("温馨提示", "是否关闭当前游戏？", object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        // Throws NullPointerException if the fragment was created with a null
                        // roomId.
                        mGameViewModel.gameClear(roomId!!)
                    }

                    override fun onCancelClick() {}
                })
            }
        }
        if (clearGameDialog?.isShowing == false) clearGameDialog?.show()
    }

    /**
     * Scoped to this fragment; it supplies codeFlow and the clear-game request.
     */
    private val mGameViewModel: GameViewModel by viewModels()

    /**
     * Constructed directly, so every fragment instance owns a fresh one that does not outlive it.
     */
    val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()
    /**
     * Shared with the host activity, so seat applications go through the room-wide model.
     */
    private val viewModel: RoomViewModel by activityViewModels()

    /**
     * Any reconnection restarts the room heartbeat; disconnection does nothing.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        RoomManager.startRoomHeart()
    }

    override fun onDisconnected() {

    }

    /**
     * A seat game starting in the room tears down the current mini-game.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(startGroupPkEvent: RoomPitGameStart) {
        gameViewModel.destroyMG()
    }

    /**
     * Each seat receives this fragment, presumably as lifecycle or listener owner;
     * unRegisterWheatViews undoes it in onDestroyView.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addFaceAnim(animFaceEvent: AnimFaceEvent) {
        // Finds the seats whose pitNumber matches the event's start and end; if either seat is not
        // in this layout, no animation is queued.
        var start: RoomDefaultWheatView? = null
        var end: RoomDefaultWheatView? = null
        val allWheat = listOf(
            mBinding.dhv1, mBinding.dhv2, mBinding.dhv3, mBinding.dhv4,
            mBinding.dhv5, mBinding.dhv6, mBinding.dhv7, mBinding.dhv8, mBinding.dhvHost
        )
        for (wheat in allWheat) {
            if (wheat.pitNumber == animFaceEvent.pit_start) start = wheat
            if (wheat.pitNumber == animFaceEvent.pit_end) end = wheat
        }
        start ?: return
        end ?: return
        // The three special fields are copied from the event before the bean is handed to the
        // shared animation manager.
        val faceBean = AnimFaceBean(start, end, 17)
        faceBean.picture = animFaceEvent.picture
        faceBean.special_end = animFaceEvent.special_end
        faceBean.special_start = animFaceEvent.special_start
        faceBean.special_running = animFaceEvent.special_running
        FaceAnimManager.getInstance().addAnim(faceBean)
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume and pause so the game SDK follows the fragment's visibility.
        gameViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameViewModel.onPause()
    }

    override fun onDestroy() {
        // Destroys the game before the fragment's own teardown.
        gameViewModel.destroyMG()
        super.onDestroy()
    }

    override fun onDestroyView() {
        unRegisterWheatViews()
        // Everything registered in initView and initListener is released here, with the view, not
        // in onDestroy.
        NetworkUtils.unregisterNetworkStatusChangedListener(this)

        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
