/*
 * Holds room and user ids, null by default; user_id is reassignable.
 */
package cn.lornenor.base.bean

data class GangUpRandomHotRoomResp(
    val room_id: String? = null,
    var user_id: String? = null
)
