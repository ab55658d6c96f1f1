package cn.lornenor.base.bean

/**
 * Every field is nullable; only expire and is_reward are var, so only they can change after
 * construction.
 */
data class LeaderboardRewardBean(
    val game_id: String?,//游戏ID
    var expire: Long?,//过期时间
    val ranking: Int?,//排名
    val is_open: Int?,//是否开启领取
    var is_reward: Int?//是否已领取
)
