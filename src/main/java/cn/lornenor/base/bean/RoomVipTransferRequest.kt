/*
 * Serializable request naming a request id plus source and target room ids, each nullable with a
 * non-null default.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class RoomVipTransferRequest(
    var request_id: String? = "",
    var source_room_id: Long? = 0,
    var target_room_id: Long? = 0,
) : Serializable
