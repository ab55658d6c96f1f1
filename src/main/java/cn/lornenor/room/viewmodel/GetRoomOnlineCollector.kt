/*
 * A stateless singleton that posts the online user list to RoomManager whenever a successful
 * response contains at least one entry.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.RoomOnlineResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal object GetRoomOnlineCollector : FlowCollector<State<RoomOnlineResp>> {
    override suspend fun emit(value: State<RoomOnlineResp>) {
        // Null or empty lists are skipped, so the last posted list stays in place; Loading and
        // Error do nothing.
        if (value is State.Success && value.data?.list?.isNotEmpty() == true) {
            RoomManager.roomOnlineHeadsChanged.postValue(value.data?.list)
        }
    }
}
