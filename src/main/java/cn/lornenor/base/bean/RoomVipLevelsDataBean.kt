package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 房间 vip 等级列表response
 */
data class RoomVipLevelsDataBean(
    var list: List<RoomVipLevelBean>? = null,
) : Serializable
