package cn.lornenor.base.event

/**
 * IM 推送：房间名称、背景、问候语修改
 */
data class RoomNameModel(
    val room_id: String? = null,
    val room_name: String? = null,
    val background: String? = null,
    val greeting: String? = null,
    val special: String? = null
)
