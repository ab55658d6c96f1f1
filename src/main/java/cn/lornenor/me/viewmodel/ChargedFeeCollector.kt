package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.ChargedFeeModel
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ChargedFeeCollector(private val model: MeViewModel) : FlowCollector<State<ChargedFeeModel>> {

    /**
     * Every State, not only successes, is forwarded to chargedFeeFlow.
     */
    override suspend fun emit(value: State<ChargedFeeModel>) {
        model.chargedFeeFlow.value = value
    }

}
