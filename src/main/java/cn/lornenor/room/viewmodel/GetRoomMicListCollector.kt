/*
 * Passes a successful pit-list update to the caller's callback only when its room_id matches the
 * room this collector was built for.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.PitListUpdate
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetRoomMicListCollector(
    private val roomId: String?,
    private val success: (PitListUpdate?) -> Unit,
) : FlowCollector<State<PitListUpdate>> {
    override suspend fun emit(value: State<PitListUpdate>) {
        if (value is State.Success) {
            // Ignore updates that belong to another room
            if (roomId == value.data?.room_id) {
                // The match is null-safe: a null roomId passes only when the data or its room_id
                // is also null.
                success(value.data)
            }
        }
    }
}
