/*
 * Copies each State of a put-on-wheat request into putOnWheatFlow, with the ApplyWheatResp
 * arriving inside Success.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelPutOnWheatCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<ApplyWheatResp>> {
    override suspend fun emit(value: State<ApplyWheatResp>) {
        viewModel.putOnWheatFlow.value = value
    }
}
