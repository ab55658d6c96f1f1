package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imlib.model.MessageContent

/**
 * Base of the app's own private-chat message rows. A provider that only gives the conversation
 * summary (as GiftMessageProvider does) shows an empty one for a single message.
 */
abstract class MyPrivateBaseMessageItemProvider<T : MessageContent> : BaseMessageItemProvider<T>() {

    override fun getSummarySpannable(context: Context?, t: T?): Spannable {
        return SpannableString("")
    }
}
