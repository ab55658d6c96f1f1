/*
 * Serializable holder describing one candidate room, with its name, cover, total score, level and
 * visibility flag.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class RoomVipTransferOptionBean(
    var room_id: Long? = 0L,
    var room_name: String? = "",
    var room_cover: String? = "",
    var sociaty_id: Long? = 0L,
    var score_total: Long? = 0L,
    var level: Int? = 0,
    var is_visible: Int? = 1,
) : Serializable
