package cn.lornenor.base.event

/**
 * 房间输入框发送文字
 */
data class RoomInputEvent(val text: String)
