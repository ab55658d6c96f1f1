/*
 * Forwards every blacklist State the flow emits, success or not, unchanged into model.blackList,
 * replacing the previous value.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.BlackListSectionBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class BlackListCollector(private val model: MeViewModel) : FlowCollector<State<List<BlackListSectionBean>>> {

    override suspend fun emit(value: State<List<BlackListSectionBean>>) {
        model.blackList.value = value
    }

}
