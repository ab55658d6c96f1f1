package cn.lornenor.base.bean

/**
 * One reward step of the chat task; stage is sent back when the reward is claimed.
 */
data class GangUpTaskRewardItemBean(
    val stage: String? = null,
    val reward_info: RewardInfo? = null
) {
    data class RewardInfo(
        val name: String? = null,
        val picture: String? = null
    )
}
