/*
 * Forwards every State unchanged into model.addAlipaySuccess, replacing whatever result was stored
 * there before.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class UpdataCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {

    override suspend fun emit(value: State<Any>) {
        model.addAlipaySuccess.value = value
    }

}
