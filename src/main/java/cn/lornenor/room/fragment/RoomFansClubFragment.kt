/*
 * Shows a paged list of a room's fans-club members under header stats and offers a button to join.
 * Refresh resets the page to 1 and load-more advances it; both then call the fetch method, which
 * asks the view model for 20 members of that page. Results come back through the view model's
 * flow, which a lifecycle-bound collector reads. The collector uses the shared page field to
 * decide whether to replace or append the list, and winds the page back after a failed load-more.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomFansClubAdapter
import cn.lornenor.room.databinding.FragmentRoomFansClubBinding
import cn.lornenor.room.dialogfragment.JoinFansClubDialogFragment
import cn.lornenor.room.viewmodel.RoomOnlineViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 房间粉丝团 Fragment
 * Room fans club fragment.
 */
class RoomFansClubFragment :
    BaseVBFragment<FragmentRoomFansClubBinding>(R.layout.fragment_room_fans_club) {

    /**
     * Read from the arguments and passed unchanged, possibly null, to every request and to the
     * join dialog.
     */
    private var roomId: String? = null
    private val viewModel: RoomOnlineViewModel by viewModels()
    /**
     * One-based, and read again when a result arrives, so it must still hold the page that was
     * requested.
     */
    private var page = 1
    private val adapter = RoomFansClubAdapter()

    companion object {
        // The "roomId" key must match the one initArgs reads.
        fun newInstance(roomId: String?): RoomFansClubFragment {
            val fragment = RoomFansClubFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs() {
        roomId = arguments?.getString("roomId")
    }

    override fun initView() {
        mBinding.rvFansList.adapter = adapter
        mBinding.srlFansRefresh.setEnableRefresh(true)
        mBinding.srlFansRefresh.setEnableLoadMore(true)
    }

    override fun initData() {
        fetchFansClubMembers()
    }

    override fun initListener() {
        mBinding.srlFansRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // If this page fails, the collector steps it back, so 3 returns to 2 and the next
                // load-more asks for 3 again.
                page++
                fetchFansClubMembers()
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Going back to 1 makes the next result replace the list instead of appending.
                page = 1
                fetchFansClubMembers()
            }

        })
        lifecycleScope.launchWhenCreated {
            viewModel.fansClubRankFlow.collect { uiState ->
                mBinding.srlFansRefresh.finishRefresh()
                // Both indicators end on every emitted state, not only on success.
                mBinding.srlFansRefresh.finishLoadMore()
                if (uiState is State.Success) {
                    uiState.data?.let { data ->
                        val badgeName = data.anchor?.badge_name ?: "粉丝团"
                        mBinding.tvFansClubTitle.text = badgeName
                        adapter.badgeName = badgeName
                        adapter.badgeName = badgeName
                        mBinding.tvMemberCount.text = "粉丝团人数：${data.total}"
                        mBinding.tvFooterTips.text = "当前粉丝团已有${data.total}人，赶快加入吧"
                        mBinding.tvFansClubSubtitle.text =
                            "本周魅力值：${
                                data.anchor?.rank_charm_week?.number ?: "-"
                            }"
                        // A missing or non-positive rank shows "-": 3 shows "3" and 0 shows "-".
                        mBinding.tvHostRank.text =
                            (data.anchor?.rank_charm_week?.rank ?: 0).takeIf { it > 0 }?.toString() ?: "-"

                        // When the room's owner info is present, its nickname replaces the badge
                        // title set above.
                        val userInfo = RoomManager.roomInfoResp?.owner_info
                        userInfo?.let {
                            ImageLoader.loadHead(mBinding.ivHostAvatar, it.head_picture)
                            mBinding.tvFansClubTitle.text = "${it.nickname}的粉丝团"
                        }
                        // A null list on a later page appends nothing.
                        if (page == 1) {
                            adapter.setList(data.list)
                        } else {
                            data.list?.let { adapter.addData(it) }
                        }
                    }
                } else if (uiState is State.Error && page > 1) {
                    // Only a failed request gives its page back; Loading comes before every answer.
                    page--
                }
            }
        }
        mBinding.btnJoinFansClub.setOnClickListener {
            // Shown through the child fragment manager with the same roomId.
            DialogUtils.showDialogFragment(
                JoinFansClubDialogFragment.newInstance(roomId),
                childFragmentManager
            )
        }
    }

    private fun fetchFansClubMembers() {
        // The page size is fixed at 20.
        viewModel.getFansClubRank(roomId, page, 20)
    }

}
