/*
 * Flags deleteSecondPasswordSuccess true on success only; loading and error states are dropped, so
 * this collector never resets the flag.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class DeleteSecondPasswordCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            viewModel.deleteSecondPasswordSuccess.value = true
        }
    }
}
