/*
 * Same shape as the text response, but the local copy is an audio message.
 */
package cn.lornenor.base.bean

data class SendGroupVoiceMessageResp(
    val msg_id: String?,
    val localRcMessage: SendGroupAudioMessage?
)
