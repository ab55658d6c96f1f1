/*
 * Closes the dialog once the shut-up request succeeds and ignores the RoomShutUp payload; any
 * other state leaves the dialog visible.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.bean.RoomShutUp
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class ShutUpCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<RoomShutUp?>> {
    override suspend fun emit(value: State<RoomShutUp?>) {
        if (value is State.Success<RoomShutUp?>) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
