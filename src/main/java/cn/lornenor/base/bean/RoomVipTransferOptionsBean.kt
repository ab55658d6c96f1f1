/*
 * Transfer offer for a target room: coin cost, exclusive minimum source score, irreversible flag,
 * and a nullable list of candidate rooms.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class RoomVipTransferOptionsBean(
    var target_room_id: Long? = 0L,
    var min_source_score_exclusive: Long? = 0L,
    var cost_coin: Long? = 0L,
    var irreversible: Boolean? = true,
    var options: List<RoomVipTransferOptionBean>? = null,
) : Serializable
