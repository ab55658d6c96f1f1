package cn.lornenor.base.event

/**
 * 幸运礼物特效开关
 */
data class EffectLuckEvent(val open: Boolean)
