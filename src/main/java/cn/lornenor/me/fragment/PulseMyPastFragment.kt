/*
 * Shows one user's relationships of status 2 as a paged list with pull-to-refresh and load-more.
 * The user id comes from the arguments set by newInstance. Every request goes through
 * getRelationShip, and every result arrives on relationShipCallBack. The page counter is shared by
 * the refresh and load-more listeners and the collector, so requests and results must stay in
 * step.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.PulseMyPastAdapter
import cn.lornenor.me.databinding.PulseFragmentMyPastBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel

/**
 * The user's past (unbound) relationships, a page at a time: status 2 of the relationship list.
 */
class PulseMyPastFragment :
    BaseVBFragment<PulseFragmentMyPastBinding>(R.layout.pulse_fragment_my_past) {
    private var userId: String? = null
    private val viewModel: PulseCloseShopViewModel by viewModels()
    private val mPastAdapter = PulseMyPastAdapter()

    /**
     * Next page to request. It starts at 1 and only a successful result carrying data advances it,
     * so a failed or data-less load repeats the same page.
     */
    private var page = 1
    private val page_size = 10
    private val status = 2

    override fun initArgs() {
        userId = requireArguments().getString("userId")
    }

    override fun initView() {
        mBinding.pulseRecycleView.layoutManager = LinearLayoutManager(context)
        mBinding.pulseRecycleView.adapter = mPastAdapter
        val view = CommonEmptyView(mBinding.pulseRecycleView.context)
        view.setContent("暂无过往关系~")
        mPastAdapter.setEmptyView(view)
        mBinding.srl.setOnRefreshListener {
            // Refresh restarts at page 1 so that the collector replaces the list instead of
            // appending to it.
            page = 1
            viewModel.getRelationShip(status, page, page_size, userId)
        }
        mBinding.srl.setOnLoadMoreListener {
            // There is no reset here: after the first page succeeds, page is 2, so this asks for
            // page 2 and its result is appended.
            viewModel.getRelationShip(status, page, page_size, userId)
        }
    }

    override fun initData() {
        viewModel.getRelationShip(status, page, page_size, userId)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.relationShipCallBack.collect {
                // Worked run: the initial fetch of page 1 succeeds, the list is replaced and page
                // becomes 2. A load-more then appends and page becomes 3.
                when (it) {
                    is State.Success -> {
                        it.data?.let { data ->
                            if (page == 1) {
                                mPastAdapter.setNewInstance(data.list)
                            } else {
                                mPastAdapter.addData(data.list)
                            }
                            page++
                        }
                    }

                    is State.Loading -> if (!it.show) {
                        // Loading with show false ends both spinners, whichever one the request
                        // started.
                        mBinding.srl.finishRefresh()
                        mBinding.srl.finishLoadMore()
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        fun newInstance(userId: String?): PulseMyPastFragment {
            val fragment = PulseMyPastFragment()
            // The id is stored even when null, and initArgs reads it back from the same key.
            fragment.arguments = Bundle().apply { putString("userId", userId) }
            return fragment
        }
    }
}
