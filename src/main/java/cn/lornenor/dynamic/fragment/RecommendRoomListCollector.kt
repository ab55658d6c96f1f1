/*
 * Shared collector for the recommended-room flow; it matches only the Success state and takes no
 * action on its data.
 */
package cn.lornenor.dynamic.fragment

import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

object RecommendRoomListCollector:FlowCollector<State<List<DynamicTabList>>>{
    override suspend fun emit(result: State<List<DynamicTabList>>) {
        if (result is State.Success) {

        }
    }
}
