package cn.lornenor.base.bean

/**
 * One task entry: status, count, condition_count and title, all nullable.
 */
data class GangUpTaskListItemBean(
    val status: Int?,
    val count: Int?,
    val condition_count: Int?,
    val title: String?,
)
