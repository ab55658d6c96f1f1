/*
 * Wraps a single nullable user_id, which defaults to null.
 */
package cn.lornenor.base.bean

data class RemoveGroupMember(
    val user_id: String? = null
)
