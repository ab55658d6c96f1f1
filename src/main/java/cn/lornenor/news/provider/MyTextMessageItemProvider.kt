package cn.lornenor.news.provider

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider

/**
 * Replaces the kit's provider of this message type (registered by IMManager); read receipts show
 * on the messages this user sent.
 */
class MyTextMessageItemProvider : TextMessageItemProvider() {
    init {
        mConfig.showReadState = true
    }
}
