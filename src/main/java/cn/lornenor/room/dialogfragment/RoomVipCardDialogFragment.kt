/*
 * Shows a bottom dialog with the user's VIP state in the current room and a VIP ranking list.
 * initArgs works out the room id, taking it from the arguments or falling back to RoomManager.
 * initData asks the view model for the overview and the ranking only when that id is positive. The
 * two flow collectors then pass each successful result to updateOverviewUi and updateRankUi. The
 * latest overview is kept in overviewData, and the open button and the popup menu read it to
 * choose between a toast, the gift dialog and the transfer dialog.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.RoomVipOverviewBean
import cn.lornenor.base.bean.RoomVipRankBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomVipRankAdapter
import cn.lornenor.room.databinding.DialogRoomVipCardBinding
import cn.lornenor.room.viewmodel.RoomVipViewModel

class RoomVipCardDialogFragment :
    BaseVBDialogFragment<DialogRoomVipCardBinding>(R.layout.dialog_room_vip_card) {

    /**
     * Set in initArgs. A value of zero means no room was resolved, and then nothing is fetched.
     */
    private var roomId: Long = 0L
    private val viewModel: RoomVipViewModel by viewModels()
    /**
     * Lazy so the same adapter instance is attached in initView and refilled by updateRankUi.
     */
    private val rankAdapter: RoomVipRankAdapter by lazy { RoomVipRankAdapter() }
    /**
     * Stays null until the first Success overview arrives. The click handlers treat null as not
     * opened.
     */
    var overviewData: RoomVipOverviewBean? = null

    companion object {
        fun newInstance(targetRoomId: Long?): RoomVipCardDialogFragment {
            val fragment = RoomVipCardDialogFragment()
            val bundle = Bundle().apply {
                // A null id is stored as 0, which makes initArgs fall back to RoomManager.roomId.
                putLong("roomId", targetRoomId ?: 0L)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Anchors the window at the bottom at full width and content height. The transparent
     * background lets the layout's own background show.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogBottom)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initArgs() {
        roomId = arguments?.getLong("roomId", 0L) ?: 0L
        if (roomId <= 0L) {
            // Example: with no roomId argument, a RoomManager.roomId of "123" gives 123. A null or
            // non-numeric string leaves 0.
            roomId = RoomManager.roomId?.toLongOrNull() ?: 0L
        }
    }

    override fun initView() {
        mBinding.rvRank.layoutManager = LinearLayoutManager(context)
        mBinding.rvRank.adapter = rankAdapter
    }

    override fun initData() {
        // Without a positive id, both requests are skipped and the dialog keeps its layout
        // defaults. The rank call always passes 1 and 20.
        if (roomId > 0L) {
            viewModel.fetchRoomVipOverview(roomId)
            viewModel.fetchRoomVipRank(roomId, 1, 20)
        }
    }

    override fun initListener() {
        mBinding.btnMore.setOnClickListener {
            showPopupMenu(it)
        }

        mBinding.btnOpenVip.setOnClickListener {
            // Checks run in this order: no overview, then hidden member, then can_open. Only the
            // first two and a true can_open dismiss and open the gift dialog.
            val overview = overviewData
            if (overview == null) {
                CustomToast.show("赠送【贵宾卡】即可成为本房间贵宾！")
                dismiss()
                // The gift dialog is given the room owner's user id, which may be null if room
                // info is not loaded.
                RoomGiveGiftDialogFragment.newInstance(RoomManager.roomInfoResp?.owner_info?.user_id).show(parentFragmentManager, "RoomGiveGift")
                return@setOnClickListener
            }

            // An is_visible of 0 is the same hidden state that updateOverviewUi draws. A null
            // member or a null is_visible counts as not hidden.
            val isHiddenState = (overview.member?.is_visible == 0)
            if (isHiddenState) {
                CustomToast.show("在当前房间赠送任意礼物即可恢复贵宾席位与全特权！")
                dismiss()
                RoomGiveGiftDialogFragment.newInstance(RoomManager.roomInfoResp?.owner_info?.user_id).show(parentFragmentManager, "RoomGiveGift")
                return@setOnClickListener
            }

            if (overview.can_open == true) {
                val gift = overview.gift
                // Falls back to 600 coins and a default name. For example, a null gift shows 600
                // in the toast.
                val price = gift?.price ?: 600L
                val name = gift?.name ?: "贵宾卡"
                CustomToast.show("赠送【$name】(${price}金币)即可成为本房间贵宾！")
                dismiss()
                // 跳转到赠送礼物面板
                val ownerUserId = RoomManager.roomInfoResp?.owner_info?.user_id
                RoomGiveGiftDialogFragment.newInstance(ownerUserId).show(parentFragmentManager, "RoomGiveGift")
            } else {
                // Reached when can_open is false or null. A null or empty reason shows the
                // already-a-VIP message instead.
                val reason = overview.open_disabled_reason
                if (!reason.isNullOrEmpty()) {
                    CustomToast.show(reason)
                } else {
                    CustomToast.show("您已经是本房间贵宾")
                }
            }
        }

        // 监听 overview
        lifecycleScope.launchWhenCreated {
            // Only Success states are handled. Other states leave the UI and overviewData as they
            // were.
            viewModel.overviewFlow.collect { state ->
                if (state is State.Success) {
                    overviewData = state.data
                    updateOverviewUi(state.data)
                }
            }
        }

        // 监听 rank
        lifecycleScope.launchWhenCreated {
            viewModel.rankFlow.collect { state ->
                if (state is State.Success) {
                    updateRankUi(state.data)
                }
            }
        }
    }

    /**
     * Picks one of three layouts: no member gives the not-opened text, is_visible 0 gives the
     * hidden panel with restore progress, and anything else gives the normal panel with score and
     * level.
     */
    internal fun updateOverviewUi(overview: RoomVipOverviewBean?) {
        if (overview == null) return

        val member = overview.member
        if (member != null) {
            ImageLoader.loadHead(mBinding.ivMyAvatar, member.head_picture ?: "")
            mBinding.tvMyNickname.text = member.nickname ?: "我的名字"

            val isHiddenState = (member.is_visible == 0)
            if (isHiddenState) {
                // 休眠/隐藏状态
                mBinding.llNormalState.visibility = View.GONE
                mBinding.llHiddenState.visibility = View.VISIBLE
                
                // Missing values default to 0 of 100. For example, progress 30 with required null
                // shows "30/100" and a bar at 30 of 100. Both values are cut to Int for the bar.
                val progress = member.restore_coin_progress ?: 0L
                val required = member.restore_coin_required ?: 100L

                mBinding.tvRestoreTip.text = "席位已隐藏 (消费恢复进度: $progress/$required 金币)"
                // Max is set before progress so the new progress is not clamped to the old
                // maximum.
                mBinding.pbRestoreProgress.max = required.toInt()
                mBinding.pbRestoreProgress.progress = progress.toInt()

                mBinding.btnOpenVip.text = "去消费恢复"
            } else {
                // 正常已开通
                mBinding.llNormalState.visibility = View.VISIBLE
                mBinding.llHiddenState.visibility = View.GONE
                val total = member.score_total ?: 0L
                val level = member.level_name ?: "贵宾"

                mBinding.tvMyScore.text = "积分:$total ($level)"
                mBinding.btnOpenVip.text = "已开通"
            }
        } else {
            // 未开通
            mBinding.llNormalState.visibility = View.VISIBLE
            mBinding.llHiddenState.visibility = View.GONE
            mBinding.tvMyScore.text = "暂未开通贵宾"
            mBinding.btnOpenVip.text = "立即开通"
        }
    }

    internal fun updateRankUi(rank: RoomVipRankBean?) {
        if (rank == null) return

        // 设置榜单
        val list = rank.list
        // A null list is passed on to the adapter as null.
        rankAdapter.setNewInstance(list?.toMutableList())

        // 设置等级席位预告文案
        val summaries = rank.level_summary
        // Each matching summary overwrites its seat text, so with several matches the last one
        // wins. Names matching neither level leave both views untouched.
        if (!summaries.isNullOrEmpty()) {
            for (s in summaries) {
                val levelName = s.level_name ?: ""
                val count = s.member_count ?: 0

                // Example: a count of 3 puts the number into the text, while a count of 0 or null
                // uses the shorter text.
                val text = if (count > 0) {
                    "${levelName}贵宾席已有${count}人，等待你的加入"
                } else {
                    "${levelName}贵宾席等待你的加入"
                }

                // 根据等级名称匹配 XML 里的文案 TextView
                if (levelName.contains("青龙") || levelName.contains("白虎")) {
                    mBinding.tvQinglongSeat.text = text
                } else if (levelName.contains("朱雀")) {
                    mBinding.tvZhuqueSeat.text = text
                }
            }
        }

        // 昵称仍为空时用榜单中 "我的" 信息填充
        rank.mine?.let { mine ->
            if (mBinding.tvMyNickname.text.isNullOrEmpty()) {
                ImageLoader.loadHead(mBinding.ivMyAvatar, mine.head_picture ?: "")
                mBinding.tvMyNickname.text = mine.nickname ?: ""
                mBinding.tvMyScore.text = "积分:${mine.score_total ?: 0} (${mine.level_name ?: ""})"
            }
        }
    }

    private fun showPopupMenu(anchorView: View) {
        // The menu is rebuilt on every tap. Item ids 1 and 2 are the ones matched in the listener
        // below.
        val popup = PopupMenu(requireContext(), anchorView)
        popup.menu.add(0, 1, 0, "玩法说明")
        popup.menu.add(0, 2, 1, "贵宾转入")

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> {
                    // The rule URL is only shown in a toast; nothing is opened.
                    val url = overviewData?.rule_url
                    if (!url.isNullOrEmpty()) {
                        CustomToast.show("打开玩法说明: $url")
                    } else {
                        CustomToast.show("暂无玩法说明")
                    }
                    true
                }
                2 -> {
                    val overview = overviewData
                    // The transfer dialog opens only when the overview is loaded and can_transfer
                    // is true. Otherwise its reason is shown, or a default text when the overview
                    // or the reason is null.
                    if (overview != null && overview.can_transfer == true) {
                        RoomVipTransferDialogFragment.newInstance(roomId).show(parentFragmentManager, "RoomVipTransfer")
                    } else {
                        val reason = overview?.transfer_disabled_reason ?: "未开通贵宾暂无法转入"
                        CustomToast.show(reason)
                    }
                    true
                }
                else -> false
            }
        }
        popup.show()
    }
}
