/*
 * Shows a paged list of cash log entries with a grid of cash types as a filter, both fed by flows
 * from PaymentDetailsViewModel. Pull-to-refresh, load-more and picking a filter each call
 * getCashLog with the shared page counter and the adapter's selected type. The cashLogSuccess
 * collector then either replaces the list (page 1) or appends to it, and advances page. The filter
 * panel llTypes is toggled by the ll_more button and hidden again once a type is picked.
 */
package cn.lornenor.me.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.databinding.MeActivityPaymentDetailsBinding
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.adapter.ConditionAdapter
import cn.lornenor.me.adapter.ExchangeDetailedAdapter
import cn.lornenor.me.viewmodel.PaymentDetailsViewModel

class PaymentDetailsActivity :
    BaseVBActivity<MeActivityPaymentDetailsBinding>(R.layout.me_activity_payment_details),
    View.OnClickListener {
    /**
     * Next page to request. It is reset to 1 before a fresh query and advanced only by the
     * cashLogSuccess collector, so request sites must not increment it.
     */
    var page = 1
    val detailedAdapter = ExchangeDetailedAdapter()
    val conditionAdapter = ConditionAdapter()
    override fun initView() {
        val emptyView = CommonEmptyView(this)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter  = detailedAdapter
        detailedAdapter.setEmptyView(emptyView)

        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getCashLog(page,conditionAdapter.type)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Reuses page as already advanced by the last success: after page 1 arrives page is 2,
            // so load-more asks for page 2, appends it, and page becomes 3.
            viewModel.getCashLog(page,conditionAdapter.type)
        }

        mBinding.recyclerViewType.layoutManager = GridLayoutManager(this,3)
        mBinding.recyclerViewType.adapter = conditionAdapter

        conditionAdapter.setOnItemClickListener { adapter, view, position ->
            conditionAdapter.setIndex(position)
            // Resetting to 1 makes the collector replace the list instead of appending results of
            // the new filter to those of the old one.
            page = 1
            viewModel.getCashLog(page,conditionAdapter.type)
            mBinding.llTypes.visibility= View.GONE
        }

    }

    private val viewModel by viewModels<PaymentDetailsViewModel>()
    override fun initData() {
        viewModel.cashType()
        viewModel.getCashLog(page,-1)
    }

    override fun initListener() {
        mBinding.llMore.setOnClickListener(this)
        lifecycleScope.launchWhenCreated {
            viewModel.cashTypeSuccess.collect {
                when (it) {
                    is State.Success -> {
                        conditionAdapter.setNewInstance(it.data.toMutableList())
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.cashLogSuccess.collect {
                when (it) {
                    is State.Success -> {
                        // A null payload leaves page unchanged, so the next request asks for the
                        // same page again.
                        val earnings = it.data?:return@collect
                        // The replace-or-append choice relies on page not yet being incremented
                        // for this response.
                        if (page==1){
                            mBinding.smartRefreshLayout.finishRefresh()
                            detailedAdapter.setNewInstance(earnings.toMutableList())
                        }else{
                            detailedAdapter.addData(earnings)
                        }
                        page+=1
                    }
                    is State.Loading -> {
                        // When the loading indicator is dismissed, both spinners are stopped,
                        // whichever one was running.
                        if (!it.show) {
                            mBinding.smartRefreshLayout.finishRefresh()
                            mBinding.smartRefreshLayout.finishLoadMore()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_more -> {
                if (OnClickUtils.isFastDoubleClick()) {
                    return
                }
               // The panel is toggled only once cash types have loaded, so an empty filter grid is
               // never shown.
               if (!(conditionAdapter.data==null || conditionAdapter.data.size==0)){
                if (mBinding.llTypes.visibility == View.VISIBLE) {
                    mBinding.llTypes.visibility = View.GONE
                    AppLog.d("conditionAdapter", "隐藏")
                } else {
                    mBinding.llTypes.visibility = View.VISIBLE
                    AppLog.d("conditionAdapter", "显示")
                }
               }
            }
        }
    }
}
