/*
 * Copies every delete-song State from the flow unchanged into the view model's deleteKtvSongFlow
 * holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteKtvSongCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.deleteKtvSongFlow.value = value
    }
}
