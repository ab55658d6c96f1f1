/*
 * Handles unlike results. A Loading state with show false re-opens liking. A Success carrying a
 * post id clears is_like and lowers the count of every matching item.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class DynamicUnLikeCollector(private val dynamicListFragment: DynamicListFragment) : FlowCollector<State<Int>> {
    override suspend fun emit(value: State<Int>) {
        if(value is State.Loading && !value.show) {
            dynamicListFragment.canLike = true
        }
        if (value is State.Success) {
            val data = dynamicListFragment.dynamicAdapter.data
            data.forEachIndexed { index, dynamic ->
                if (dynamic.id == value.data) {
                    dynamic.is_like = 0
                    dynamic.like_count = dynamic.like_count - 1
                    dynamicListFragment.dynamicAdapter.notifyItemChanged(index, dynamic)
                }
            }
            CustomToast.show("取消成功")
        }
    }
}
