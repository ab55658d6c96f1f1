/*
 * Holds an integer type, a message id, a list of content items and a sender, all but the type
 * nullable.
 */
package cn.lornenor.base.bean

data class GroupAtTextMessageExtra(

    val type: Int,

    val msg_id: String?,

    val message: List<GroupAtTextMessageExtraContentItem>?,

    val sender: GroupSender?,


)
