/*
 * Writes only success states of the VIP list request to vipListSuccess; loading and error states
 * leave the previous value untouched.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class VipListCollector(private val viewModel: MeViewModel) : FlowCollector<State<VipListBean>> {
    override suspend fun emit(value: State<VipListBean>) {
        if (value is State.Success) {
            viewModel.vipListSuccess.value = value
        }
    }
}
