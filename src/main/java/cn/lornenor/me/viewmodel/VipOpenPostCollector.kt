/*
 * Sets vipOpenSuccess only when the VIP-open request succeeds; any other state is dropped without
 * reaching the view model.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class VipOpenPostCollector(private val viewModel: MeViewModel) : FlowCollector<State<Any>> {
    override suspend fun emit(value: State<Any>) {
        if (value is State.Success) {
            viewModel.vipOpenSuccess.value = value
        }
    }
}
