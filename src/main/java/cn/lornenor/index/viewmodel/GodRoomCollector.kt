/*
 * Routes untyped State<Any> results of a repository flow into IndexViewModel's getGodRoom
 * StateFlow.
 */
package cn.lornenor.index.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class GodRoomCollector(private val viewModel: IndexViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        viewModel.getGodRoom.value = value
    }
}
