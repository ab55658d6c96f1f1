package cn.lornenor.base.event

/**
 * 点击公屏空白处，收起输入框
 */
class RoomInputMenuEvent
