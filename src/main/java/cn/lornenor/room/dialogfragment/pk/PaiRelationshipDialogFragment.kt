/*
 * Shows a centered dialog where the winning side of a room PK picks an intimacy relationship tier,
 * or passes. The winners are first drawn from the detail passed in as an argument. The dialog then
 * requests the tier config and a fresh PK detail for the current room, and each success fills the
 * tier list or redraws the winner avatars, names and heart value. Confirm sends a bind for the
 * chosen tier through the dialog-scoped view model, and the dialog closes when that bind reports
 * success or error. Pass sends a session abort through the activity-scoped model and closes at
 * once.
 */
package cn.lornenor.room.dialogfragment.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.PaiPaiConfigResp
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.StringUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.PaiRelationshipAdapter
import cn.lornenor.room.databinding.DialogfragmentPaipaiRelationshipBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 胜方亲密关系选择
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class PaiRelationshipDialogFragment : Hilt_PaiRelationshipDialogFragment<DialogfragmentPaipaiRelationshipBinding>(R.layout.dialogfragment_paipai_relationship) {

    /**
     * Set from the arguments in initArgs, then replaced by mergePkDetail's result on each detail
     * success. mergePkDetail reads the previous value as its fallback, so it is assigned only
     * after merging.
     */
    var pkDetail: RoomPitPkDetail? = null
    override fun initDialogStyle(window: android.view.Window) {
        super.initDialogStyle(window)
        window.setGravity(android.view.Gravity.CENTER)
    }

    private val pkViewModel by viewModels<PKMatchViewModel>()

    // Scoped to the host activity so the abort request outlives this dialog.
    private val abortViewModel by activityViewModels<PKMatchViewModel>()

    companion object {
        // Stores the detail under "pkDetail", the same key initArgs reads back. A null detail
        // leaves both winner slots unfilled until the remote detail arrives.
        fun newInstance(pkDetail: RoomPitPkDetail?): PaiRelationshipDialogFragment {
            val fragment = PaiRelationshipDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("pkDetail", pkDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs() {
        pkDetail = arguments?.getParcelable<RoomPitPkDetail>("pkDetail")
    }

    val adapter = PaiRelationshipAdapter()
    override fun initView() {
        mBinding.rvRelations.adapter = adapter

        mBinding.btnPass.setOnClickListener {
             abortViewModel.sessionAbort(RoomManager.roomId)
            dismissAllowingStateLoss()
        }
        mBinding.btnConfirm.setOnClickListener {
            // Rejects both "nothing chosen" (selectIndex -1) and an index past the end of the
            // list.
            if (adapter.data.getOrNull(adapter.selectIndex) == null) return@setOnClickListener
            // Closed once the bind is answered (initListener): closing here cleared this dialog's view model and
            // with it the request.
            pkViewModel.relationBind(RoomManager.roomId, adapter.data[adapter.selectIndex].id.toString())
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectIndex = position
            adapter.notifyDataSetChanged()
        }
    }


    override fun initData() {
        bindWinnerInfo(pkDetail)
        // 观察加载状态
        lifecycleScope.launchWhenStarted {
            pkViewModel.roomPaiPaiConfigFlow.collect { state ->
                if (state is State.Success) {
                    if(state.data?.relationBindTiers.isNullOrEmpty()){
                        mBinding.tvEmpty.visibility = View.VISIBLE
                    }
                    adapter.setNewInstance(state.data?.relationBindTiers as MutableList<PaiPaiConfigResp.RelationBindTier>?)
                    // Preselects the first tier only while nothing is chosen, so a later config
                    // emission keeps the user's pick. With an empty list the index still becomes
                    // 0, and the confirm guard above then ignores the tap.
                    if (adapter.selectIndex == -1){
                        adapter.selectIndex = 0
                        adapter.notifyDataSetChanged()
                    }


                }
            }
        }

        lifecycleScope.launchWhenStarted {
            pkViewModel.roomPaiPaiPkDetailFlow.collect { state ->
                if (state is State.Success) {
                    // 接口未带 pairs 时，沿用首启已缓存的配对，再补当前文案区需要的轮次字段。
                    pkDetail = mergePkDetail(state.data)
                    bindWinnerInfo(pkDetail)
                }
            }
        }
        // The two requests are independent. Until the detail response arrives, the winners drawn
        // from the argument detail stay on screen.
        pkViewModel.roomPaiPaiConfig()
        pkViewModel.roomPaiPaiPkDetail(RoomManager.roomId)
    }

    private fun bindWinnerInfo(pkDetail: RoomPitPkDetail?) {
        // Round winners take precedence over top-level ones. Ids become strings so they can match
        // pit user_id, and null ids are dropped.
        val winnerIds = pkDetail?.round?.winner_user_ids ?: pkDetail?.winner_user_ids
        val winnerUserIds =
            winnerIds?.mapNotNull { it?.toString() } ?: emptyList()
        val currentPitList = RoomManager.pitList?.pit_list ?: emptyList()
        // Winners not found on a current pit are dropped. If the first winner has left, the second
        // one moves into the left slot.
        val winnerInfoList = winnerUserIds.mapNotNull { userId ->
            currentPitList.firstOrNull { it.user_id == userId }
        }
        val winnerUserLeftInfo = winnerInfoList.getOrNull(0)
        val winnerUserRightInfo = winnerInfoList.getOrNull(1)

        // When no winner is found, the left slot keeps whatever it showed before, while the right
        // slot is reset to the empty-seat icon.
        if (winnerUserLeftInfo != null) {
            ImageLoader.loadHead(mBinding.ivAvatarLeft, winnerUserLeftInfo.head_picture)
            mBinding.tvNameLeft.text = winnerUserLeftInfo.nickname ?: ""
        }
        if (winnerUserRightInfo != null) {
            ImageLoader.loadHead(mBinding.ivAvatarRight, winnerUserRightInfo.head_picture)
            mBinding.tvNameRight.text = winnerUserRightInfo.nickname ?: ""
        } else {
            mBinding.ivAvatarRight.setImageResource(cn.lornenor.base.R.mipmap.room_ic_wheat_default_empty)
            mBinding.tvNameRight.text = ""
        }
        // Falls back to 0 when fewer than two winner pits are known or no pair matches.
        mBinding.tvHeartValue.text = StringUtils.getFormatString(
            (resolveWinnerPairCardiac(
                detail = pkDetail,
                winnerPits = winnerInfoList.mapNotNull { it.pit_number?.toIntOrNull() }
            ) ?: 0L).toString()
        )
    }


    override fun initListener() {
        lifecycleScope.launchWhenStarted {
            pkViewModel.paipaiBindFlow.collect {
                // Any other state, such as loading, leaves the dialog open.
                if (it is State.Success || it is State.Error) dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 统一处理 pk 详情字段补齐。
     * 某些返回可能只给顶层字段，不保证 round.pairs 完整，这里做兜底以保证显示正确。
     */
    private fun mergePkDetail(remote: RoomPitPkDetail?): RoomPitPkDetail? {
        // A null response keeps the current detail as it is.
        if (remote == null) return pkDetail
        // round.pairs 可能缺失或为空，原始 pairs 也可能为空
        if (remote.pairs.isNullOrEmpty()) {
            // The fallback order is: previous top-level pairs, then this response's round pairs,
            // then previous round pairs. The response object is changed in place.
            remote.pairs = pkDetail?.pairs ?: remote.round?.pairs ?: pkDetail?.round?.pairs
        }
        if (remote.round?.pairs.isNullOrEmpty()) {
            // When round is null, this assignment and the winner one below are skipped, and round
            // stays null.
            remote.round?.pairs = remote.pairs ?: pkDetail?.round?.pairs
        }
        // winner_user_ids 也可能缺失
        if (remote.round?.winner_user_ids.isNullOrEmpty()) {
            remote.round?.winner_user_ids = pkDetail?.round?.winner_user_ids ?: pkDetail?.winner_user_ids
        }
        return remote
    }

    /**
     * 在所有配对中找到与胜者麦位完全匹配的 pair，
     * 返回该 pair 的助力值 cardiac。
     */
    private fun resolveWinnerPairCardiac(
        detail: RoomPitPkDetail?,
        winnerPits: List<Int>
    ): Long? {
        // Matching compares sets, so order and repeats are ignored. Winners on pits 3 and 5 match
        // a pair with pits [5,3], and winner pits [3,3] become {3}.
        if (winnerPits.size < 2) return null

        val targetPitSet = winnerPits.toSet()
        // Top-level pairs are preferred, but an empty top-level list falls through to the round
        // pairs.
        val pairs = detail?.pairs?.takeIf { it.isNotEmpty() } ?: detail?.round?.pairs

        return pairs?.firstOrNull { pair ->
            pair.pits?.toSet() == targetPitSet
        }?.cardiac
    }

}
