package cn.lornenor.base.bean

/**
 * Combines task items, reward items and a nullable process_now value.
 */
data class GangUpTaskBean(
    val task_list: List<GangUpTaskListItemBean>?,
    val reward_list: List<GangUpTaskRewardItemBean>?,
    val process_now: Int?
)
