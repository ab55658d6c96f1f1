/*
 * Value holder whose lists may be null and may also hold null elements, so callers must check
 * both.
 */
package cn.lornenor.base.bean

data class GroupSystemNoticeMessageExtraContent(
    val content: String?,
    val notify_type: Int?,
    val target_users: List<String?>?,
    val users: List<UsersItem?>?
)
