/*
 * Routes constellation-info states from a repository flow into IndexViewModel.constellationResult.
 */
package cn.lornenor.index.viewmodel

import cn.lornenor.base.bean.ConstellationResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class ConstellationCollector(private val viewModel: IndexViewModel) : FlowCollector<State<ConstellationResp>> {
    override suspend fun emit(value: State<ConstellationResp>) {
        // Each state replaces the held one, so observers see only the latest; an equal value
        // triggers no update.
        viewModel.constellationResult.value = value
    }
}
