/*
 * Routes recommended-room list states from the IndexRepository flow, launched by
 * getRecommendRoomList, into IndexViewModel.recommendRoomListState.
 */
package cn.lornenor.index.viewmodel

import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class RecommendRoomListCollector(private val viewModel: IndexViewModel) : FlowCollector<State<List<RecommendRoomItemBean>>> {
    override suspend fun emit(value: State<List<RecommendRoomItemBean>>) {
        // An equal consecutive list causes no new emission to observers.
        viewModel.recommendRoomListState.value = value
    }
}
