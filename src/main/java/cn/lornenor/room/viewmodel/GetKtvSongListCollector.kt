/*
 * Forwards each song-list State from the flow unchanged into the view model's ktvSongListFlow
 * holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.KtvSongListResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GetKtvSongListCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<KtvSongListResp>> {
    override suspend fun emit(value: State<KtvSongListResp>) {
        // Loading and Error states overwrite any previously stored list.
        viewModel.ktvSongListFlow.value = value
    }
}
