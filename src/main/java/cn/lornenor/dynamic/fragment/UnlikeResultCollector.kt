/*
 * Handles unlike results. It posts a DynamicLikeEvent with 0 for the item at the emitted index,
 * shows a toast, and sets canLike back to true on a Loading state with show false.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.dynamic.event.DynamicLikeEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class UnlikeResultCollector(val fragment: MeDynamicListFragment) : FlowCollector<State<Int>> {
    override suspend fun emit(value: State<Int>) {
        if (value is State.Success) {
            // An index at or past the adapter size skips the event, but the toast is still shown.
            if (value.data < fragment.dynamicListHomeAdapter.data.size) {
                fragment.dynamicListHomeAdapter.getItem(value.data)?.let {
                    EventBus.getDefault().post(
                        DynamicLikeEvent(
                            0,
                            it
                        )
                    )
                }
            }
            CustomToast.show("取消成功")

        }
        // This mirrors the like collector: it re-enables liking whatever the request's outcome.
        if (value is State.Loading && !value.show) {
            fragment.canLike = true
        }
    }
}
