/*
 * Forwards each KTV queue State from the flow unchanged into the view model's ktvQueueFlow holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.KtvQueueResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetKtvQueueCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<KtvQueueResp>> {
    override suspend fun emit(value: State<KtvQueueResp>) {
        // Loading and Error states overwrite any previously stored queue.
        viewModel.ktvQueueFlow.value = value
    }
}
