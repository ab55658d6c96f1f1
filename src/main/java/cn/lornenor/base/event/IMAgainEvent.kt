package cn.lornenor.base.event

/**
 * 用于切换融云
 */
data class IMAgainEvent(
    val  isToRongIm:Boolean
)
