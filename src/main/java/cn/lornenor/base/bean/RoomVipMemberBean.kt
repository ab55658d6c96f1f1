package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 房间 vip 成员
 */
data class RoomVipMemberBean(
    var room_id: Long? = 0,
    var user_id: Long? = 0,
    var nickname: String? = "",
    var head_picture: String? = "",
    var level: Int? = 0,
    var level_name: String? = "",
    var level_icon: String? = "",
    var score_total: Long? = 0,
    var status: Int? = 1,
    var is_visible: Int? = 1,
    var restore_coin_progress: Long? = 0,
    var restore_coin_required: Long? = 0,
    var last_gift_at: String? = null,
    var hidden_at: String? = null,
) : Serializable
