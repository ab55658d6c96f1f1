/*
 * Wraps the RongCloud IM SDK for one-to-one chats: it caches user info, puts target ids into the
 * "user_" form, and either sends or locally inserts text, image, transfer and user-card messages.
 * Text and image sends pass through handleBeforeSend, which attaches the current user's info with
 * signature fields merged into its extra JSON. Text messages reuse the sign and timestamp from a
 * SendTxtResp, while images are signed locally by getMsgSign. Transfer and card messages are only
 * written to the local store as already sent.
 */
package cn.lornenor.news

import android.net.Uri
import cn.lornenor.base.BuildConfig
import cn.lornenor.base.bean.SendTxtResp
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.bean.TransferCoinMessage
import cn.lornenor.base.bean.TransferProfitMessage
import cn.lornenor.base.bean.UserCardLocalMessage
import cn.lornenor.base.db.RcUserInfoExtra
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.Md5Utils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import io.rong.imkit.IMCenter
import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imkit.picture.config.PictureMimeType
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.GIFMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToLong

object IMMCenter {

    /**
     * 刷新用户信息
     */
    fun refreshUserInfoCache(simpleUserInfo: SimpleUserInfo?) {
        if (null == simpleUserInfo) return
        // The display name is the remarks when they are non-empty and the nickname otherwise; a
        // null head picture is parsed from an empty string.
        val userInfo = UserInfo(
            String.format("user_%s", simpleUserInfo.user_id),
            if (simpleUserInfo.remarks.isNullOrEmpty()) simpleUserInfo.nickname else simpleUserInfo.remarks,
            Uri.parse(simpleUserInfo.head_picture ?: ""))
        // The record bundles the prefixed id, the logged-in user's chat bubble and the full user
        // JSON. The same record goes into UserInfo.extra and into IMManager, so both caches hold
        // matching data.
        val rcUserInfoExtraDao = RcUserInfoExtra(String.format("user_%s", simpleUserInfo.user_id),
            AppConfig.getUser()?.chatBubble, GsonUtils.toJson(simpleUserInfo));
        userInfo.extra = GsonUtils.toJson(rcUserInfoExtraDao)
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
        IMManager.addUser(rcUserInfoExtraDao)
    }

    fun getUserInfoCache(targetId: String): UserInfo? {
        // The id is normalised first, so "42" and "user_42" look up the same cache entry.
        return RongUserInfoManager.getInstance().getUserInfo(getTargetId(targetId))
    }

    /**
     * 发送之前进行处理
     */
    fun handleBeforeSend(message: Message, map: HashMap<String, String>) {
        message.content?.let {
            // Only messages without user info are changed; a message that already carries info
            // keeps it, and the map is not applied.
            if (it.userInfo == null) {
                val userInfo: UserInfo? = RongUserInfoManager.getInstance().getCurrentUserInfo()
                userInfo?.let { info ->
                    val hashMap: HashMap<String, String> =
                        GsonUtils.fromJson(
                            info.extra,
                            object : TypeToken<HashMap<String, String>?>() {}.type
                        )
                    // Entries in map replace same-named keys in the current user's extra, such as
                    // an older msg_sign or timestamp.
                    hashMap.putAll(map)
                    info.extra = GsonUtils.toJson(hashMap)
                    it.userInfo = info
                }
            }
        }
    }

    /**
     * 单聊 targetId 带上 user_
     */
    fun getTargetId(targetId: String?): String {
        // The prefix is added only when it is missing: "42" becomes "user_42", and "user_42" stays
        // as it is.
        return if (targetId?.startsWith("user_") == true) (targetId
            ?: "") else "user_$targetId"
    }

    fun sendTextMessage(targetId: String?, content: SendTxtResp?) {
        val textMessage = TextMessage.obtain(content?.message)
        if (DestructManager.isActive()) {
            // A missing message counts as length 0.
            val length: Int = content?.message?.length ?: 0
            // The time is 10 for up to 20 characters, then half a unit for each extra character,
            // rounded. For example, 25 characters give 12.5, which rounds to 13, and 30 characters
            // give 15.
            val desTime =
                if (length <= 20) 10L else (10 + 0.5 * (length - 20)).roundToLong()// 销毁时间
            textMessage.isDestruct = true
            textMessage.destructTime = desTime
        }
        val message = Message.obtain(
            getTargetId(targetId),
            Conversation.ConversationType.PRIVATE, textMessage
        )
        // The signature comes from the server's SendTxtResp instead of being computed locally.
        handleBeforeSend(message, getMsgTextSign(content, targetId))
        IMCenter.getInstance()
            .sendMessage(
                message,
                if (DestructManager.isActive()) "[阅后即焚]" else null,
                null, null
            )
    }

