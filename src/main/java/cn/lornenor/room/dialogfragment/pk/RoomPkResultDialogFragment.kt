/*
 * Shows the result of one room PK, with this room on the left and the opponent on the right.
 * newInstance stores the PK id in the arguments and initArgs reads it back. initData asks
 * PKMatchViewModel.roomPkDetail for that id, and initListener passes each Success from
 * roomPkDetailFlow to setData. setData fills both covers, names and scores and picks the verdict
 * by comparing the two scores.
 */
package cn.lornenor.room.dialogfragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentRoomPkResultBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 房间PK结果：本房间在左，对手房间在右
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPkResultDialogFragment :
    Hilt_RoomPkResultDialogFragment<DialogfragmentRoomPkResultBinding>(R.layout.dialogfragment_room_pk_result) {

    private val viewModel: PKMatchViewModel by viewModels()
    private var pkId: Int? = null

    companion object {
        fun newInstance(pkId: Int?): RoomPkResultDialogFragment {
            val fragment = RoomPkResultDialogFragment()
            // A null pkId is stored as 0, so after initArgs pkId is never null and a missing id
            // reaches roomPkDetail as 0.
            fragment.arguments = Bundle().apply { putInt("pkId", pkId ?: 0) }
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Full width and content height, unlike the default dialog size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
        // requireArguments throws if the fragment was created without newInstance's Bundle.
        pkId = requireArguments().getInt("pkId")
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.roomPkDetailFlow.collect {
                if (it is State.Success) setData(it.data)
            }
        }
    }

    override fun initData() {
        viewModel.roomPkDetail(pkId)
    }

    private fun setData(pk: Pk?) {
        // A null detail leaves the views as they were.
        pk ?: return
        // A missing side counts as 0. For example, room score 120 with no match data compares 120
        // against 0.
        val score = pk.room?.score ?: 0
        val matchScore = pk.match?.score ?: 0
        ImageLoader.loadHead(requireContext(), mBinding.civLeftRoomCover, pk.room?.cover)
        ImageLoader.loadHead(requireContext(), mBinding.civRightRoomCover, pk.match?.cover)
        mBinding.tvLeftRoomName.text = pk.room?.name ?: ""
        mBinding.tvRightRoomName.text = pk.match?.name ?: ""
        mBinding.tvLeftScore.text = "$score"
        mBinding.tvRightScore.text = "$matchScore"
        // The verdict is seen from this room. For example, 80 against 95 gives 失败, and 95 against
        // 80 gives 胜利. Any tie, including both sides missing (0 and 0), gives 平局.
        mBinding.tvResult.text = when {
            score > matchScore -> "胜利"
            score < matchScore -> "失败"
            else -> "平局"
        }
    }
}
