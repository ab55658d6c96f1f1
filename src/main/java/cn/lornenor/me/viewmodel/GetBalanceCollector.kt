package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class GetBalanceCollector(private val viewModel: MeViewModel) : FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        // Only success updates the balance, so loading and errors keep the last value.
        if (value is State.Success) {
            viewModel.mBalance.value = value.data
        }
    }
}
