/*
 * Handles like results. On Success it posts a DynamicLikeEvent for the liked item, shows a toast,
 * vibrates and animates the fragment's like icon. A Loading state with show false sets canLike
 * back to true.
 */
package cn.lornenor.dynamic.fragment

import android.widget.ImageView
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.dynamic.event.DynamicLikeEvent
import com.blankj.utilcode.util.VibrateUtils
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class LikeResultCollector(val fragment: MeDynamicListFragment) : FlowCollector<State<Int>> {
    override suspend fun emit(value: State<Int>) {
        if (value is State.Success) {
            // The index is only checked against the upper bound. An index past the end skips the
            // event, but the toast and vibration still run.
            if (value.data < fragment.dynamicListHomeAdapter.data.size) {
                //改变件内容
                fragment.dynamicListHomeAdapter.getItem(value.data)?.let {
                    EventBus.getDefault().post(
                        DynamicLikeEvent(
                            1,
                            it
                        )
                    )
                }
            }
            CustomToast.show("点赞成功")
            // Vibrates for 100 milliseconds.
            VibrateUtils.vibrate(100)
            // like may be unset, in which case no animation plays.
            if (fragment.like != null) {
                val image: ImageView = fragment.like!!
                fragment.setAcceleration(image)
            }

        }
        // This is checked separately from Success, so it runs for any emitted Loading with show
        // false. That lets the next like request go through.
        if (value is State.Loading && !value.show) {
            fragment.canLike = true
        }
    }
}
