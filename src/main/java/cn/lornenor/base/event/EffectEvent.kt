package cn.lornenor.base.event

/**
 * 房间礼物特效开关
 */
data class EffectEvent(val open: Boolean)
