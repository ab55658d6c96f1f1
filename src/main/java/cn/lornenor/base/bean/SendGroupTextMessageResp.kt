/*
 * Carries the message id and the local text message copy; either may be null.
 */
package cn.lornenor.base.bean

data class SendGroupTextMessageResp(
    val msg_id: String?,
    val localRcMessage: SendGroupTextMessage?
)
