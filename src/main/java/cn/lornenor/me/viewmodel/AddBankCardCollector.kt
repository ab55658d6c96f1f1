package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class AddBankCardCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        // Writes the same addAlipaySuccess as AddBankCollector, overwriting any earlier result.
        model.addAlipaySuccess.value = value
    }

}
