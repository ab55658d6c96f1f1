/*
 * Hands the pit-list update from a successful response to the caller's callback; every other state
 * is ignored.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetRoomFenShenInfoCollector(private val success: (PitListUpdate?) -> Unit) :
    FlowCollector<State<PitListUpdate>> {
    override suspend fun emit(value: State<PitListUpdate>) {
        if (value is State.Success) {
            // The data may be null and is passed on unchecked.
            success(value.data)
        }
    }
}
