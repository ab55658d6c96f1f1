package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.ComeUserResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class UserVisitCollector(private val viewModel: MeViewModel) : FlowCollector<State<List<ComeUserResp>>> {
    override suspend fun emit(value: State<List<ComeUserResp>>) {
        // Forwards results and errors. The closing Loading(false) is not passed on: the state flow
        // keeps only its last value, so it would replace the page before the screen saw it.
        if (value !is State.Loading) viewModel.userVisit.value = value
    }
}
