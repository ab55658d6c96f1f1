/*
 * Recognises and decodes custom group-chat payloads carried inside Rong IM text messages. Each
 * kind is tagged by an integer "type" field in the TextMessage extra JSON, and that field is
 * matched against the constants below. getGroupMessageType checks the tag against a wanted
 * constant. The getGroup...Extra methods then deserialise the same extra string with Gson into the
 * matching bean, returning null when the extra is empty or cannot be parsed. The parsers do not
 * check the type themselves, so callers test it first. isShowSystemNoticeMessageExtra combines
 * both steps with the current user id to decide whether a message should be shown.
 */
package cn.lornenor.base.bean

import android.text.TextUtils
import cn.lornenor.base.utils.AppConfig
import com.blankj.utilcode.util.GsonUtils
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.json.JSONObject

object GroupChatMessageParse {
    //文本
    const val GROUP_MESSAGE_TEXT = 8040

    //@用户消息
    const val GROUP_MESSAGE_AT = 8041

    //图片
    const val GROUP_MESSAGE_IMAGE = 8042

    //语音
    const val GROUP_MESSAGE_VOICE = 8043

    //视频
    const val GROUP_MESSAGE_VIDEO = 8044

    //公屏 公告
    const val GROUP_MESSAGE_NOTICE = 8045

    //位置
    const val GROUP_MESSAGE_LOCATION = 8046

    //礼物
    const val GROUP_MESSAGE_GIFT = 8047

    //分享房间
    const val GROUP_MESSAGE_SHARE_ROOM = 8048

    //分享派对
    const val GROUP_MESSAGE_SHARE_PARTY = 8049

    //系统通知
    const val GROUP_MESSAGE_SYSTEM_NOTICE = 8050

    //交换名片
    const val GROUP_MESSAGE_NAME_CARD = 8051


    //进入群聊
    const val GROUP_MESSAGE_ENTER_GROUP = 8060

    //退出群聊
    const val GROUP_MESSAGE_QUIT_GROUP = 8061

    //踢出群聊
    const val GROUP_MESSAGE_KICK_OUT = 8062

    //解散群聊
    const val GROUP_MESSAGE_DISSOLVE = 8063

    //全员禁言
    const val GROUP_MESSAGE_ALL_BANNED = 8064

    //全员解除禁言
    const val GROUP_MESSAGE_ALL_LIFT_BANNED = 8065

    //成员禁言
    const val GROUP_MESSAGE_MEMBER_BANNED = 8066

    //成员解除禁言
    const val GROUP_MESSAGE_MEMBER_LIFT_BANNED = 8067

    //添加管理
    const val GROUP_MESSAGE_ADD_MANAGER = 8068

    //移除管理员
    const val GROUP_MESSAGE_REMOVE_MANAGER = 8069

    //群组信息变化
    const val GROUP_MESSAGE_GROUP_UPDATE = 8070


    //匹配好友
    const val PRIVATE_MESSAGE_FAST_MATCH = 8080

