package cn.lornenor.base.bean

/**
 * Extra of a group message (图片 / 语音 / 视频).
 */
data class GroupMediaMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: List<SendGroupImageMessageItem>?,
    val sender: GroupSender?
)
