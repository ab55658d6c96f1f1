package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 房间 vip 等级汇总
 */
data class RoomVipLevelSummaryBean(
    var level: Int? = 0,
    var level_name: String? = "",
    var level_icon: String? = "",
    var member_count: Int? = 0,
) : Serializable
