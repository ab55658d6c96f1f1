/*
 * Event carrying an integer type and a number string, both non-null.
 */
package cn.lornenor.base.bean

data class SendMessageFriendEvent(
    val type: Int,
    val num: String
)
