/*
 * Stores every password-update State in updatePasswordFlow; the Any? payload passes through
 * without being read.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelUpdatePasswordCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<State<Any?>> {
    override suspend fun emit(value: State<Any?>) {
        viewModel.updatePasswordFlow.value = value
    }
}
