/*
 * Carries a remaining-time value as text, which may be null.
 */
package cn.lornenor.base.bean

data class UpProductBean(
    // 剩余时间
    val left_time: String?
)
