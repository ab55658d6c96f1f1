/*
 * Publishes every State from ordering a KTV song to orderKtvSongFlow unchanged, so observers see
 * each stage.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelOrderKtvSongCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.orderKtvSongFlow.value = value
    }
}
