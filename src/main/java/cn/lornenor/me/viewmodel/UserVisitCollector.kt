package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.ComeUserResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class UserVisitCollector(private val viewModel: MeViewModel) : FlowCollector<State<List<ComeUserResp>>> {
    override suspend fun emit(value: State<List<ComeUserResp>>) {
        // Forwards every state, including loading and errors, so observers handle each.
        viewModel.userVisit.value = value
    }
}
