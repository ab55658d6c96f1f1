/*
 * On a successful wheat application, may flag the application in RoomManager, then asks the shared
 * app view model to reload the pit list.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyWheatCollector(private val roomId: String?) :
    FlowCollector<State<ApplyWheatResp>> {
    override suspend fun emit(value: State<ApplyWheatResp>) {
        if (value is State.Success) {
            // The applyWheat flag is set only outside freedom mode and only for non-managers;
            // otherwise it is left as it was.
            if (!RoomManager.isFreedomMode() && !RoomManager.isManager()) {
                RoomManager.applyWheat = true
            }
            // This refresh runs in both cases and uses the roomId exactly as passed, even when it
            // is null or empty.
            BaseApp.viewModel.refreshPitList(roomId)
        }
    }
}
