package cn.lornenor.dynamic.activity

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A comment or reply was posted: the input is cleared and the comments reload from page 1 with it.
 */
class DynamicReplySuccessCollector(private val activity: DynamicDetailsActivity) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            activity.mBinding.etComment.setText("")
            activity.page = 1
            activity.mBinding.srl.setEnableLoadMore(true)
            activity.viewModel.dynamicList(activity.id_2, activity.page)
        }
    }
}
