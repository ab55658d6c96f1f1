/*
 * Collects message-count results and passes just the data of a State.Success to the callback, so
 * any other State produces no call at all.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.UserMsgCountResp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelGetUserMsgCountCollector(
    private val success: (UserMsgCountResp) -> Unit
) : FlowCollector<State<UserMsgCountResp>> {
    override suspend fun emit(value: State<UserMsgCountResp>) {
        if (value is State.Success) {
            success.invoke(value.data)
        }
    }
}