    /**
     * Returns true only when the content is a non-destruct TextMessage whose extra JSON holds an
     * integer "type" equal to messageType. Null content, any other content class, an empty extra,
     * a missing key or bad JSON all give false.
     */
    @JvmStatic
    fun getGroupMessageType(messageContent: MessageContent?, messageType: Int): Boolean {
        if (messageContent == null) {
            return false
        }
        if (messageContent is TextMessage) {
            // Self-destructing text messages are never treated as group custom messages, whatever
            // their extra holds.
            if (messageContent.isDestruct) {
                return false
            }
            val extra = messageContent.extra
            if (TextUtils.isEmpty(extra)) {
                return false
            }
            var type: Int
            try {
                // The cast needs the JSON value to be an Int. A "type" given as a string such as
                // "8040", or as 8040.0, throws ClassCastException, which is caught and yields
                // false. Example: extra {"type":8047} with messageType 8047 returns true.
                type = JSONObject(extra).get("type") as Int
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return type == messageType
        }
        return false
    }

    /**
     * Deserialises the extra JSON of a possibly null TextMessage into GroupTextMessageExtra. A
     * null message or an empty extra returns null without parsing, and a Gson failure is printed
     * and also yields null. The other getGroup...Extra methods below follow this same pattern for
     * their own bean types.
     */
    fun getGroupTextMessageExtra(textMessage: TextMessage?): GroupTextMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupTextMessageExtra: GroupTextMessageExtra? = null
        try {
            groupTextMessageExtra = GsonUtils.fromJson(extra, GroupTextMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupTextMessageExtra
    }

    fun getGroupAtTextMessageExtra(textMessage: TextMessage?): GroupAtTextMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupTextMessageExtra: GroupAtTextMessageExtra? = null
        try {
            groupTextMessageExtra = GsonUtils.fromJson(extra, GroupAtTextMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupTextMessageExtra
    }

    /**
     * Unlike its siblings, this method takes a non-null TextMessage, so Kotlin callers must
     * null-check before calling it.
     */
    fun getGroupMediaMessageExtra(textMessage: TextMessage): GroupMediaMessageExtra? {
        val extra = textMessage.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupTextMessageExtra: GroupMediaMessageExtra? = null
        try {
            groupTextMessageExtra = GsonUtils.fromJson(extra, GroupMediaMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupTextMessageExtra
    }

    fun getGroupGiftMessageExtra(textMessage: TextMessage?): GroupGiftMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupGiftMessageExtra: GroupGiftMessageExtra? = null
        try {
            groupGiftMessageExtra = GsonUtils.fromJson(extra, GroupGiftMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupGiftMessageExtra
    }

    fun getGroupNoticeMessageExtra(textMessage: TextMessage?): GroupNoticeMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupNoticeMessageExtra: GroupNoticeMessageExtra? = null
        try {
            groupNoticeMessageExtra = GsonUtils.fromJson(extra, GroupNoticeMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupNoticeMessageExtra
    }

    fun getGroupLocationMessageExtra(textMessage: TextMessage?): GroupLocationMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupLocationMessageExtra: GroupLocationMessageExtra? = null
        try {
            groupLocationMessageExtra =
                GsonUtils.fromJson(extra, GroupLocationMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupLocationMessageExtra
    }

    fun getGroupShareRoomMessageExtra(textMessage: TextMessage?): GroupShareRoomMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupLocationMessageExtra: GroupShareRoomMessageExtra? = null
        try {
            groupLocationMessageExtra =
                GsonUtils.fromJson(extra, GroupShareRoomMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupLocationMessageExtra
    }

    fun getGroupSharePartyMessageExtra(textMessage: TextMessage?): GroupSharePartyMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupLocationMessageExtra: GroupSharePartyMessageExtra? = null
        try {
            groupLocationMessageExtra =
                GsonUtils.fromJson(extra, GroupSharePartyMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupLocationMessageExtra
    }

    @JvmStatic
    fun getGroupNameCardMessageExtra(textMessage: TextMessage?): GroupNameCardMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupLocationMessageExtra: GroupNameCardMessageExtra? = null
        try {
            groupLocationMessageExtra =
                GsonUtils.fromJson(extra, GroupNameCardMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupLocationMessageExtra
    }


    fun getGroupSystemNoticeMessageExtra(textMessage: TextMessage?): GroupSystemNoticeMessageExtra? {
        val extra = textMessage?.extra
        if (TextUtils.isEmpty(extra)) {
            return null
        }
        var groupLocationMessageExtra: GroupSystemNoticeMessageExtra? = null
        try {
            groupLocationMessageExtra =
                GsonUtils.fromJson(extra, GroupSystemNoticeMessageExtra::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupLocationMessageExtra
    }

    /**
     * Returns false for null content and for a system-notice message whose target_users contains
     * AppConfig.getUserId(). Every other message returns true, including a notice whose extra
     * fails to parse.
     */
    fun isShowSystemNoticeMessageExtra(message:Message):Boolean{
        if(message.content == null){
            return false
        }

        if (getGroupMessageType(message.content, GROUP_MESSAGE_SYSTEM_NOTICE)) {
            // The cast holds because getGroupMessageType returns true only for TextMessage. The
            // return inside forEachIndexed is non-local, so it leaves the whole method at the
            // first id equal (==) to the current user. For example, in a list of three ids whose
            // second matches, the loop stops at index 1 and the method returns false.
            getGroupSystemNoticeMessageExtra(message.content as TextMessage)?.message?.target_users?.forEachIndexed { index, userId ->
                    if(userId == AppConfig.getUserId()){
                        return false
                    }
            }
        }
        return true
    }

}
