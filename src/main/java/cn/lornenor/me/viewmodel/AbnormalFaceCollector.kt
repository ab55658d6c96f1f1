/*
 * Copies each received State, loading and errors included, unchanged into the view model's
 * faceOpenResp without inspecting it.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AbnormalFaceCollector(private val viewModel: MeViewModel) : FlowCollector<State<FaceOpenResp>> {
    override suspend fun emit(value: State<FaceOpenResp>) {
        viewModel.faceOpenResp.value = value
    }
}
