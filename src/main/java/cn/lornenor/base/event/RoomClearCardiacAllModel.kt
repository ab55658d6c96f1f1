package cn.lornenor.base.event

/**
 * 房间清空全部麦位心动值
 */
data class RoomClearCardiacAllModel(val room_id: String?)
