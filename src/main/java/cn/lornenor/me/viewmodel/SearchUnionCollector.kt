/*
 * Publishes only a successful union search's data, possibly null, into model.unionSearchSuccess;
 * failures leave the previous result in place.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.UnionBeanSearch
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class SearchUnionCollector(private val model: MeViewModel) : FlowCollector<State<UnionBeanSearch>> {

    override suspend fun emit(value: State<UnionBeanSearch>) {
        if (value is State.Success) {
            model.unionSearchSuccess.value = value.data
        }
    }

}
