/*
 * Stores every account-cancel State it receives, without filtering, in the view model's
 * accountCancelResult.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AccountCancelCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.accountCancelResult.value = value
    }
}
