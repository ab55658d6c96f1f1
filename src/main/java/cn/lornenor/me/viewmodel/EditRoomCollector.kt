/*
 * Passes every room-edit State with a nullable payload, of any kind, straight into the view
 * model's editRoomFlow.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class EditRoomCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        viewModel.editRoomFlow.value = value
    }
}
