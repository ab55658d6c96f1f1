/*
 * Opened by ARouter path, this dialog loads leaderboard info. Its collector stores the champion's
 * room id and writes one of two messages. The go button does nothing until an id is known. Once it
 * is, the button closes the dialog and either toasts that the user is already in that room or
 * joins it through RouteUtils.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentHourChartNoticeBinding
import cn.lornenor.room.viewmodel.LeaderboardViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The notice that the hourly leaderboard has a new champion room: its name, and a way into it.
 */
@Route(path = "/moduleRoom/RoomHourChartNoticeDialogFragment")
class RoomHourChartNoticeDialogFragment :
    BaseVBDialogFragment<RoomDialogFragmentHourChartNoticeBinding>(R.layout.room_dialog_fragment_hour_chart_notice) {

    private val viewModel: LeaderboardViewModel by viewModels()
    private var championRoomId: String? = null

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A full-width banner at the top of the screen.
        window.setGravity(Gravity.TOP)
    }

    override fun initView() {}

    override fun initListener() {
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvGo.setOnClickListener {
            // With no result yet or no champion, a tap does nothing and the dialog stays open.
            val id = championRoomId ?: return@setOnClickListener
            // The dialog closes before the join starts.
            dismissAllowingStateLoss()
            // Comparing with the current room avoids rejoining a room the user is already in.
            if (id == RoomManager.roomId) CustomToast.show("已在当前房间") else RouteUtils.joinRoom(id)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.leaderboardInfoFlow.collect {
                if (it is State.Success) {
                    val champion = it.data?.champion
                    // Also set to null when there is no champion, so an earlier id is not reused.
                    championRoomId = champion?.id
                    mBinding.tvContent.text = if (champion == null) "上一小时暂无冠军房间"
                    else "恭喜「${champion.name}」成为上一小时的冠军房间！"
                }
            }
        }
    }

    override fun initData() {
        viewModel.getLeaderboardInfo()
    }
}
