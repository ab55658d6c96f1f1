/*
 * Shows a local profile-card notification in the conversation: avatar, signature, optional intro
 * voice and a photo strip. The card's data comes from parsing the message's desc JSON into a
 * SimpleUserInfo. Tapping the avatar routes to that user's personal page. Tapping a photo opens an
 * image preview at that index with all photo URLs. Each bind builds a fresh image adapter and
 * click handlers from the parsed info.
 */
package cn.lornenor.news.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.bean.UserCardLocalMessage
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.news.R
import cn.lornenor.base.bean.ImageItem
import cn.lornenor.news.adapter.UserCardImageAdapter
import cn.lornenor.news.widget.ChatUserCardVoiceView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.imageview.ShapeableImageView

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class UserCardLocalMessageProvider: BaseNotificationMessageItemProvider<UserCardLocalMessage>() {
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_item_user_card_local_message, parent, false)
        return ViewHolder(parent.context, view)
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: UserCardLocalMessage?,
        message: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        // As a notification item, the time row is hidden and the content area forced visible on
        // every bind.
        parentHolder.setVisible(io.rong.imkit.R.id.rc_time, false)
        parentHolder.setVisible(io.rong.imkit.R.id.rc_content, true)
        // With an empty desc, info stays null and every field below falls back to empty text, no
        // voice and no images.
        var info: SimpleUserInfo? = null
        if (!content?.desc.isNullOrEmpty()) {
            info = GsonUtils.fromJson(content?.desc, SimpleUserInfo::class.java)
        }
        ImageLoader.loadHead(
            holder.context,
            holder.getView<ImageView>(R.id.iv_avatar),
            info?.head_picture ?: ""
        )
        holder.setText(R.id.tv_sign, info?.signature ?: "")
        // The voice row needs both a non-empty URL and a non-null duration.
        holder.setVisible(
            R.id.ll_voice,
            !info?.intro_voice.isNullOrEmpty() && info?.intro_voice_time != null
        )
        // The voice view receives the URL even when hidden, with the duration defaulting to 0.
        holder.getView<ChatUserCardVoiceView>(R.id.ll_voice).setVoiceUrl(info?.intro_voice, info?.intro_voice_time ?: 0)
        // A new adapter per bind keeps a recycled holder from showing the previous card's photos.
        val adapter = UserCardImageAdapter()
        holder.getView<RecyclerView>(R.id.recycle_view).adapter = adapter
        adapter.setNewInstance((info?.user_images ?: arrayListOf()) as MutableList<ImageItem>)
        // The route receives info's user_id, which is null when desc was empty.
        holder.getView<ShapeableImageView>(R.id.iv_avatar).setOnClickListener {
            RouteUtils.route2PersonalPage(info?.user_id)
        }
        // URLs are collected at tap time, and null items become "". This keeps indices aligned
        // with position: images [a, null, c] give ["a", "", "c"], so tapping index 2 previews c.
        adapter.setOnItemClickListener{ adapter, view, position ->
            val imageUrl = arrayListOf<String>()
            info?.user_images?.forEach {
                imageUrl.add(it?.url ?: "")
            }
            ARouter.getInstance().build("/moduleDynamic/ImagePreviewActivity")
                .withInt("position", position)
                .withStringArrayList("imageUrls", imageUrl)
                .navigation()
        }
    }

    override fun isMessageViewType(content: MessageContent): Boolean {
        return content is UserCardLocalMessage
    }

    override fun getSummarySpannable(context: Context?, content: UserCardLocalMessage?): Spannable? {
        // The summary is fixed text regardless of the card's contents.
        return SpannableString("资料卡")
    }
}
