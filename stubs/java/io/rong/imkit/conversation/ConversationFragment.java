package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the kit's message list of one conversation, each message
 * drawn by its item provider ({@link ConversationConfig}). The conversation is the hosting activity's
 * "targetId" and "ConversationType" (a type name, e.g. "private") extras. The list follows the conversation as
 * messages come and go; while it is shown, the conversation's unread count is cleared and, where read receipts
 * are on, the other side is told what was read.
 */
public class ConversationFragment extends Fragment {
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    protected String mTargetId;
    private final List<UiMessage> messages = new ArrayList<>();
    private final Map<Integer, UiMessage> uiMessages = new HashMap<>();
    private RecyclerView list;

    private final RongIMClient.StoreListener storeListener = new RongIMClient.StoreListener() {
        @Override
        public void onChanged(Conversation.ConversationType type, String targetId) {
            if (type == null || (type == mConversationType && targetId != null && targetId.equals(mTargetId))) {
                reload();
            }
        }
    };

    /**
     * Clicks and long presses on message views do nothing in this stub; in the kit a long press on
     * a message opens a menu of actions on it.
     */
    private final IViewProviderListener<UiMessage> providerListener = new IViewProviderListener<UiMessage>() {
        @Override
        public void onViewClick(int clickType, UiMessage data) {
        }

        @Override
        public boolean onViewLongClick(int clickType, UiMessage data) {
            return false;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        mTargetId = intent.getStringExtra("targetId");
        String typeName = intent.getStringExtra("ConversationType");
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equalsIgnoreCase(typeName)) {
                mConversationType = type;
            }
        }
        // This stub's view is only the message list; the kit's conversation fragment also holds
        // its input bar and panels below the list.
        list = new RecyclerView(inflater.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new MessageAdapter());
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.getInstance().addStoreListener(storeListener);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreListener(storeListener);
        list = null;
        super.onDestroyView();
    }

    /** True when the fragment handled the back press (the kit's list has nothing to close). */
    public boolean onBackPressed() {
        return false;
    }

    private void markRead() {
        if (mTargetId == null) {
            return;
        }
        RongIMClient client = RongIMClient.getInstance();
        client.clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        if (RongConfigCenter.conversationConfig().isShowReadReceipt(mConversationType)) {
            client.sendReadReceiptMessage(mConversationType, mTargetId, System.currentTimeMillis());
        }
    }

    private void reload() {
        if (list == null || mTargetId == null) {
            return;
        }
        // This stub loads the whole history in one call (count Integer.MAX_VALUE), while the kit
        // loads a page of messages at a time and fetches older ones as the user scrolls up.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> latestFirst) {
                        List<UiMessage> fresh = new ArrayList<>();
                        for (int i = latestFirst.size() - 1; i >= 0; i--) {
                            Message message = latestFirst.get(i);
                            UiMessage uiMessage = uiMessages.get(message.getMessageId());
                            if (uiMessage == null) {
                                uiMessage = new UiMessage(message);
                                uiMessages.put(message.getMessageId(), uiMessage);
                            }
                            fresh.add(uiMessage);
                        }
                        show(fresh);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        show(new ArrayList<UiMessage>());
                    }
                });
    }

    /** Swaps the rows in on the next frame, so that a change never lands in the middle of a layout pass. */
    private void show(final List<UiMessage> fresh) {
        final RecyclerView view = list;
        if (view == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                messages.clear();
                messages.addAll(fresh);
                RecyclerView.Adapter<?> adapter = view.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    view.scrollToPosition(Math.max(0, messages.size() - 1));
                }
                if (isResumed()) {
                    markRead();
                }
            }
        });
    }

    /** View types are positions in the provider list; a message no provider shows takes an empty row. */
    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            ConversationConfig config = RongConfigCenter.conversationConfig();
            return config.getMessageListProvider().indexOf(
                    config.getMessageProvider(messages.get(position).getMessage().getContent()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < 0) {
                return new ViewHolder(parent.getContext(), new View(parent.getContext()));
            }
            return RongConfigCenter.conversationConfig().getMessageListProvider().get(viewType)
                    .onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType >= 0) {
                BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig().getMessageListProvider().get(viewType);
                provider.bindViewHolder(holder, messages.get(position), position, messages, providerListener);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
