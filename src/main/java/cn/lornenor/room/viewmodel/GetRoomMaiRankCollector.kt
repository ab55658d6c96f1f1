/*
 * Forwards each mic-rank State from the flow unchanged into the view model's roomMaiRankResult
 * holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.MaiRankResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetRoomMaiRankCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<List<MaiRankResp>>> {
    override suspend fun emit(value: State<List<MaiRankResp>>) {
        // Loading and Error states overwrite the last rank list.
        viewModel.roomMaiRankResult.value = value
    }
}
