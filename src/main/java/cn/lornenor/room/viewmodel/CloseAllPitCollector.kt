/*
 * Copies every close-all-pit State from the flow unchanged into the view model's closeAllPitFlow
 * holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class CloseAllPitCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.closeAllPitFlow.value = value
    }
}
