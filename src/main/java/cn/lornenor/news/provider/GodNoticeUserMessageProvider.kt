/*
 * Renders a centered order notice row for GodNoticeUserMessage. It uses the same mConfig flags and
 * fields as the GodNotice provider, but with its own layout and no status-dependent label. Binding
 * fills the category image, name, round count and price into the content view. It also writes the
 * formatted time into rc_time on parentHolder, after resetting that field's visibility and colour.
 * The conversation summary is the message's desc, or empty when it is missing.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.lornenor.base.bean.GodNoticeUserMessage
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.news.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class GodNoticeUserMessageProvider : MyPrivateBaseMessageItemProvider<GodNoticeUserMessage>() {

    init {
        // These flags on the inherited mConfig hide the avatar and content bubble and center the
        // row horizontally.
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = true
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rc_item_god_notice_user_message, parent, false)
        return ViewHolder(parent.context, view)
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: GodNoticeUserMessage?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // ll_content and rc_time are reached through parentHolder and reset on every bind, so recycled
        // rows are shown and coloured the same way.
        parentHolder?.setVisible(R.id.ll_content, true)
        parentHolder?.setVisible(R.id.rc_time, true)
        parentHolder?.setTextColor(R.id.rc_time, Color.parseColor("#666666"))

        ImageLoader.loadImage(
            holder?.context,
            holder?.getView<ImageView>(R.id.iv_game),
            t?.cate_img ?: ""
        )
        holder?.setText(R.id.tv_cate_name, t?.cate_name ?: "")
        holder?.setText(R.id.tv_num, "${t?.order_num}局")
        holder?.setText(R.id.tv_price, "${t?.price}币")

        // The time value is stringified and parsed as a Long; TimeUtils then formats it for the
        // parent row's time field.
        parentHolder?.setText(R.id.rc_time, TimeUtils.getDateToStringMinSec(t?.time.toString().toLong()))

    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        // Only GodNoticeUserMessage content is claimed, so these rows stay separate from
        // GodNoticeMessage rows.
        return messageContent is GodNoticeUserMessage
    }

    override fun getSummarySpannable(context: Context?, t: GodNoticeUserMessage?): Spannable {
        return SpannableString(t?.desc ?: "")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: GodNoticeUserMessage?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {

        // Returns false for every click; no action is taken.
        return false
    }
}
