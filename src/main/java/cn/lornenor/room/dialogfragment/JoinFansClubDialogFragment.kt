/*
 * Shows a bottom sheet where a viewer joins the room owner's fans club by sending a gift. The room
 * id travels through arguments into initArgs. initData requests the fans club rank, and the rank
 * flow collector fills the header, rank text and button label, and stores the returned gift.
 * Tapping the join button sends that stored gift. A success on the gift flow shows a toast, posts
 * a balance event and closes the dialog.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.GiftModel
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogJoinFansClubBinding
import cn.lornenor.room.viewmodel.RoomOnlineViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class JoinFansClubDialogFragment : BaseVBDialogFragment<DialogJoinFansClubBinding>(R.layout.dialog_join_fans_club) {

    companion object {
        /**
         * The room id goes into the fragment arguments and is read back in initArgs; a null id is
         * stored and read back as null.
         */
        fun newInstance(roomId: String?): JoinFansClubDialogFragment {
            val fragment = JoinFansClubDialogFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var roomId: String? = null
    private val viewModel: RoomOnlineViewModel by viewModels()
    /**
     * Stays null until a successful rank response sets it, so until then the join button does
     * nothing.
     */
    var giftModel: GiftModel? = null // 保存礼物 model

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogBottom)
        val attr = window.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attr
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initArgs() {
        roomId = arguments?.getString("roomId")
    }

    override fun initView() {
        // Fills the header from cached room info so it is not blank while the rank request runs;
        // the rank collector later overwrites this text.
        val roomInfo = RoomManager.roomInfoResp
        roomInfo?.owner_info?.let {
            ImageLoader.loadHead(mBinding.ivHostAvatar, it.head_picture)
            mBinding.tvFansClubInfo.text = "${it.nickname}.粉丝团"
        }

        mBinding.btnJoin.setOnClickListener {
            val anchorId = RoomManager.roomInfoResp?.owner_info?.user_id
            giftModel?.let {
                if (anchorId != null) {
                    // Needs both a stored gift and an anchor id, and takes the room id from
                    // RoomManager with an empty-string fallback.
                    viewModel.giveGift(anchorId, it.id, RoomManager.roomId ?: "", "-1", "1", 0, 0, "", 4)
                }
            }
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.fansClubRankFlow.collect { state ->
                if (state is State.Success) {
                    state.data?.let { resp ->
                        if (resp.anchor?.is_lit == 1) {
                            mBinding.groupNormalContent.visibility = View.GONE
                            mBinding.llEmptyState.visibility = View.VISIBLE
                        } else {
                            mBinding.groupNormalContent.visibility = View.VISIBLE
                            mBinding.llEmptyState.visibility = View.GONE
                        }

                        giftModel = resp.gift

                        // The badge name wins over the owner nickname; badge "Star" with total 12
                        // gives "Star.粉丝团 · 12人".
                        mBinding.tvFansClubInfo.text = "${resp.anchor?.badge_name ?: RoomManager.roomInfoResp?.owner_info?.nickname}.粉丝团 · ${resp.total}人"

                        // A missing rank counts as 0, so zero or below shows "未上榜", while rank 3
                        // shows "本周第3名".
                        val rank = resp.anchor?.rank_charm_week?.rank ?: 0
                        mBinding.tvHostRank.text = if (rank > 0) "本周第${rank}名" else "未上榜"

                        giftModel?.let { m ->
                            mBinding.btnJoin.text = "送${m.name}加入粉丝团(${m.price}金币)"
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.giveGiftFlow.collect { state ->
                if (state is State.Success) {
                    CustomToast.show("加入成功")
                    // Posts true on the user balance key so its observers learn that coins were
                    // spent.
                    LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                    dismiss()
                }
            }
        }
    }

    override fun initData() {
        // Its result reaches the view through the first collector in initListener.
        viewModel.getFansClubRank(roomId, 1, 1)
    }
}
