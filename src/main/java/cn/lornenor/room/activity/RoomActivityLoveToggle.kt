/*
 * Sets the shared room love flag to the inverse of the value captured at construction.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.manager.RoomManager

internal class RoomActivityLoveToggle(
    private val isLove: Boolean
) : () -> Unit {
    override fun invoke() {
        // Repeated calls write the same value rather than toggling again.
        RoomManager.roomLoveChanged.value = !isLove
    }

}
