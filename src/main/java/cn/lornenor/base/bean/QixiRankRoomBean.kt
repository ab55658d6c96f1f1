package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 七夕活动房间榜条目
 */
data class QixiRankRoomBean(
    /** 排名 */
    val rank: Int = 0,
    /** 房间 ID */
    val room_id: Long = 0,
    /** 房间号 */
    val room_code: String? = null,
    /** 房间名 */
    val room_name: String? = null,
    /** 封面图 */
    val cover_picture: String? = null,
    /** 房主 user_id */
    val owner_user_id: Long = 0,
    /** 积分 */
    val score: String? = null,
    /** 是否靓场 */
    val is_pretty: Int = 0,
    /** 奖励物品列表 */
    val rewards: List<QixiRewardItemBean>? = arrayListOf(),
) : Serializable
