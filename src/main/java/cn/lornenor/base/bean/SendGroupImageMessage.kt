/*
 * Wraps the media items of an outgoing group image message; the list is null by default.
 */
package cn.lornenor.base.bean

data class SendGroupImageMessage(
    val media: List<SendGroupImageMessageItem>? = null,
)
