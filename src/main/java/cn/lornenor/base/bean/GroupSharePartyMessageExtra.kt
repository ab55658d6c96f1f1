package cn.lornenor.base.bean

/**
 * Extra of a group message (分享派对).
 */
data class GroupSharePartyMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: String?,
    val sender: GroupSender?
)
