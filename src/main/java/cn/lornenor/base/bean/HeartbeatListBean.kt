/*
 * Pairs a nullable gender string with a list of HeartbeatUserItemBean; the list itself may be null
 * but its elements cannot.
 */
package cn.lornenor.base.bean

data class HeartbeatListBean(
    val gender: String?, val users: List<HeartbeatUserItemBean>?,
)
