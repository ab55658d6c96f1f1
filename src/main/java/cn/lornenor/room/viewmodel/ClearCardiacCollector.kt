/*
 * Copies every clear-cardiac State from the flow unchanged into the view model's clearCardiacFlow
 * holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ClearCardiacCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.clearCardiacFlow.value = value
    }
}
