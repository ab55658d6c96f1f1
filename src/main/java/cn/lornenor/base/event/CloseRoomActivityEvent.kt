package cn.lornenor.base.event

/**
 * 关闭房间页（进入另一个房间前）
 */
class CloseRoomActivityEvent
