package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 七夕活动排名条目（财富榜 / 魅力榜共用）
 */
data class QixiRankUserBean(
    /** 排名 */
    val rank: Int = 0,
    /** 用户 ID */
    val user_id: Long = 0,
    /** 用户号 */
    val user_code: String? = null,
    /** 昵称 */
    val nickname: String? = null,
    /** 头像 URL */
    val head_picture: String? = null,
    /** 积分 */
    val score: String? = null,
    /** 奖励物品列表 */
    val rewards: List<QixiRewardItemBean>? = arrayListOf(),
) : Serializable
