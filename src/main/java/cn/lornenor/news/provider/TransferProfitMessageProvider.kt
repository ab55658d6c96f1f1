/*
 * Renders the chat card for a TransferProfitMessage as a diamond earnings transfer. An optional
 * help icon opens the message's description in a dialog. The layout is inflated per holder. Each
 * bind sets the time, amount and label, and rebinds the help listener. Repeated help taps within
 * 500 ms are dropped using the currentTime field shared by all rows of this provider.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.lornenor.base.bean.TransferProfitMessage
import cn.lornenor.base.dialog.CommonInfoDialog
import cn.lornenor.news.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class TransferProfitMessageProvider : MyPrivateBaseMessageItemProvider<TransferProfitMessage>() {
    init {
        // The card draws without a bubble, with read state, and its summary omits the sender's
        // name.
        mConfig.showContentBubble = false
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_item_transfer_profit_message, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: TransferProfitMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {

        // rc_time is only set for a positive sentTime. Otherwise the parent holder's existing
        // visibility and text remain.
        if ((message?.message?.sentTime ?: 0L) > 0L) {
            parentHolder?.setVisible(R.id.rc_time, true)
            parentHolder?.setText(
                R.id.rc_time,
                RongDateUtils.getConversationFormatDate(
                    message?.message?.sentTime ?: 0 ,holder?.context
                )
            )
        }

        // Unlike the coin provider, the amount is always labeled in diamonds, with no type check.
        holder?.setText(R.id.tv_coin,"${content?.coin} 钻石")
        holder?.setText(R.id.tv_receive_type,"转收益")
        // The icon is hidden when desc is null or empty, so its listener can only fire when there
        // is text to show.
        holder?.setVisible(R.id.iv_help,!content?.desc.isNullOrEmpty())
        // The listener is rebound per bind so it reads the desc of the message currently in this
        // holder.
        holder?.getView<View>(R.id.iv_help)?.setOnClickListener {
            // 获取当前毫秒数
            val now = System.currentTimeMillis()
            // 如果点击的时间在500毫秒内，则不执行点击事件，即套路防抖
            if (now - currentTime < 500) return@setOnClickListener
            currentTime = now

            val mCommonInfoDialog = CommonInfoDialog(it.context)
            mCommonInfoDialog.setContent(content?.desc)
            mCommonInfoDialog.show()

        }

    }
    /**
     * Declared after its use in the click lambda, which is fine because it is a class property.
     * Starting at 0, the first tap is never debounced.
     */
    private var currentTime =0L
    override fun isMessageViewType(content: MessageContent): Boolean {
        return content is TransferProfitMessage
    }
    override fun onItemClick(
        holder: ViewHolder?,
        content: TransferProfitMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

    override fun getSummarySpannable(context: Context?, t: TransferProfitMessage?): Spannable {
        // The conversation-list summary is fixed text, independent of the message content.
        return SpannableString("[转收益]")
    }
}
