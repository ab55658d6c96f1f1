/*
 * Holds a random room's id as a nullable Int, null when absent.
 */
package cn.lornenor.base.bean

data class RandomRoomBean(
    val room_id: Int? = null
)
