package cn.lornenor.base.event

/**
 * 打开房间输入框并填入文字（如 @某人）
 */
data class RoomInputMenuShowEvent(val content: String?)
