package cn.lornenor.news.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.db.RcUserInfoExtra
import cn.lornenor.base.dialog.DeleteBottomDialog
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.news.IMMCenter
import cn.lornenor.news.IMManager
import cn.lornenor.news.R

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RongDateUtils

class MessageListAdapter :
    BaseQuickAdapter<BaseUiConversation, BaseViewHolder>(R.layout.layout_item_conversation_list) {
    /**
     * Portrait load size, computed once per adapter and used for both width and height.
     */
    private val size = ResourceUtil.getDimen(54f)

    /**
     * 消息用户信息的补齐
     */
    private fun setNotFullUserData(holder: BaseViewHolder, uiConversation: BaseUiConversation) {
        // Every bind of a row without user info posts it again, so a bus listener can fetch the
        // missing data. Until then the IM core's portrait and title are shown.
        LiveEventBus.get("live_bus_refresh_message_user", BaseUiConversation::class.java)
            .post(uiConversation)
        ImageLoader.loadHead(
            context,
            holder.getView(R.id.rc_portrait),
            uiConversation.mCore.portraitUrl,
            size,
            size
        )
        //标题仍是 user_ 开头的 ID 时不显示
        holder.setText(
            R.id.rc_conversation_title,
            if (uiConversation.mCore.conversationTitle.startsWith("user_")) "" else uiConversation.mCore.conversationTitle
        )

    }

    /**
     * 完整数据
     */
    @SuppressLint("SetTextI18n")
    private fun setFullUserData(holder: BaseViewHolder, simpleUserInfo: SimpleUserInfo) {
        holder.setText(R.id.rc_conversation_title, simpleUserInfo.nickname ?: "")
        ImageLoader.loadHead(
            context,
            holder.getView(R.id.rc_portrait),
            simpleUserInfo.head_picture,
            size,
            size
        )
        // sex is a String here: "1" is male with a blue age colour, anything else is female with a
        // pink one.
        if (simpleUserInfo.sex == "1") {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_man)
            holder.getView<View>(R.id.ll_sex).isSelected = false
            holder.setTextColor(R.id.tv_age, Color.parseColor("#00C5FF"))
        } else {
            holder.setImageResource(R.id.iv_sex, cn.lornenor.base.R.mipmap.icon_sex_woman)
            holder.getView<View>(R.id.ll_sex).isSelected = true
            holder.setTextColor(R.id.tv_age,Color.parseColor("#FF6AD5"))
        }
        // Age is set unconditionally, unlike in the friend list adapters.
        holder.setText(R.id.tv_age, simpleUserInfo.age)

    }

    /**
     * Lookup order is the cached user info's extra JSON, then IMManager.getUser when that is
     * empty, then its userExtra JSON. Any exception or empty userExtra returns null, which selects
     * the placeholder path.
     */
    private fun getSimpleUserInfo(uiConversation: BaseUiConversation): SimpleUserInfo? {
        var simpleUserInfo: SimpleUserInfo? = null
        var rcUserInfoExtra: RcUserInfoExtra? = null
        val userInfoCache = IMMCenter.getUserInfoCache(uiConversation.mCore.targetId)
        AppLog.d("BaseUiConversation", GsonUtils.toJson(userInfoCache))
        try {
            rcUserInfoExtra = if (userInfoCache?.extra.isNullOrEmpty()) {
                IMManager.getUser(uiConversation.mCore.targetId)
            } else {
                GsonUtils.fromJson(userInfoCache?.extra, RcUserInfoExtra::class.java)
            }
            simpleUserInfo = if (rcUserInfoExtra?.userExtra.isNullOrEmpty()) {
                null
            } else {
                GsonUtils.fromJson(rcUserInfoExtra?.userExtra, SimpleUserInfo::class.java)
            }
        } catch (_: Exception) {
        }
        return simpleUserInfo
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BaseUiConversation) {
        val simpleUserInfo = getSimpleUserInfo(item)
        if (simpleUserInfo == null) {
            setNotFullUserData(holder, item)
        } else {
            setFullUserData(holder, simpleUserInfo)
        }
        val rcContent = holder.getView<TextView>(R.id.rc_content)
        //这里在每个 item 更新界面
        rcContent.setText(item.mConversationContent, TextView.BufferType.SPANNABLE)
        // The badge is hidden at 0 and capped in text, e.g. 150 shows "99+".
        val count = item.mCore.unreadMessageCount
        holder.setVisible(R.id.rc_unread_count, count > 0)
        holder.setText(
            R.id.rc_unread_count,
            if (count > 99) "99+" else count.toString()
        )
        holder.setText(R.id.rc_conversation_date, getLatestTime(item))
        // Listeners are set on every bind so they capture this row's item and resolved user info.
        holder.getView<View>(R.id.cl_conversation_item).setOnClickListener { view ->
            if (item.mCore != null) {
                // The nickname is empty when user info could not be resolved.
                RouteUtils.route2PrivateChat(item.mCore.targetId, simpleUserInfo?.nickname ?: "")
            }
        }
        holder.getView<View>(R.id.rc_portrait).setOnClickListener { view ->
            if (item.mCore != null) {
                // The IM target id carries a "user_" prefix; removing it gives the profile id,
                // e.g. "user_123" → "123".
                RouteUtils.route2PersonalPage(
                    item.mCore.targetId.replace(
                        "user_",
                        ""
                    )
                )
            }
        }
        holder.getView<View>(R.id.cl_conversation_item)
            .setOnLongClickListener { view ->
                if (OnClickUtils.isFastDoubleClick()) {
                    return@setOnLongClickListener false
                }
                // The dialog callback only posts the conversation; a bus listener does the actual
                // deletion.
                DeleteBottomDialog(context) {
                    LiveEventBus.get(
                        "live_bus_delete_user_chat", BaseUiConversation::class.java
                    ).post(item)
                }.show()
                return@setOnLongClickListener true
            }
    }

    private fun getLatestTime(uiConversation: BaseUiConversation): String {
        // The date shown is the core's sentTime, formatted by RongDateUtils.
        return RongDateUtils.getConversationFormatDate(uiConversation.mCore.sentTime, context)
    }
}
