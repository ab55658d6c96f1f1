package cn.lornenor.base.event

/**
 * 房间输入框显示 / 隐藏
 */
data class RoomInputHideEvent(val hide: Boolean)
