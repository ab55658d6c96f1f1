package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): shows one kind of message in the kit's message list and
 * in the conversation list's summary. The kit puts the provider's content view into its row frame
 * ({@code R.layout.rc_item_message}: time {@code rc_time}, row {@code ll_content}, content area
 * {@code rc_content}, read state {@code rc_read_receipt}) and binds both; a tap on the content goes to
 * {@link #onItemClick}.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    /** A time label is shown above a message sent more than this after the one before. */
    private static final long TIME_GAP = 3 * 60 * 1000;
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
            UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
            List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    /** The conversation list's summary of the conversation's latest message. */
    @SuppressWarnings("unchecked")
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        return getSummarySpannable(context, (T) conversation.getLatestMessage());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        ViewGroup contentArea = row.findViewById(R.id.rc_content);
        ViewHolder contentHolder = onCreateMessageContentViewHolder(contentArea, viewType);
        contentArea.addView(contentHolder.getConvertView());
        row.setTag(R.id.rc_content, contentHolder);
        return new ViewHolder(parent.getContext(), row);
    }

    /**
     * This stub binds no sender portrait or name and sets no long-press handler, unlike the kit,
     * whose row shows the sender's portrait and passes long presses on the content to the
     * provider.
     */
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, final UiMessage uiMessage, final int position,
            final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        Message message = uiMessage.getMessage();
        final T content = (T) message.getContent();
        final ViewHolder contentHolder = (ViewHolder) holder.getConvertView().getTag(R.id.rc_content);
        long sentTime = message.getSentTime();
        holder.setVisible(R.id.rc_time,
                position == 0 || sentTime - list.get(position - 1).getMessage().getSentTime() > TIME_GAP);
        holder.setText(R.id.rc_time, RongDateUtils.getConversationFormatDate(sentTime, holder.getContext()));
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        LinearLayout row = holder.getView(R.id.ll_content);
        row.setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        View contentArea = holder.getView(R.id.rc_content);
        if (mConfig.showContentBubble) {
            contentArea.setBackgroundResource(sent ? R.color.rc_bubble_send : R.color.rc_bubble_receive);
        } else {
            contentArea.setBackground(null);
        }
        holder.setVisible(R.id.rc_read_receipt, mConfig.showReadState && sent
                && RongConfigCenter.conversationConfig().isShowReadReceipt(message.getConversationType()));
        holder.setText(R.id.rc_read_receipt, holder.getContext().getString(
                message.getSentStatus() == Message.SentStatus.READ ? R.string.rc_read_receipt_read : R.string.rc_read_receipt_unread));
        contentHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(contentHolder, content, uiMessage, position, list, listener);
            }
        });
        bindMessageContentViewHolder(contentHolder, holder, content, uiMessage, position, list, listener);
    }
}
