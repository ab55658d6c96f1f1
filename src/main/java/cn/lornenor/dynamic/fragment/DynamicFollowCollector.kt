/*
 * Applies a successful follow result to the feed. The emitted Int is used as an adapter position,
 * and that item's author is marked as followed on every loaded post, followed by a toast.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class DynamicFollowCollector(private val dynamicListFragment: DynamicListFragment) :FlowCollector<State<Int>>{
    override suspend fun emit(value: State<Int>) {
        if (value is State.Success) {
            // If getItem returns null for that position, userId stays null and no row changes, but
            // the toast still shows.
            val userId =
                dynamicListFragment.dynamicAdapter.getItem(value.data)?.user_id
            val data = dynamicListFragment.dynamicAdapter.data
            data.forEachIndexed { index, dynamic ->
                val user_id = dynamic.user_id
                if (userId != null) {
                    if (user_id == userId) {
                        dynamic.is_follow = 1
                        dynamicListFragment.dynamicAdapter.notifyItemChanged(index, dynamic)
                    }
                }
            }
            CustomToast.show("关注成功~")
        }
    }

}
