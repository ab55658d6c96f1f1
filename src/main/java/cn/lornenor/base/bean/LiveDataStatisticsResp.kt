/*
 * Groups statistics rows under one room; the row list itself may be null.
 */
package cn.lornenor.base.bean

data class LiveDataStatisticsResp(
    val room_id: Long?,
    val room_name: String?,
    val items: List<LiveDataStatisticsItem>?
)
