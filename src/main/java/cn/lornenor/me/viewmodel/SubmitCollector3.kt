package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitCollector3(private val model: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        // Writes the same addAlipaySuccess as SubmitCollector1, overwriting any earlier result.
        model.addAlipaySuccess.value = value
    }

}
