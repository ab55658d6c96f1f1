/*
 * Wraps a nullable RoomResultInfo list with a mutable count and a redirect integer, both
 * defaulting to zero.
 */
package cn.lornenor.base.bean

data class RoomResultResp(
    var count: Int = 0,
    val list: List<RoomResultInfo>?,
    val redirect: Int = 0
)
