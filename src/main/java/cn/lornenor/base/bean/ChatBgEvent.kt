/*
 * Immutable pair of a group id and a chat background URL, both nullable.
 */
package cn.lornenor.base.bean

data class ChatBgEvent(val currentGroupId: String?,
                       val chatBgUrl: String?)
