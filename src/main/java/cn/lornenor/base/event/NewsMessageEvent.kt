package cn.lornenor.base.event

/**
 * 收到新消息，刷新未读数
 */
class NewsMessageEvent
