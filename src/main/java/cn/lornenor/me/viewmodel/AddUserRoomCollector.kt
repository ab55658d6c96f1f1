/*
 * Hands each CreateRoomResp State to the view model's addRoomSuccess as is, so loading and error
 * states reach it too.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.CreateRoomResp
import cn.lornenor.base.net.State

import kotlinx.coroutines.flow.FlowCollector

class AddUserRoomCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<CreateRoomResp>> {
    override suspend fun emit(value: State<CreateRoomResp>) {
        viewModel.addRoomSuccess.value = value
    }
}
