/*
 * Pushes every face-open State the flow emits straight into the view model, with no filtering or
 * mapping.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

internal class AbnormalFaceCollector(private val viewModel: RoomViewModel) :
    FlowCollector<State<FaceOpenResp>> {
    override suspend fun emit(value: State<FaceOpenResp>) {
        // Loading and error states replace the last stored value too.
        viewModel.faceOpenResp.value = value
    }
}
