/*
 * Wraps a chat text message as a list item so an adapter can lay out the user's own messages and
 * other people's differently. The constructor parses the message's extra JSON, getUserId reads the
 * sender from that result, and getItemType compares it with the signed-in user.
 */
package cn.lornenor.base.bean;

import android.text.TextUtils;

import cn.lornenor.base.utils.AppConfig;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicChatLog implements MultiItemEntity {
    public JSONObject extra;
    private String chat_id;//消息id
    private String content;//消息内容
    private TextMessage emMessage;
    private PushExtraBean user;//消息的扩展 用户


    public TopicChatLog(TextMessage message) {
        this.emMessage = message;
        this.content = message.getContent();
        // With an empty extra, both extra and user stay null. A malformed string makes the
        // JSONObject constructor throw first, so the Gson parse is skipped and both stay null as
        // well.
        if (!TextUtils.isEmpty(message.getExtra())) {
            try {
                this.extra = new JSONObject(message.getExtra());
                this.user = GsonUtils.fromJson(message.getExtra(), PushExtraBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public TopicChatLog() {
    }

    public String getUserId() {
        if (user != null) {
            return user.getUser_id();
        } else if (extra != null) {
            try {
                // getString throws when the key is absent, and that is caught and turned into
                // null.
                return extra.getString("user_id");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 1是对方
     * 2是自己
     */
    @Override
    public int getItemType() {
        // With no signed-in user, or with an unknown sender, the item is laid out as the other
        // party's.
        if (AppConfig.getUser() != null) {
            String userId = getUserId();
            if (userId != null && userId.equals(AppConfig.getUser().getUser_id())) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getContent() {
        return content;
    }

    public TextMessage getEmMessage() {
        return emMessage;
    }

    public PushExtraBean getUser() {
        return user;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmMessage(TextMessage emMessage) {
        this.emMessage = emMessage;
    }

    public void setUser(PushExtraBean user) {
        this.user = user;
    }
}
