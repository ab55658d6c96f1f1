/*
 * Renders the chat card for a TransferCoinMessage, styling it either as a diamond earnings
 * transfer or as a gold-coin red packet. It also shows an optional help icon that opens the
 * message's description in a dialog. The card's layout is inflated once per holder. Each bind then
 * fills the sender time, texts and background, and re-attaches the help-click listener. One
 * currentTime field debounces help taps across every row this provider instance binds.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.lornenor.base.bean.TransferCoinMessage
import cn.lornenor.base.dialog.CommonInfoDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.news.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class TransferCoinMessageProvider : MyPrivateBaseMessageItemProvider<TransferCoinMessage>() {
    /**
     * Millisecond time of the last accepted help tap, shared by all rows bound here. Its 0 start
     * lets the first tap always pass.
     */
    private var currentTime =0L

    /**
     * These flags are fixed once per provider before any bind: the card draws without a bubble,
     * shows the read state, and summarizes without the sender's name.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the returned item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_item_transfer_coin_message, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: TransferCoinMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {

        // When sentTime is 0 or the message is null, rc_time is left as the parent holder already
        // had it.
        if ((message?.message?.sentTime ?: 0L) > 0L) {
            parentHolder?.setVisible(R.id.rc_time, true)
            parentHolder?.setText(
                R.id.rc_time,
                RongDateUtils.getConversationFormatDate(
                    message?.message?.sentTime ?: 0 ,holder?.context
                )
            )
        }

        val userInfo = AppConfig.getUser()
        // With no logged-in user, userId is the empty string.
        val userId = userInfo?.user_id ?: ""

        // Either flag equal to 1 picks the diamond card. For example, type_status 0 and type 1
        // still give diamonds. Any other values, including a null content, give the coin red
        // packet.
        if(content?.type_status==1 || content?.type==1){
            holder?.setText(R.id.tv_coin,"${content?.coin} 钻石")
            holder?.setText(R.id.tv_receive_type,"转收益")
            holder?.setText(R.id.tv_title,"情话派对转收益")
            holder?.getView<View>(R.id.cl_bg)?.setBackgroundResource(R.mipmap.rc_trans_profit)
        }else{
            holder?.setText(R.id.tv_coin,"${content?.coin} 金币")
            holder?.setText(R.id.tv_receive_type,"恭喜发财，大吉大利")
            holder?.setText(R.id.tv_title,"情话派对红包")
            holder?.getView<View>(R.id.cl_bg)?.setBackgroundResource(R.mipmap.rc_trans_coin)
        }
        if(content?.type_status==1 || content?.type==1){
            // The diamond card keeps its own receive-type label.
        }else if(userId==message?.message?.senderUserId?.replace("user_","")){
            holder?.setText(R.id.tv_receive_type,"恭喜发财，大吉大利")

        }else{
            holder?.setText(R.id.tv_receive_type,"恭喜发财，大吉大利")

        }

        // The help icon appears only when desc is non-empty.
        holder?.setVisible(R.id.iv_help,!content?.desc.isNullOrEmpty())
        // The listener is set again on every bind, so a recycled view's icon opens the desc of the
        // message it now shows.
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

    override fun isMessageViewType(content: MessageContent): Boolean {

        return content is TransferCoinMessage
    }
    override fun onItemClick(
        holder: ViewHolder?,
        content: TransferCoinMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

    override fun getSummarySpannable(context: Context?, t: TransferCoinMessage?): Spannable {
        // The summary is the same fixed text for both diamond and coin cards.
        return SpannableString("红包消息")
    }
}
