/*
 * Shows a paged list of relationships for the user whose id arrives in the fragment arguments,
 * loading pages through the view model and rendering them in a swipe-refresh list. Refresh and the
 * reload helper request page 1. Load-more requests the current page. The collector in initListener
 * consumes each result. The shared page counter links requests to results: it decides whether a
 * result replaces or extends the list, and it advances after each successful page.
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
import cn.lornenor.me.adapter.RelationShipAdapter
import cn.lornenor.me.databinding.PulseFragmentPulseIntimateRelationshipBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PulseIntimateRelationshipFragment :
    BaseVBFragment<PulseFragmentPulseIntimateRelationshipBinding>(R.layout.pulse_fragment_pulse_intimate_relationship) {
    /**
     * The adapter captures this value on its first lazy access, so initArgs must have run before
     * then or the adapter gets null.
     */
    private var userId: String? = null
    override fun initArgs() {
        super.initArgs()
        userId = requireArguments().getString("userId")
    }

    private val viewModel: PulseCloseShopViewModel by viewModels()
    private val mShipAdapter: RelationShipAdapter by lazy {
        RelationShipAdapter(userId)
    }

    companion object {
        fun newInstance(userId: String?): PulseIntimateRelationshipFragment {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            val fragment = PulseIntimateRelationshipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the next page to request. For example, after the first successful load it is 2, so
     * load-more asks for page 2.
     */
    var page = 1

    private val page_size = 10

    /**
     * Sent unchanged with every request.
     */
    private var status = 1

    override fun initView() {
        mBinding.pulseRecycleView.layoutManager = LinearLayoutManager(context)
        mBinding.pulseRecycleView.adapter = mShipAdapter
        setEmptyView()
        mBinding.srl.setOnRefreshListener {
            page = 1
            // Re-enables load-more whenever the list starts over from page 1.
            mBinding.srl.setEnableLoadMore(true)
            viewModel.getRelationShip(status, page, page_size,"")
        }
        mBinding.srl.setOnLoadMoreListener {
            // Does not touch page, because page only advances on success; a failed load-more
            // therefore asks for the same page again.
            viewModel.getRelationShip(status, page, page_size,"")
        }
    }

    override fun initData() {
        getRelationShip()
    }

    private fun setEmptyView() {
        val view = CommonEmptyView(mBinding.pulseRecycleView.context)
        view.setContent("暂无亲密关系~")
        mShipAdapter.setEmptyView(view)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.relationShipCallBack.collect {
                when (it) {
                    is State.Success -> {
                        it.data?.let { data ->
                            // The first page replaces the list, later pages are appended
                            if (page == 1) {
                                mBinding.srl.finishRefresh()
                                mShipAdapter.setNewInstance(data.list)
                            } else {
                                mShipAdapter.addData(data.list)
                            }
                            page++
                        }
                    }
                    is State.Loading -> {
                        // A loading state with show false ends both the refresh and load-more
                        // indicators, whichever request was running.
                        if (!it.show) {
                            mBinding.srl.finishRefresh()
                            mBinding.srl.finishLoadMore()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // A true event reloads from page 1, and only while the fragment's view lifecycle is
        // active.
        LiveEventBus.get("relationList", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                getRelationShip()
            }
        }
    }

    private fun getRelationShip() {
        page = 1
        viewModel.getRelationShip(status, page, page_size,"")
    }
}
