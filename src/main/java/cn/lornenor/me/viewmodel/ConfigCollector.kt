/*
 * Passes each recharge-list State straight into model.rechargeConfigFlow, so its observers receive
 * failures as well as successes.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.RechargeListBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ConfigCollector(private val model: MeViewModel) : FlowCollector<State<RechargeListBean>> {

    override suspend fun emit(value: State<RechargeListBean>) {
        model.rechargeConfigFlow.value = value
    }

}
