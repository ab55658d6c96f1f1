/*
 * Mirrors the follow collector. On a successful unfollow, it looks up the item at the emitted
 * adapter position and clears is_follow on every loaded post by that author.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import kotlinx.coroutines.flow.FlowCollector

class DynamicUnFollowCollector(private val dynamicListFragment: DynamicListFragment) :FlowCollector<State<Int>>{
    override suspend fun emit(value: State<Int>) {if (value is State.Success) {
        // A null item leaves every row unchanged, yet the toast still shows.
        val userId =
            dynamicListFragment.dynamicAdapter.getItem(value.data)?.user_id
        val data = dynamicListFragment.dynamicAdapter.data
        data.forEachIndexed { index, dynamic ->
            val user_id = dynamic.user_id
            if (userId != null) {
                if (user_id == userId) {
                    dynamic.is_follow = 0
                    dynamicListFragment.dynamicAdapter.notifyItemChanged(index, dynamic)
                }
            }
        }
        CustomToast.show("取消关注成功~")
    }
    }

}
