/*
 * Holds one row of live statistics; every field is nullable, so readers must handle null values.
 */
package cn.lornenor.base.bean

data class LiveDataStatisticsItem(
    val key: String?,
    val name: String?,
    val range_text: String?,
    val enter_user_count: Int?,
    val pay_user_count: Int?,
    val new_pay_user_count: Int?,
    val room_flow: Double?,
    val live_seconds: Long?
)
