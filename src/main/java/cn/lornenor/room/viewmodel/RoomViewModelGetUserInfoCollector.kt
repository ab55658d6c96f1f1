/*
 * Hands only successful user-info results to the given callback; loading and error states are
 * dropped without any notification.
 */
package cn.lornenor.room.viewmodel

import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelGetUserInfoCollector(
    private val success: (UserBean) -> Unit
) : FlowCollector<State<UserBean>> {
    override suspend fun emit(value: State<UserBean>) {
        if (value is State.Success) {
            success.invoke(value.data)
        }
    }
}
