/*
 * Pairs a nullable userId with a nullable nickname as event data.
 */
package cn.lornenor.base.bean

data class AtMessageEvent(
    val userId:String?,
    val nickname:String?
)
