/*
 * Invokes the supplied callback for each Success state; all other states are dropped without any
 * signal.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class MessageSettingCollector(private val success: () -> Unit) : FlowCollector<State<String>> {

    override suspend fun emit(value: State<String>) {
        if (value is State.Success) {
            success.invoke()
        }
    }

}
