/*
 * Value holder where type is a required non-null Int, while msg_id, message and sender may be
 * null.
 */
package cn.lornenor.base.bean

data class GroupTextMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: String?,
    val sender: GroupSender?,
)
