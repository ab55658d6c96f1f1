/*
 * Holds a created room's id and type; room_type defaults to 0 when not passed.
 */
package cn.lornenor.base.bean

data class CreateRoomResp(var room_id: String? = null, val room_type: Int = 0)
