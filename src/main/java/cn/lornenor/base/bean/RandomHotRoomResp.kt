/*
 * Response holding a random hot room's id as a nullable String.
 */
package cn.lornenor.base.bean

data class RandomHotRoomResp(
    val room_id: String ?= null
)
