/*
 * Applies paged list results to a MeDynamicListFragment. Page 1 replaces the adapter data and
 * later pages append to it. Each result then finishes the load-more indicator, and the empty view
 * is toggled. Non-Success states are ignored.
 */
package cn.lornenor.dynamic.fragment

import android.view.View
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class DynamicListCollector(val fragment: MeDynamicListFragment) : FlowCollector<State<DynamicListResp?>> {
    override suspend fun emit(value: State<DynamicListResp?>) {
        if (value is State.Success) {
            // A null payload returns here, so the refresh and load-more indicators are left
            // running.
            val data = value.data ?: return
            if (data.meta.page == 1) {
                fragment.mBinding.srl.finishRefresh()
                fragment.dynamicListHomeAdapter.setNewData(data.list)
            } else {
                fragment.dynamicListHomeAdapter.addData(data.list)
            }
            // A null next means the last page, so paging stops. Otherwise fragment.page is
            // advanced for the next load.
            if (data.meta.next == null) {
                fragment.mBinding.srl.finishLoadMoreWithNoMoreData()
            } else {
                fragment.page++
                fragment.mBinding.srl.finishLoadMore()
            }
            // This checks the adapter's whole list, not just this page, so an empty later page
            // never shows the empty view.
            if (fragment.dynamicListHomeAdapter.data.size <=0){
                fragment.mBinding.emptyView.visibility=View.VISIBLE
            }else{
                fragment.mBinding.emptyView.visibility=View.GONE
            }
        }
    }
}
