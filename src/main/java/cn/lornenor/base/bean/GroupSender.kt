package cn.lornenor.base.bean

/**
 * Sender of a group chat message.
 */
data class GroupSender(
    val user_id: String? = null,
    val nickname: String? = null,
    val head_picture: String? = null
)
