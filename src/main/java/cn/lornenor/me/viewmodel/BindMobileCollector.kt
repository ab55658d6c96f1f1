/*
 * Sets bindSuccess to true only on a successful bind; loading and error states leave it as it was.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class BindMobileCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            viewModel.bindSuccess.value = true
        }
    }
}
