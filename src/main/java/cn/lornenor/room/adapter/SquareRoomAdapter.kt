/*
 * Binds topic chat-log entries to a received-message row. The avatar appears only when RoomManager
 * reports the single-room type. The bubble takes the sender's bubble style, user info and
 * HTML-parsed content, and the official badge follows is_office. Tapping a row opens the sender's
 * user card and hides the soft keyboard in the Activity found by walking the context chain.
 * clearSomeData trims the list from its front once it passes 200 entries.
 */
package cn.lornenor.room.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Html
import android.view.View
import cn.lornenor.base.bean.TopicChatLog
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.ChatBubbleLayout
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.room.R
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SquareRoomAdapter : BaseQuickAdapter<TopicChatLog, BaseViewHolder>(R.layout.topic_row_received_message_user_send) {

    override fun convert(helder: BaseViewHolder, item: TopicChatLog) {
        val userBean = item.user;
        val cir = helder.getView<CircleImageView>(cn.lornenor.room.R.id.civ_head)
        // The room type is read at bind time, so rows bound before a room-type change keep their
        // old avatar visibility until they are rebound.
        when (RoomManager.roomType) {
            RoomManager.SINGLE_ROOM_TYPE -> {
                cir.visibility = View.VISIBLE
                ImageLoader.loadHead(cir.ivHead, userBean.avatar)
            }
            else -> {
                cir.visibility = View.GONE
            }
        }
        val chatBubbleLayout = helder.getView<ChatBubbleLayout>(cn.lornenor.room.R.id.chat_bubble)
        chatBubbleLayout.setData(userBean.bubble, cn.lornenor.base.R.drawable.shape_r8_26ffffff)
        chatBubbleLayout.setTextSize(14)
        chatBubbleLayout.setUserInfo(userBean)
        chatBubbleLayout.findViewById<View>(R.id.iv_room_label).visibility = View.GONE
        // The badge is shown only when is_office equals exactly 1; every other value hides it.
        if (item.user.is_office!=1){
            chatBubbleLayout.findViewById<View>(R.id.iv_room_official).visibility = View.GONE
        }else{
            chatBubbleLayout.findViewById<View>(R.id.iv_room_official).visibility = View.VISIBLE
        }
        // Content is parsed as HTML, so markup in the log text is rendered as styled text rather
        // than shown literally.
        chatBubbleLayout.setText(Html.fromHtml(item.content))

        // Debouncing drops rapid repeat taps, so one quick double tap opens the user card only
        // once.
        ClickUtils.applySingleDebouncing(helder.itemView) {
            DialogUtils.showUserCard(userBean.user_id)
            val activity: Activity? = context.findActivity()
            activity?.let { KeyboardUtils.hideSoftInput(it) }

        }
    }

    fun clearSomeData() {
        // With 250 entries the list is replaced by the last 150; with 200 or fewer nothing
        // changes.
        if (data.size > 200) {
            //清除0-99条数据
            setNewInstance(data.subList(100, data.size).toMutableList())
        }
    }


}

/**
 * 沿 ContextWrapper 链向上查找所在的 Activity
 */
private fun Context.findActivity(): Activity? {
    var context: Context = this
    // Each step moves to baseContext until an Activity is found; if the chain ends at a
    // non-wrapper context, the result is null and the keyboard is left alone.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
