package cn.lornenor.dynamic.fragment

import android.view.View
import androidx.core.content.ContextCompat
import cn.lornenor.base.R
import cn.lornenor.base.bean.DynamicListResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class DynamicListResultCollector(private val dynamicListFragment: DynamicListFragment) :FlowCollector<State<DynamicListResp?>> {
    override suspend fun emit(value: State<DynamicListResp?>) {
        if (value is State.Success) {
            // A null payload returns before page is raised, so the same page is requested again.
            val data = value.data ?: return
            // Page 1 (the page the server answered) means the first load or a pull-to-refresh, so
            // the list is replaced and the empty view is updated. Later pages are appended. Two
            // loads of page 1 in flight at once (the tab's own load and its selection) both replace.
            if (data.meta.page == 1) {
                dynamicListFragment.mBinding.srl.finishRefresh()
                dynamicListFragment.dynamicAdapter.setNewData(data.list)
                if (data.list.isEmpty()) {
                    dynamicListFragment.mBinding.commonEmptyView.visibility = View.VISIBLE
                    dynamicListFragment.mBinding.commonEmptyView.setFontColor(
                        ContextCompat.getColor(
                            dynamicListFragment.requireContext(),
                            R.color.color_33FFFFFF
                        )
                    )
                    // The "follow" tab gets its own empty message, and every other type shares
                    // one.
                    if (dynamicListFragment.type == "follow") {
                        dynamicListFragment.mBinding.commonEmptyView.setContent("还没有关注内容哦\n快去关注用户叭~")
                    } else {
                        dynamicListFragment.mBinding.commonEmptyView.setContent("还没有动态内容")
                    }
                }else {
                    dynamicListFragment.mBinding.commonEmptyView.visibility = View.GONE
                }
                if (dynamicListFragment.type == "default") {

                }
            }else dynamicListFragment.dynamicAdapter.addData(data.list)
            // Set after every successful page, even an empty one. For example, once page 1
            // loads, the next load more asks for page 2.
            dynamicListFragment.page = data.meta.page + 1

        }

        // Both indicators are stopped here, whichever one was running when the request finished.
        if (value is State.Loading && !value.show) {
            dynamicListFragment.mBinding.srl.finishRefresh()
            dynamicListFragment.mBinding.srl.finishLoadMore()
        }
    }

}
