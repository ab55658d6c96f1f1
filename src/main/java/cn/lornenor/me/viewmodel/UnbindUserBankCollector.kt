/*
 * Forwards each State of the unbind request, success or failure, into model.unbindBlankSuccess
 * without inspecting it.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class UnbindUserBankCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {


    override suspend fun emit(value: State<Any>) {
        model.unbindBlankSuccess.value = value
    }

}
