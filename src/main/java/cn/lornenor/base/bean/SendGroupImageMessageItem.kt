/*
 * Plain fields for one media entry inside a group image message.
 */
package cn.lornenor.base.bean

data class SendGroupImageMessageItem(
    val url: String?,
    val type: String?,
    val size: Long,
    val second: Int,
    val wide: Int,
    val high: Int
)
