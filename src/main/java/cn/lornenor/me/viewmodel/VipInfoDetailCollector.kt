/*
 * Stores only success states of the VIP detail request in vipDetailSuccess; this collector leaves
 * the last stored value in place when loading or error states arrive.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.VipDetailBean
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class VipInfoDetailCollector(private val viewModel: MeViewModel) : FlowCollector<State<VipDetailBean>> {
    override suspend fun emit(value: State<VipDetailBean>) {
        when (value) {
            is State.Success -> {
                viewModel.vipDetailSuccess.value = value
            }
            else -> {}
        }
    }
}
