/*
 * Handles a successful unfollow by clearing is_follow on every listed post by the same author,
 * refreshing those rows and showing a toast.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class UnfollowResultCollector(val fragment: MeDynamicListFragment) : FlowCollector<State<Int>> {
    override suspend fun emit(value: State<Int>) {
        if (value is State.Success) {
            val index = value.data
            // The index only identifies the author. Every row with that user_id is reset to 0
            // below.
            val user_id = fragment.dynamicListHomeAdapter.getItem(index)?.user_id
            fragment.dynamicListHomeAdapter.data.forEachIndexed { position, dynamic ->
                if (dynamic.user_id == user_id) {
                    dynamic.is_follow = 0
                    fragment.dynamicListHomeAdapter.notifyItemChanged(position, dynamic)
                }
            }
            CustomToast.show("取消关注成功~")
        }
    }
}
