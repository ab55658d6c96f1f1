/*
 * Calls the given callback when the room-extra request succeeds; the RoomExtraModel payload is
 * never read and other states are discarded.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class RoomExtraCollector(private val success: () -> Unit) : FlowCollector<State<RoomExtraModel>> {

    override suspend fun emit(value: State<RoomExtraModel>) {
        if (value is State.Success) {
            success.invoke()
        }
    }

}
