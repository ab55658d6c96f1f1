/*
 * Pushes each banner-list State into roomBannerInfoFlow unchanged; the list itself is neither
 * filtered nor checked for emptiness here.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.BannerItem
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelRoomBannerInfoCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<List<BannerItem>>> {
    override suspend fun emit(value: State<List<BannerItem>>) {
        viewModel.roomBannerInfoFlow.value = value
    }
}
