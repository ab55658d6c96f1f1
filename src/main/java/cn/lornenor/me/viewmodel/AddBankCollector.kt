package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class AddBankCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {

    /**
     * Shares addAlipaySuccess with AddBankCardCollector and UpdataCollector, so observers cannot tell
     * them apart.
     */
    override suspend fun emit(value: State<Any>) {
        model.addAlipaySuccess.value = value
    }

}
