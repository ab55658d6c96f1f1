/*
 * Runs the success callback for each success state received; loading and error states are dropped
 * without notice.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class TipOffRoomCollector(private val success: () -> Unit) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            success()
        }
    }
}
