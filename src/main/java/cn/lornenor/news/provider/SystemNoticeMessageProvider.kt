/*
 * Shows a system notice as a notification-style row: a single tv_content text is filled from the
 * message content, and the conversation summary is a fixed label. Unlike the other providers, it
 * extends BaseNotificationMessageItemProvider and receives non-null holders. It sets no mConfig
 * flags.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.lornenor.base.bean.ChatSystemNoticeMessage
import cn.lornenor.news.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class SystemNoticeMessageProvider : BaseNotificationMessageItemProvider<ChatSystemNoticeMessage>() {


    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rc_item_system_notice_message, parent, false)

        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        t: ChatSystemNoticeMessage?,
        message: UiMessage,
        position: Int,
        datas: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        // Null message content shows as empty text, so a recycled row does not keep earlier text.
        holder.getView<TextView>(R.id.tv_content).text = t?.content ?: ""
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is ChatSystemNoticeMessage
    }

    override fun getSummarySpannable(context: Context?, t: ChatSystemNoticeMessage?): Spannable {
        // The summary ignores the message and always returns the same label.
        return SpannableString("系统消息")
    }

}
