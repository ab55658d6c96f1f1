package cn.lornenor.base.event

/**
 * 关闭私聊页（进入另一个会话前）
 */
class CloseChatActivityEvent
