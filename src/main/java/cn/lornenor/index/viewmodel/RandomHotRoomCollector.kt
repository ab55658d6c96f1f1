/*
 * Routes random hot-room states from the BaseRepository flow, launched by
 * IndexViewModel.randomHotRoom, into randomHotRoomResult.
 */
package cn.lornenor.index.viewmodel

import cn.lornenor.base.bean.RandomHotRoomResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class RandomHotRoomCollector(private val viewModel: IndexViewModel) : FlowCollector<State<RandomHotRoomResp>> {
    override suspend fun emit(value: State<RandomHotRoomResp>) {
        // Overwrites the previous state, dropping it for observers.
        viewModel.randomHotRoomResult.value = value
    }
}
