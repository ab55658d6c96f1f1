/*
 * Renders a game card chat message: it inflates a fixed row layout, then on each bind parses the
 * message's desc JSON into GameCardMessageContent and shows its category image and an optional
 * voice intro. The init block sets display flags on the inherited mConfig. These rows draw without
 * the shared content bubble and without the sender's name in the summary, while read state stays
 * on. The conversation list matches these messages through isMessageViewType and summarizes every
 * one with the same fixed label.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.lornenor.base.bean.GameCardMessage
import cn.lornenor.base.bean.GameCardMessageContent
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R
import cn.lornenor.news.widget.GameMessageVoiceView

import com.blankj.utilcode.util.GsonUtils

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class GameCardMessageProvider : MyPrivateBaseMessageItemProvider<GameCardMessage>() {

    init {
        mConfig.showContentBubble = false
        mConfig.showSummaryWithName = false
        mConfig.showReadState = true
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rc_item_game_card_message, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: GameCardMessage?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        AppLog.d("GameCardMessageProvider","GameCardMessageProvider="+t?.desc)
        var bean: GameCardMessageContent? = null

        // A desc that Gson cannot parse is caught and leaves bean null instead of throwing. The
        // image then falls back to an empty URL and the voice view is hidden.
        bean = try {
            GsonUtils.fromJson(t?.desc, GameCardMessageContent::class.java)
        } catch (e: Exception) {
            null
        }
        ImageLoader.loadImage(
            holder?.context,
            holder?.getView<ImageView>(R.id.iv_game),
            bean?.cate_img ?: ""
        )

        val isSendMessage = Message.MessageDirection.SEND == message?.message?.messageDirection
        val voiceView: GameMessageVoiceView? = holder?.getView(R.id.game_voice_view)
        // Visibility is set on every bind: GONE when intro_voice is null or empty, VISIBLE
        // otherwise. A recycled row therefore never keeps an earlier message's visibility.
        voiceView?.visibility =
            if (bean?.intro_voice.isNullOrEmpty()) View.GONE else View.VISIBLE
        // setVoiceUrl is called even when the view is hidden. It then gets an empty URL and a
        // duration of 0 as defaults.
        holder?.getView<GameMessageVoiceView>(R.id.game_voice_view)
            ?.setVoiceUrl(bean?.intro_voice ?: "", bean?.intro_voice_time ?: 0)

    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GameCardMessage
    }

    override fun getSummarySpannable(context: Context?, t: GameCardMessage?): Spannable {
        return SpannableString("游戏卡片")
    }

    /**
     * Clicks on the card are not handled here; the method returns false for every item.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: GameCardMessage?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {

        return false
    }
}
