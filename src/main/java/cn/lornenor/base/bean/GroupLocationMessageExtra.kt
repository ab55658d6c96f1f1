package cn.lornenor.base.bean

/**
 * Extra of a group message (位置).
 */
data class GroupLocationMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: String?,
    val sender: GroupSender?
)
