package cn.lornenor.base.bean

/**
 * A sent group voice message.
 */
data class SendGroupAudioMessage(
    val media: List<SendGroupImageMessageItem>? = null,
)
