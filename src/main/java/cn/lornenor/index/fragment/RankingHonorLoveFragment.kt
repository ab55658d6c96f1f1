/*
 * Shows a room's gift-giving ranking, with the first entry of the first page also shown in a
 * separate top card. initData reads roomId from the arguments that newInstance sets and requests
 * page 1 from the view model. initListener collects the view model's giveGiftList flow and acts
 * only on Success states. The page field decides whether a result replaces the adapter's contents
 * or is appended to them. The "more" button opens another screen with the same roomId.
 */
package cn.lornenor.index.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.GiveGiftListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.index.R
import cn.lornenor.index.adapter.HonorLoveAdapter
import cn.lornenor.index.databinding.IndexFragmentHonorLoveBinding
import cn.lornenor.index.viewmodel.RankingListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils

class RankingHonorLoveFragment : BaseVBFragment<IndexFragmentHonorLoveBinding>(R.layout.index_fragment_honor_love) {

    private val mAdapter by lazy { HonorLoveAdapter() }
    private val viewModel by viewModels<RankingListViewModel>()
    private var roomId: String? = null
    var page = 1

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter

        val emptyView = CommonEmptyView(requireContext())
        emptyView.setContent("暂无荣誉真爱记录")
        mAdapter.setEmptyView(emptyView)
    }

    override fun initData() {
        // A missing argument becomes an empty string, so the request never gets a null roomId.
        roomId = arguments?.getString("roomId") ?: ""
        loadData()
    }

    private fun loadData() {
        viewModel.getGiveGiftList(page, roomId, 1)
    }

    override fun initListener() {
        // Collection pauses while the lifecycle is below CREATED and is cancelled with
        // lifecycleScope.
        lifecycleScope.launchWhenCreated {
            viewModel.giveGiftList.collect {
                when (it) {
                    is State.Success -> {
                        // A null data or list leaves both the card and the adapter unchanged.
                        it.data?.list?.let { list ->
                            if (page == 1) {
                                // The first entry appears in the top card and also stays as the
                                // first row of the list.
                                if (list.isNotEmpty()) {
                                    updateTopCard(list[0])
                                    mAdapter.setNewInstance(list.toMutableList())
                                } else {
                                    // An empty first page hides the card and clears the list, so
                                    // the empty view set in initView shows.
                                    mBinding.clCard.visibility = View.GONE
                                    mAdapter.setNewInstance(mutableListOf())
                                }
                            } else {
                                // Later pages are appended and leave the top card as it is.
                                mAdapter.addData(list)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        mBinding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/moduleIndex/HonorLoveMoreActivity")
                .withString("roomId", roomId)
                .navigation()
        }
    }

    private fun updateTopCard(item: GiveGiftListResp.ListBean) {
        mBinding.clCard.visibility = View.VISIBLE
        ImageLoader.loadHeadCC(item.user_data?.head_picture, mBinding.ivCardSender)
        mBinding.tvCardSenderName.text = item.user_data?.nickname
        ImageLoader.loadHeadCC(item.gift_user_data?.head_picture, mBinding.ivCardReceiver)
        mBinding.tvCardReceiverName.text = item.gift_user_data?.nickname
        ImageLoader.loadOriginIcon(requireContext(), mBinding.ivCardGift, item.gift?.picture)
        // getFriendlyTimeSpanByNow takes milliseconds, so an add_time of 90 becomes 90000.
        mBinding.tvCardTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.add_time * 1000)
        mBinding.tvCardAction.text = "打赏${item.gift_user_data?.nickname}"
        mBinding.tvCardRoom.text = item.room?.room_name
    }

    companion object {
        @JvmStatic
        fun newInstance(roomId: String) = RankingHonorLoveFragment().apply {
            // The "roomId" key must match the one initData reads.
            arguments = Bundle().apply {

                putString("roomId", roomId)
            }
        }
    }
}
