/*
 * Sets model.resetPasswordSuccess to true on a Success; failures are dropped, so nothing here ever
 * sets it back to false.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {

    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            model.resetPasswordSuccess.value = true
        }
    }

}
