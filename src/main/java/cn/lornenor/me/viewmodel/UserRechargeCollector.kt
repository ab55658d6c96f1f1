package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Setting value directly requires emit to run on the main thread.
 */
internal class UserRechargeCollector(private val viewModel: MeViewModel) : FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        when (value) {
            is State.Success -> {
                viewModel.userRechargeSuccess.value = value.data
            }
            else -> {}
        }
    }
}
