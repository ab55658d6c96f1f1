/*
 * Passes each State with a nullable payload, loading and errors included, into the view model's
 * addRoomCollectSuccess.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AddRoomCollectCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        viewModel.addRoomCollectSuccess.value = value
    }
}
