/*
 * Pairs a numeric push type with an optional KtvPushMsg payload; every field has a default, so it
 * can be built empty.
 */
package cn.lornenor.base.bean

data class KtvPushMessage(
    val type: Int = 0,
    val msg: KtvPushMsg? = null
)
