/*
 * Shows a treasure-box claim dialog in one of two modes, chosen from the leaderboard held in
 * RoomManager.roomLeaderboardChanged: already claimed (is_reward equal to 1) or claimable.
 * initView picks the mode and wires the buttons. A claim tap sends the leaderboard's game_id to
 * LeaderboardViewModel. initListener collects that request's result: on success it marks the
 * shared leaderboard as rewarded, opens ReceiveTreasureBoxSuccessDialogFragment with the returned
 * icon and count, and closes this dialog.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.Window
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R as BaseR
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentReceiveTreasureBoxBinding
import cn.lornenor.room.viewmodel.LeaderboardViewModel

class ReceiveTreasureBoxDialogFragment :
    BaseVBDialogFragment<RoomDialogFragmentReceiveTreasureBoxBinding>(R.layout.room_dialog_fragment_receive_treasure_box) {
    companion object {
        fun newInstance(): ReceiveTreasureBoxDialogFragment {
            return ReceiveTreasureBoxDialogFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so each dialog instance gets its own request flow.
     */
    private val viewModel: LeaderboardViewModel by viewModels()


    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(
            ResourceUtil.getDimen(277f),
            ResourceUtil.getDimen(266f)
        )
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
    }

    override fun initView() {
        // The leaderboard is read once here and captured by the click listener below, so later
        // changes to the shared value do not change what a tap does in this dialog.
        val roomLeaderboard = RoomManager.roomLeaderboardChanged.value
        if (roomLeaderboard?.is_reward != null && roomLeaderboard.is_reward == 1) {
            mBinding.ivTreasureBox.setImageResource(BaseR.mipmap.ic_treasure_big_received)
            mBinding.tvReceived.isVisible = true
            mBinding.receiveTreasureBox.text = "我知道了"
        } else {
            mBinding.ivTreasureBox.setImageResource(BaseR.mipmap.ic_treasure_big)
            // isInvisible hides the label but keeps its space, so the layout does not shift
            // between the two modes.
            mBinding.tvReceived.isInvisible = true
            mBinding.receiveTreasureBox.text = "立即领取"
        }

        mBinding.ivCloseTreasure.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.receiveTreasureBox.setOnClickListener {
            // A claimed box only closes the dialog; this check runs before the double-click guard,
            // so closing is never throttled.
            if (roomLeaderboard?.is_reward != null && roomLeaderboard.is_reward == 1) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            if (OnClickUtils.isFastDoubleClick()) return@setOnClickListener
            // No request is sent when the leaderboard or its game_id is null, and the tap then
            // does nothing.
            roomLeaderboard?.game_id?.let {
                viewModel.receiveLeaderboardRewardInfo(it)
            }
        }


    }

    override fun initListener() {
        // The collector starts once the lifecycle reaches CREATED and is tied to this fragment's
        // lifecycleScope.
        lifecycleScope.launchWhenCreated {
            viewModel.receiveLeaderboardRewardInfoFlow.collect {
                if (it is State.Success) {
                    val roomLeaderboard = RoomManager.roomLeaderboardChanged.value
                    // Sets is_reward on the shared object and writes it back, so a dialog opened
                    // later starts in the claimed mode.
                    roomLeaderboard?.is_reward = 1
                    RoomManager.roomLeaderboardChanged.value = roomLeaderboard
                    // The success dialog appears only when the response carries data, but this
                    // dialog closes on every success.
                    it.data?.let { res ->
                        DialogUtils.showDialogFragment(
                            ReceiveTreasureBoxSuccessDialogFragment.newInstance(
                                res.icon, res.show_count
                            )
                        )
                    }
                    dismissAllowingStateLoss()
                }
                // Loading states toggle the spinner by their show flag. Any state other than
                // Success or Loading is ignored here.
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading()
                    } else disLoading()
                }
            }
        }

    }

    override fun initData() {

    }

}
