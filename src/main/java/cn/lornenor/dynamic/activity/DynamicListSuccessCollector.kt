/*
 * Turns each comment-list state into changes on the detail activity's adapter, page counter and
 * refresh footer. It keeps no state of its own: page lives on the activity and is read to pick
 * replace or append, then advanced here.
 */
package cn.lornenor.dynamic.activity

import cn.lornenor.base.bean.CommentListResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A page of comments: page 1 replaces the list, later pages append; page advances while the
 * server has a next page.
 */
class DynamicListSuccessCollector(private val activity: DynamicDetailsActivity) :
    FlowCollector<State<CommentListResp>> {
    override suspend fun emit(value: State<CommentListResp>) {
        if (value is State.Success) {
            // A success with null data returns at once, leaving the list, page and footer
            // unchanged.
            val data = value.data ?: return
            if (activity.page == 1) {
                activity.dynamicCommentAdapter.setNewInstance(data.list)
            } else {
                activity.dynamicCommentAdapter.addData(data.list)
            }
            // A null next ends paging; otherwise page moves, say, from 2 to 3, so the next
            // load-more asks for page 3.
            if (data.meta.next == null) {
                activity.mBinding.srl.finishLoadMoreWithNoMoreData()
            } else {
                activity.page++
                activity.mBinding.srl.finishLoadMore()
            }
        }
        // A Loading state with show false also ends the footer's loading.
        if (value is State.Loading && !value.show) {
            activity.mBinding.srl.finishLoadMore()
        }
    }
}
