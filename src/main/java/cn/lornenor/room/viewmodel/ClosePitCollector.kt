/*
 * Copies every close-pit State from the flow unchanged into the view model's closePitFlow holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ClosePitCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.closePitFlow.value = value
    }
}
