package cn.lornenor.base.event

/**
 * IM 推送：贵族进房
 */
data class RoomJoinNobilityModel(
    val room_id: String? = null,
    val user_id: String? = null,
    val nickname: String? = null,
    val nobility_name: String? = null,
    val nobility_icon: String? = null
)
