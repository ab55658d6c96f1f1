/*
 * Holds a picture count, plus age and height stored as strings.
 */
package cn.lornenor.base.bean

data class FriendCardInfo(
    val picture_count: Int?,
    val age: String?,
    val height: String?
)