    fun sendMediaImageMessage(targetId: String?, image: LocalMedia?) {
        // A null image or null path returns at once, and an empty path sends nothing.
        val path: String = image?.path ?: return
        if (path.isNotEmpty()) {
            val mimeType: String? = image.mimeType
            val uri = Uri.parse(
                if (path.startsWith("content://") || path.startsWith("file://")) {
                    path
                } else {
                    "file://$path"
                }
            )
            // The GIF type is chosen from the MIME type alone, not from the file extension.
            val content: MessageContent = if (PictureMimeType.isGif(mimeType)) {
                GIFMessage.obtain(uri)
            } else {
                ImageMessage.obtain(uri, false)
            }
            val message = Message.obtain(
                getTargetId(targetId),
                Conversation.ConversationType.PRIVATE,
                content
            )
            // Images are signed locally with empty content, so the signature covers only the ids,
            // timestamp and app key.
            handleBeforeSend(message, getMsgSign("", targetId))
            IMCenter.getInstance()
                .sendMediaMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
                    override fun onAttached(message: Message?) {
                    }

                    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    }

                    override fun onSuccess(message: Message?) {
                    }

                    override fun onProgress(message: Message?, progress: Int) {
                    }

                    override fun onCanceled(message: Message?) {
                    }

                })
        }
    }

    /**
     * 返回消息验签
     */
    fun getMsgTextSign(content: SendTxtResp?, targetId: String?): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["msg_sign"] = content?.msg_sign.toString()
        hashMap["timestamp"] = content?.timestamp.toString()
        return hashMap
    }

    /**
     * 验签
     * @param content 参与签名的内容（可以传空字符串）
     */
    fun getMsgSign(content: String?, targetId: String?): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // The timestamp is in whole seconds.
        val timestamp = System.currentTimeMillis() / 1000
        // The parts are joined with no separator in this order: sender id, target id, content,
        // timestamp, app key. Both ids are prefixed first, and the hex digest is lowercased.
        val msg_sign = Md5Utils.getStringMD5(
            getTargetId(AppConfig.getUserId()) + getTargetId(targetId) + content + timestamp + BuildConfig.RONG_APP_KEY
        ).lowercase(
            Locale.getDefault()
        )
        hashMap["msg_sign"] = msg_sign
        hashMap["timestamp"] = timestamp.toString()
        return hashMap
    }


    fun sendTransCoinMessage(targetId: String?, coin: String?, intro: String?) {
        // The coin string is parsed as an Int, with null treated as "0"; a non-numeric string
        // throws NumberFormatException.
        val message = TransferCoinMessage(intro ?: "", 6200, (coin ?: "0").toInt())
        // The message is stored locally with SENT status and never passes through sendMessage, so
        // it exists only in this device's conversation.
        IMCenter.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            getTargetId(targetId),
            Message.SentStatus.SENT,
            message,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }

            }
        )
    }

    fun sendTransProfitMessage(targetId: String?, coin: String?, intro: String?) {
        // The flow is the same as sendTransCoinMessage, but a TransferProfitMessage is stored.
        val message = TransferProfitMessage(intro ?: "", 6202, (coin ?: "0").toInt())
        IMCenter.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            getTargetId(targetId),
            Message.SentStatus.SENT,
            message,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }

            }
        )
    }

    /**
     * 插入自定义UI的消息
     */
    fun insertUserCardMessage(simpleUserInfo: SimpleUserInfo?, onSuccess: (()->Unit)? = null) {
        if (null == simpleUserInfo) return
        // The card holds the whole user JSON, and it is placed in the conversation with the carded
        // user.
        val message = UserCardLocalMessage(GsonUtils.toJson(simpleUserInfo), 6201)
        IMCenter.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            getTargetId(simpleUserInfo.user_id),
            Message.SentStatus.SENT,
            message,
            1,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }

            }
        )
        // The callback runs as soon as the insert is requested, regardless of the SDK result
        // above.
        onSuccess?.invoke()
    }


    fun deleteMessage(message: Message) { //调用 SDK 接口删除
        // The message is deleted by its local messageId, and the outcome is ignored.
        RongIMClient.getInstance().deleteMessages(
            intArrayOf(message.messageId),
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(bool: Boolean?) {}
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
    }

}
