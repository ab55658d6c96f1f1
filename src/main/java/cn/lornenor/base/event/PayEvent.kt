package cn.lornenor.base.event

/**
 * 支付结果：type 0 为支付成功
 */
data class PayEvent(val type: Int)
