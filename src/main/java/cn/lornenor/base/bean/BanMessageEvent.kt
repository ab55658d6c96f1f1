/*
 * Pairs a nullable userId with a nullable second, both kept as strings.
 */
package cn.lornenor.base.bean

data class BanMessageEvent(
    val userId:String?,
    val second:String?
)
