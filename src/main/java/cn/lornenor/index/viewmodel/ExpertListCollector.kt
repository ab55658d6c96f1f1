/*
 * Routes expert-ranking list states from a repository flow into IndexViewModel.expertListResult.
 */
package cn.lornenor.index.viewmodel

import cn.lornenor.base.bean.ExpertListResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ExpertListCollector(private val viewModel: IndexViewModel) : FlowCollector<State<List<ExpertListResp>>> {
    override suspend fun emit(value: State<List<ExpertListResp>>) {
        // Only the latest state is kept, so a slow observer may miss intermediate values.
        viewModel.expertListResult.value = value
    }
}
