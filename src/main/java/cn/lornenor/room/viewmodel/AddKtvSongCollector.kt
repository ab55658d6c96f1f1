/*
 * Forwards each add-song State from the flow unchanged into the view model's addKtvSongFlow
 * holder.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.KtvAnchorSong
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class AddKtvSongCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<KtvAnchorSong>> {
    override suspend fun emit(value: State<KtvAnchorSong>) {
        // Every variant, including Loading and Error, overwrites the previous value.
        viewModel.addKtvSongFlow.value = value
    }
}
