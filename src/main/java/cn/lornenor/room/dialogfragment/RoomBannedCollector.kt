/*
 * Dismisses the user info dialog after a successful room ban request; the returned RoomBannedModel
 * is not read, and failures keep the dialog open.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.event.RoomBannedModel
import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class RoomBannedCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<RoomBannedModel?>> {
    override suspend fun emit(value: State<RoomBannedModel?>) {
        if (value is State.Success<RoomBannedModel?>) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
