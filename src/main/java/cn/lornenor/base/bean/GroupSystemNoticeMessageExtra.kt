/*
 * Value holder pairing a nullable Int type and message id with a nested
 * GroupSystemNoticeMessageExtraContent.
 */
package cn.lornenor.base.bean

data class GroupSystemNoticeMessageExtra(
    val type: Int?,
    val msg_id: String?,
    val message: GroupSystemNoticeMessageExtraContent?,
)
