package cn.lornenor.base.bean

/**
 * Extra of a group message (群公告).
 */
data class GroupNoticeMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: String?,
    val sender: GroupSender?
)
