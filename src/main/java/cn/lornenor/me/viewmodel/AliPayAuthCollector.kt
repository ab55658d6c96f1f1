/*
 * Publishes only the url of a successful AliPayAuthResp to authUrlLiveData; a null payload
 * publishes null, and loading or error states change nothing.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.AliPayAuthResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AliPayAuthCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<AliPayAuthResp>> {
    override suspend fun emit(value: State<AliPayAuthResp>) {
        if (value is State.Success) {
            viewModel.authUrlLiveData.value = value.data?.url
        }
    }
}
