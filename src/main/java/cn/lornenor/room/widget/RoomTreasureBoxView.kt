/*
 * A treasure-box badge that shows or hides itself based on a LeaderboardRewardBean. When tapped,
 * it either toasts the remaining wait or opens the receive dialog. The label text serves as both
 * display and message: setTreasureBoxTimer writes the time string, and the click handler quotes
 * that same text in its toast. The choice between toast and dialog depends on the shared
 * RoomManager.isCanReceive flag. removeTreasureBox clears that flag and cancels RoomManager's
 * receive timer.
 */
package cn.lornenor.room.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.lornenor.base.bean.LeaderboardRewardBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ViewRoomTreasureBoxBinding
import cn.lornenor.room.dialogfragment.ReceiveTreasureBoxDialogFragment

class RoomTreasureBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: ViewRoomTreasureBoxBinding

    init {
        mBinding = DataBindingUtil.inflate<ViewRoomTreasureBoxBinding>(
            LayoutInflater.from(context),
            R.layout.view_room_treasure_box,
            this,
            true
        )

        setOnClickListener {

            // Taps do nothing until setTreasureBox has stored a non-null bean.
            if (mLeaderboardRewardBean != null) {
                if (!RoomManager.isCanReceive) {
                    CustomToast.show("${mBinding.tvExpireLeaderboard.text}后即可领取")
                } else {

                    DialogUtils.showDialogFragment(ReceiveTreasureBoxDialogFragment.newInstance())
                }
            }

        }
    }

    private var mLeaderboardRewardBean: LeaderboardRewardBean? = null
    private var expireCountDownTimer: CountDownTimer? = null
    fun setTreasureBoxTimer(time: String?) {
        // A time that is null, empty or exactly "0" swaps the countdown for the fixed claim text.
        if (time.isNullOrEmpty() || "0" == time) {
            mBinding.tvExpireLeaderboard.text = "点击领取"
        } else {
            mBinding.tvExpireLeaderboard.text = time
        }
    }

    fun setTreasureBox(leaderboardRewardBean: LeaderboardRewardBean?) {

        mLeaderboardRewardBean = leaderboardRewardBean
        // The box is visible only when expire is above zero and is_reward is not 1. For example, a
        // null bean or expire 0 hides it, and expire 120 with is_reward 1 also hides it.
        if (leaderboardRewardBean?.expire ?: 0L > 0) {
            if (mLeaderboardRewardBean?.is_reward == 1) {

                removeTreasureBox()
            } else {
                visibility = View.VISIBLE
            }
        } else {
            removeTreasureBox()
        }
    }

    private fun removeTreasureBox() {
        RoomManager.isCanReceive=false
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        visibility = View.INVISIBLE
        expireCountDownTimer?.cancel()
        RoomManager.receiveCountDownTimer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the local timer is cancelled here; RoomManager's receive timer is left running.
        expireCountDownTimer?.cancel()
    }
}
