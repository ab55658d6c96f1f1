/*
 * Turns gift results into room events by converting a success payload to GiveGiftResp and sending
 * it through sendGiftEvent, then publishes every State on giveGiftFlow.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.GiveGiftResp
import cn.lornenor.base.net.State
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelGiveGiftCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        if (value is State.Success<*>) {
            try {
                // Re-serialize the untyped payload to read it as a GiveGiftResp
                val giftResp = GsonUtils.fromJson(GsonUtils.toJson(value.data), GiveGiftResp::class.java)
                if (giftResp != null) {
                    viewModel.sendGiftEvent(giftResp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after the event step even when conversion threw, so observers still receive each
        // raw State.
        viewModel.giveGiftFlow.value = value
    }
}
