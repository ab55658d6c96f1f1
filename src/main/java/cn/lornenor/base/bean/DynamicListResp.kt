/*
 * Wraps one page of Dynamic items together with a head list and its meta.
 */
package cn.lornenor.base.bean

data class DynamicListResp(
    var head: MutableList<Any> = mutableListOf(),
    var list: MutableList<Dynamic> = mutableListOf(),
    val meta: Meta
)
