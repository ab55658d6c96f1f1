package cn.lornenor.base.event

/**
 * 退出房间
 */
class RoomOutEvent
