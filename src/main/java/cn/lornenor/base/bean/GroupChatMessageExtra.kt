/*
 * Holds a nullable message id and message text with an integer type.
 */
package cn.lornenor.base.bean

data class GroupChatMessageExtra(

 val msg_id: String?,

 val message: String?,

 val type: Int



)
