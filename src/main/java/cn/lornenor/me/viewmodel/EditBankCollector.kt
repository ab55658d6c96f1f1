/*
 * Copies every State of the edit request into model.editAlipaySuccess, successes and failures
 * alike.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class EditBankCollector(private val model: MeViewModel) : FlowCollector<State<Any>> {

    override suspend fun emit(value: State<Any>) {
        model.editAlipaySuccess.value = value
    }

}
