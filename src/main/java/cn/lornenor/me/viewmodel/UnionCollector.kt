/*
 * Stores the data of a successful union request, which may be null, in model.unionBeanSuccess;
 * every non-success state is ignored.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.UnionBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class UnionCollector(private val model: MeViewModel) : FlowCollector<State<UnionBean>> {

    override suspend fun emit(value: State<UnionBean>) {
        if (value is State.Success) {
            model.unionBeanSuccess.value = value.data
        }
    }


}
