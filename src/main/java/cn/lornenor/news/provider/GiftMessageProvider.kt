/*
 * Renders a gift chat message inside a custom bubble and writes one text line listing each gift,
 * plus a total scaled by 0.8. The view is built in two stages. onCreateMessageContentViewHolder
 * attaches the inner content layout to the ChatChatBubbleLayout. bindMessageContentViewHolder then
 * picks the bubble background by message direction and fills tv_gift_name from the JSON in
 * content. Gift messages whose isDestruct is true are not claimed by this provider.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cn.lornenor.base.bean.GiftMessage
import cn.lornenor.base.bean.GiftRootBean
import cn.lornenor.base.widget.ChatChatBubbleLayout
import cn.lornenor.news.R

import com.blankj.utilcode.util.GsonUtils

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import java.math.BigDecimal

class GiftMessageProvider : MyPrivateBaseMessageItemProvider<GiftMessage>() {

    init {
        mConfig.showReadState = true
        mConfig.showContentBubble = false
        mConfig.showSummaryWithName = false
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rc_item_gift_message, parent, false)
        val frameLayout = view.findViewById<ChatChatBubbleLayout>(R.id.cbl_gift)
        // The content layout is added only when the bubble has none yet, so the inner view is
        // attached once per created holder.
        if (frameLayout.bubbleContentView==null){
            frameLayout.addContentView(LayoutInflater.from(frameLayout.context).inflate(R.layout.rc_view_gift_message_content,null))
        }
        return ViewHolder(parent.context, view)
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: GiftMessage?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val isSender = message?.message?.messageDirection == Message.MessageDirection.SEND
        val cbl_gift = holder?.getView<ChatChatBubbleLayout>(R.id.cbl_gift)
        // Sent messages get rc_message_hei_left and received ones get rc_message_red_right; the
        // first argument is always an empty string.
        cbl_gift?.setData("", if (isSender) R.drawable.rc_message_hei_left else R.drawable.rc_message_red_right)


        val tvGiftName = holder?.getView<TextView>(R.id.tv_gift_name)
        val bean = GsonUtils.fromJson<GiftRootBean>(t?.content, GiftRootBean::class.java)
        var amount =  BigDecimal(0.0)
        var desc = "送出了"
        // Each gift appends its name, price and count to desc with no separator, and adds price
        // times count to amount. Both numbers go through toString into BigDecimal, so the sum is
        // decimal rather than floating point.
        bean.giftResult?.forEach {
            desc += "${it.gift_name}(${it.gift_price}金币)*${it.gift_num}"
            amount= amount.add( BigDecimal(it.gift_price.toString()).multiply( BigDecimal(it.gift_num.toString())))
        }

        // Worked numbers: one entry whose price and count print as 10 and 3 gives an amount of 30.
        // Then 30 times 0.8 gives 24.0, so the text ends with 30*0.8=24.0.
        val singleBd = BigDecimal(amount.toString()).multiply(BigDecimal("0.8"))
        val descWithTotal = desc + ";总计：$amount*0.8=$singleBd"

        tvGiftName?.text=descWithTotal

    }


    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GiftMessage && !messageContent.isDestruct
    }

    /**
     * This summary takes the Conversation rather than the message and returns one fixed label.
     */
    override fun getSummarySpannable(context: Context?, conversation: Conversation?): Spannable {
        return SpannableString("[礼物消息]")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: GiftMessage?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

}
