/*
 * Passes only success payloads into userRechargeSuccess, the same flow UserRechargeCollector
 * writes, so both recharge paths share one result; other states are ignored.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class UserVipRechargeCollector(private val viewModel: MeViewModel) : FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        when (value) {
            is State.Success -> {
                viewModel.userRechargeSuccess.value = value.data
            }
            else -> {}
        }
    }
}
