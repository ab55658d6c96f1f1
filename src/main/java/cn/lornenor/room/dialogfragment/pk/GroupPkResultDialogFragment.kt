/*
 * Shows a group PK result. The pkId from the arguments is used in initData to request that PK's
 * detail. On success, the collector passes the data to setData, which writes the result line and
 * each team's score and member nicknames. Errors and a null result leave the views as the layout
 * sets them.
 */
package cn.lornenor.room.dialogfragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentRoomPitPkResultBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 群PK（麦位PK）结果：红蓝两队的分数和队员，winner_camp 1 红队胜、2 蓝队胜、其余平局
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class GroupPkResultDialogFragment :
    Hilt_GroupPkResultDialogFragment<DialogfragmentRoomPitPkResultBinding>(R.layout.dialogfragment_room_pit_pk_result) {

    private val viewModel: PKMatchViewModel by viewModels()
    /**
     * Stays 0 until initArgs reads the argument.
     */
    private var pkId: Int = 0

    companion object {
        fun newInstance(pkId: Int): GroupPkResultDialogFragment {
            val fragment = GroupPkResultDialogFragment()
            fragment.arguments = Bundle().apply { putInt("pkId", pkId) }
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
        // requireArguments throws if the fragment has no arguments; a missing key reads as 0.
        pkId = requireArguments().getInt("pkId")
    }

    override fun initView() {
        // Close is wired in initView; initListener only collects the detail flow.
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.roomPitPkDetailFlow.collect {
                if (it is State.Success) setData(it.data)
            }
        }
    }

    override fun initData() {
        // The id is sent as a string, for example 42 as "42".
        viewModel.roomPitPkDetail(pkId.toString())
    }

    private fun setData(pk: RoomPitPkDetail?) {
        // Null data changes nothing.
        pk ?: return
        mBinding.tvResult.text = when (pk.winner_camp) {
            1 -> "红队胜利"
            2 -> "蓝队胜利"
            else -> "平局"
        }
        // For example, red_score 12 with members A and B gives "红队 12：A、B". A missing nickname
        // leaves an empty name between separators, and a null team list leaves nothing after the
        // colon.
        mBinding.tvRed.text = "红队 ${pk.red_score ?: 0}：" + (pk.red?.joinToString("、") { it.nickname ?: "" } ?: "")
        mBinding.tvBlue.text = "蓝队 ${pk.blue_score ?: 0}：" + (pk.blue?.joinToString("、") { it.nickname ?: "" } ?: "")
    }
}
