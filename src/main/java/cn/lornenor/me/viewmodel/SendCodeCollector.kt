/*
 * Sets model.sendSuccess to true when sending succeeds; errors and other states are ignored,
 * leaving the flag unchanged.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class SendCodeCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {

    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            model.sendSuccess.value = true
        }
    }

}
