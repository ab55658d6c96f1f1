/*
 * Serializable result of moving score from one room to another, reporting the cost, the duplicate
 * flag and both rooms' state after.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * Every field is nullable with a default, so a partly filled payload still builds;
 * source_status_after defaults to 2, not 0.
 */
data class RoomVipTransferResultBean(
    var order_no: String? = "",
    var duplicate: Boolean? = false,
    var user_id: Long? = 0,
    var sociaty_id: Long? = 0,
    var source_room_id: Long? = 0,
    var target_room_id: Long? = 0,
    var transfer_score: Long? = 0,
    var cost_coin: Long? = 0,
    var source_score_after: Long? = 0,
    var source_status_after: Int? = 2,
    var target_score_after: Long? = 0,
    var target_level_before: Int? = 0,
    var target_level_after: Int? = 0,
) : Serializable
