package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

/** Stand-in for the IM SDK (io.rong.*, not served): the kit's row for a voice file message: its length; a tap plays it. */
public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage message,
            UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        holder.setText(R.id.rc_text, message.getDuration() + "\"");
    }

    /** Plays the recording, or stops it when it is the one playing. */
    @Override
    public boolean onItemClick(ViewHolder holder, HQVoiceMessage message, UiMessage uiMessage, int position,
            List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Uri uri = message.getMediaUrl() != null ? message.getMediaUrl() : message.getLocalPath();
        AudioPlayManager player = AudioPlayManager.getInstance();
        if (player.isPlaying() && uri != null && uri.equals(player.getPlayingUri())) {
            player.stopPlay();
        } else if (uri != null) {
            player.startPlay(holder.getContext(), uri);
        }
        return true;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage message) {
        return new SpannableString(context.getString(R.string.rc_conversation_summary_content_voice));
    }
}
