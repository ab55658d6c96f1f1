/*
 * Copies each AnchorStatusBean State, whether loading, success or error, into the view model's
 * anchorStatusResp without inspecting it.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.AnchorStatusBean
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class GetAnchorStatusCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<AnchorStatusBean>> {
    override suspend fun emit(value: State<AnchorStatusBean>) {
        viewModel.anchorStatusResp.value = value
    }

}
