/*
 * Forwards every withdraw state, loading and errors included, into the view model's userWithdraw
 * flow.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class UserWithdrawCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.userWithdraw.value = value
    }
}
