package cn.lornenor.base.bean

/**
 * Extra of a group message (名片).
 */
data class GroupNameCardMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: String?,
    val sender: GroupSender?
)
