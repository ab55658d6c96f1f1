/*
 * Serializable holder for one entry of a room VIP ranking: user profile, level, total score, rank,
 * visibility and hidden time, and restore-coin progress against its requirement.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class RoomVipRankItemBean(
    var room_id: Long? = 0L,
    var user_id: Long? = 0L,
    var nickname: String? = "",
    var head_picture: String? = "",
    var level: Int? = 0,
    var level_name: String? = "",
    var level_icon: String? = "",
    var score_total: Long? = 0L,
    var status: Int? = 1,
    var is_visible: Int? = 1,
    var restore_coin_progress: Long? = 0L,
    var restore_coin_required: Long? = 0L,
    var last_gift_at: String? = null,
    var hidden_at: String? = null,
    var rank: Int? = 0,
) : Serializable
