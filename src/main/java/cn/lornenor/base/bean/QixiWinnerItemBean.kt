package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 七夕活动单个排行项（用户或房间 + 名次与奖励）
 */
data class QixiWinnerItemBean(
    val rank: Int = 0,
    val score: String? = null,
    val winner: QixiWinnerUserOrRoomBean? = null,
    val rewards: List<QixiRewardItemBean>? = ArrayList()
) : Serializable
