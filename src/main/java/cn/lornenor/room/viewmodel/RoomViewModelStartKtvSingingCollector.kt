/*
 * Relays each State from starting KTV singing into startKtvSingingFlow, replacing whatever value
 * it held before.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelStartKtvSingingCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.startKtvSingingFlow.value = value
    }
}
