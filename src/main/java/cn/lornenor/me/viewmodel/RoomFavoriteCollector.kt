package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class RoomFavoriteCollector(private val model: MeViewModel) :
    FlowCollector<State<List<RoomFavoriteBean>>> {

    override suspend fun emit(value: State<List<RoomFavoriteBean>>) {
        // Every State is forwarded, so roomFavoriteFlow observers must handle failures too.
        model.roomFavoriteFlow.value = value
    }

}
