package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): a conversation as the kit's conversation list shows it:
 * the conversation ({@code mCore}, titled from the user info cache when the target is cached) and the summary
 * of its latest message ({@code mConversationContent}, from that message's item provider).
 */
public class BaseUiConversation {
    public Conversation mCore;
    public SpannableStringBuilder mConversationContent = new SpannableStringBuilder();

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (userInfo != null) {
            if (userInfo.getName() != null) {
                mCore.setConversationTitle(userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                mCore.setPortraitUrl(userInfo.getPortraitUri().toString());
            }
        }
        if (conversation.getLatestMessage() != null) {
            BaseMessageItemProvider<?> provider =
                    RongConfigCenter.conversationConfig().getMessageProvider(conversation.getLatestMessage());
            Spannable summary = provider == null ? null : provider.getSummarySpannable(context, conversation);
            if (summary != null) {
                mConversationContent.append(summary);
            }
        }
    }
}
