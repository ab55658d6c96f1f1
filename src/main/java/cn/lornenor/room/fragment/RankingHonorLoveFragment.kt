/*
 * Shows a room's gift records as a highlighted top card plus a list. initData reads roomId from
 * the arguments and asks the view model for the current page. initListener collects the view
 * model's result flow: page 1 replaces the list and refreshes the card, and any other page
 * appends. The "more" link opens another screen with the same roomId.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomHonorLoveAdapter
import cn.lornenor.room.databinding.RoomFragmentHonorLoveBinding
import cn.lornenor.room.viewmodel.RoomRankViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import kotlin.jvm.JvmStatic

class RankingHonorLoveFragment : BaseVBFragment<RoomFragmentHonorLoveBinding>(R.layout.room_fragment_honor_love) {
    companion object {
        @JvmStatic
        fun newInstance(roomId: String): RankingHonorLoveFragment =
            RankingHonorLoveFragment().apply {
                // initData reads the id back under the same "roomId" key; a missing value becomes
                // an empty string.
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                }
            }
    }

    private lateinit var roomId: String
    private val mAdapter: RoomHonorLoveAdapter by lazy { RoomHonorLoveAdapter() }
    private val viewModel by viewModels<RoomRankViewModel>()
    /**
     * The flow collector uses this to choose between replacing the list (page 1) and appending to
     * it (any other page).
     */
    var page = 1 // 当前页码

    override fun initView() {

        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter

        val empty = CommonEmptyView(requireContext())
        empty.setContent("暂无荣誉真爱记录")
        mAdapter.setEmptyView(empty)

        // Gives the card a 10dp top margin, converted to pixels for the device's screen density.
        val params = mBinding.clCard.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = SizeUtils.dp2px(10f)
        mBinding.clCard.layoutParams = params

        mBinding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/moduleIndex/HonorLoveMoreActivity")
                .withString("roomId", roomId)
                .navigation()
        }
    }

    override fun initData() {
        roomId = arguments?.getString("roomId") ?: ""
        loadData()
    }

    private fun loadData() {
        // Results arrive through giveGiftListFlow, not as a return value.
        viewModel.getGiveGiftList(page, roomId, 1)
    }

    override fun initListener() {
        // The block suspends while the lifecycle is below CREATED and resumes when it is back at
        // CREATED or above.
        lifecycleScope.launchWhenCreated {
            viewModel.giveGiftListFlow.collect {
                // Other states and a null list leave the card and list as they were.
                if (it is State.Success) {
                    it.data?.list?.let { list ->
                        if (page == 1) {
                            if (list.isNotEmpty()) {
                                // 显示卡片并填充数据
                                val topItem = list[0]
                                // The first record fills the card and also stays first in the
                                // list.
                                updateTopCard(topItem)
                                mAdapter.setNewInstance(list.toMutableList())
                            } else {
                                // 无数据, 隐藏卡片
                                mBinding.clCard.visibility = View.GONE
                                // An empty list makes the adapter show the empty view set in
                                // initView.
                                mAdapter.setNewInstance(ArrayList())
                            }
                        } else {
                            mAdapter.addData(list)
                        }
                    }
                }
            }
        }
    }

    fun updateTopCard(item: GiveGiftListResp.ListBean) {
        mBinding.clCard.visibility = View.VISIBLE
        ImageLoader.loadHeadCC(item.user_data?.head_picture, mBinding.ivCardSender)
        mBinding.tvCardSenderName.text = item.user_data?.nickname
        ImageLoader.loadHeadCC(item.gift_user_data?.head_picture, mBinding.ivCardReceiver)
        mBinding.tvCardReceiverName.text = item.gift_user_data?.nickname
        ImageLoader.loadOriginIcon(requireContext(), mBinding.ivCardGift, item.gift?.picture)
        // add_time is multiplied by 1000 to turn seconds into milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000.
        mBinding.tvCardTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.add_time * 1000)
        mBinding.tvCardAction.text = "打赏${item.gift_user_data?.nickname}"
        mBinding.tvCardRoom.text = item.room?.room_name
    }


}
