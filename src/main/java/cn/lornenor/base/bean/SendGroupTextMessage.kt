/*
 * Holds an outgoing group text message as a list of context pieces.
 */
package cn.lornenor.base.bean

data class SendGroupTextMessage(

    var context: List<SendGroupChatMessageContext>? = null,
)
