/*
 * Gson bean for a gift message extra: type tag, content and sender.
 */
package cn.lornenor.base.bean

data class GroupGiftMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: GroupGiftMessageExtraContent?,
    val sender: GroupSender?
)
