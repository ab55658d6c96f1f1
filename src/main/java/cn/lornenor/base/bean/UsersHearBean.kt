/*
 * Holds one nullable head_picture string as a plain data class.
 */
package cn.lornenor.base.bean

data class UsersHearBean(
    val head_picture: String?,
)
