/*
 * Copies every finish-singing State from the flow unchanged into the view model's
 * finishKtvSingingFlow holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class FinishKtvSingingCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.finishKtvSingingFlow.value = value
    }
}
