/*
 * Stores the banned flag from a Success into the fragment's current user info, turning a null
 * value into 0.
 */
package cn.lornenor.room.dialogfragment

import cn.lornenor.base.net.State
import kotlinx.coroutines.flow.FlowCollector

class InRoomBannedCollector(private val fragment: UserInfoDialogFragment) : FlowCollector<State<Int?>> {
    override suspend fun emit(value: State<Int?>) {
        if (value is State.Success<Int?>) {
            // If mRoomUserInfo is null, the safe call skips the write.
            fragment.mRoomUserInfo?.in_room_banned = value.data ?: 0
        }
    }
}
