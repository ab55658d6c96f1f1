/*
 * Applies like results to the feed. A Loading state with show false re-opens liking. A Success
 * carrying a post id marks that post liked, raises its count, vibrates, and animates the tapped
 * icon.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import com.blankj.utilcode.util.VibrateUtils
import kotlinx.coroutines.flow.FlowCollector

class DynamicLikeCollector(private val dynamicListFragment: DynamicListFragment) :FlowCollector<State<Int>> {
    override suspend fun emit(value: State<Int>) {

        // This releases the canLike guard that the fragment's like click clears, so the next tap
        // can send a request.
        if (value is State.Loading && !value.show) {
            dynamicListFragment.canLike = true
        }
        if (value is State.Success) {
            val data = dynamicListFragment.dynamicAdapter.data
            data.forEachIndexed { index, dynamic ->
                if (dynamic.id == value.data) {
                    dynamic.is_like = 1
                    dynamic.like_count = dynamic.like_count + 1
                    dynamicListFragment.dynamicAdapter.notifyItemChanged(index, dynamic)
                }
            }
            CustomToast.show("点赞成功")
            // 震动
            VibrateUtils.vibrate(100)
            // like holds the last tapped like icon; when it is null, no animation plays.
            dynamicListFragment.like?.let {
                dynamicListFragment.setAcceleration(it)
            }

        }
    }

}
