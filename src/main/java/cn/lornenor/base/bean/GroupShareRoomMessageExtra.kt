package cn.lornenor.base.bean

/**
 * Extra of a group message (分享房间).
 */
data class GroupShareRoomMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: GroupShareRoomMessageExtraContent?,
    val sender: GroupSender?
)
