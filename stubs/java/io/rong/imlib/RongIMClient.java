package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the IM client of one signed-in user. {@link #getInstance()}
 * is the app's; a test may make another ({@code new RongIMClient()}) to act as a second user in the same
 * process. It signs in through {@link IMServer} with a token, sends messages there and receives what it hands
 * on, keeps each user's conversations in memory (messages, unread count, latest message; chat room messages
 * are handed on but not kept), and joins chat rooms. Calls are answered before they return; received messages
 * reach the listeners on the main thread (posted there when the server is called from another thread).
 */
public class RongIMClient {
    private static RongIMClient instance;
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();

    static {
        List<Class<? extends MessageContent>> builtIn = new ArrayList<>();
        builtIn.add(TextMessage.class);
        builtIn.add(ImageMessage.class);
        builtIn.add(GIFMessage.class);
        builtIn.add(VoiceMessage.class);
        builtIn.add(HQVoiceMessage.class);
        builtIn.add(CommandMessage.class);
        registerMessageType(builtIn);
    }

    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String userId;
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<StoreListener> storeListeners = new CopyOnWriteArrayList<>();
    private volatile ReceiveFilter receiveFilter;
    /** Each user's conversations, kept across sign-outs like the SDK's per-user database. */
    private final Map<String, Store> stores = new HashMap<>();

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    /** Registers content types by their {@link MessageTag} so that received ones can be decoded. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) {
                throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
            }
            synchronized (messageTypes) {
                messageTypes.put(tag.value(), type);
            }
        }
    }

    /** Signs in with a token the backend issued (see {@link IMServer#registerToken}); timeLimit is not needed here. */
    public void connect(String token, int timeLimit, ConnectCallback callback) {
        // In the SDK, timeLimit is a number of seconds after which connecting gives up, and at
        // zero or below it keeps retrying until it signs in or fails for good; this stub ignores
        // it and signs in at once.
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            }
            return;
        }
        String id = IMServer.login(this, token);
        if (id == null) {
            status = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        userId = id;
        synchronized (stores) {
            if (!stores.containsKey(id)) {
                stores.put(id, new Store());
            }
        }
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        // The SDK reports CONNECTING to the status listeners before CONNECTED; this stub goes
        // straight from the previous status to CONNECTED.
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(id);
        }
        notifyStore(null, null);
        List<IMServer.Envelope> pending = IMServer.takeOffline(id);
        for (int i = 0; i < pending.size(); i++) {
            onReceive(pending.get(i), pending.size() - 1 - i, true);
        }
    }

    public void logout() {
        String id = userId;
        if (id != null) {
            IMServer.logout(this, id);
        }
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        notifyStore(null, null);
    }

    /** Another client signed in as this user. */
    void onKicked() {
        userId = null;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                notifyStore(null, null);
            }
        });
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The signed-in user's IM id, or null. */
    public String getCurrentUserId() {
        return userId;
    }

    boolean isSignedInAs(String id) {
        return id != null && id.equals(userId);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        for (ConnectionStatusListener listener : statusListeners) {
            listener.onChanged(newStatus);
        }
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * The SDK uses pushContent and pushData for the remote push notification sent to a receiver
     * who is offline; this stub has no push and ignores both arguments.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || typeOf(tag.value()) == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        String me = userId;
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        keep(me, message, (tag.flag() & MessageTag.ISPERSISTED) != 0);
        if (callback != null) {
            callback.onAttached(message);
        }
        ErrorCode error = null;
        if (me == null) {
            error = ErrorCode.RC_NET_CHANNEL_INVALID;
        } else if (message.getConversationType() == ConversationType.CHATROOM
                && !IMServer.isInChatRoom(this, message.getTargetId())) {
            error = ErrorCode.NOT_IN_CHATROOM;
        }
        if (error != null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyStore(message.getConversationType(), message.getTargetId());
            if (callback != null) {
                callback.onError(message, error);
            }
            return;
        }
        IMServer.Envelope envelope = IMServer.route(me, message.getConversationType(), message.getTargetId(),
                tag.value(), content.encode());
        message.setUId(envelope.uid);
        message.setSentTime(envelope.sentTime);
        message.setSentStatus(Message.SentStatus.SENT);
        notifyStore(message.getConversationType(), message.getTargetId());
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * Sends a message with a file. The file stays where the sender has it: receivers share this machine, so its
     * URI is the URL they load (set as the media URL when none is set yet).
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
            final IRongCallback.ISendMediaMessageCallback callback) {
        final MessageContent content = message.getContent();
        if (content instanceof MediaMessageContent && ((MediaMessageContent) content).getMediaUrl() == null) {
            ((MediaMessageContent) content).setMediaUrl(((MediaMessageContent) content).getLocalPath());
        }
        // The SDK uploads the file and calls onProgress as the upload goes on; here onProgress
        // comes once, with 100, right after onAttached, and onCanceled is never called.
        sendMessage(message, pushContent, pushData, callback == null ? null : new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                callback.onAttached(m);
                callback.onProgress(m, 100);
            }

            @Override
            public void onSuccess(Message m) {
                callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                callback.onError(m, errorCode);
            }
        });
    }

    /** Keeps a message in the signed-in user's conversation without sending it. */
    public void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
            MessageContent content, long sentTime, ResultCallback<Message> callback) {
        String me = userId;
        if (me == null) {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            }
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        keep(me, message, true);
        notifyStore(type, targetId);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * The SDK sends the typing state to the other user of the conversation; this stub's empty body
     * sends nothing.
     */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType) {
        // The typing state is shown only to a client that listens for it; no client here does.
    }

    /** Tells the other side of a private conversation that its messages up to {@code timestamp} were read. */
    public void sendReadReceiptMessage(ConversationType type, String targetId, long timestamp) {
        String me = userId;
        if (me != null && type == ConversationType.PRIVATE) {
            IMServer.readReceipt(me, targetId, timestamp);
        }
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /** The kit's hook: sees each received message before it is kept; true consumes it. */
    public void setReceiveFilter(ReceiveFilter filter) {
        receiveFilter = filter;
    }

    void onReceive(final IMServer.Envelope envelope, final int left, final boolean offline) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    onReceive(envelope, left, offline);
                }
            });
            return;
        }
        String me = userId;
        if (me == null) {
            return;
        }
        MessageContent content = decode(envelope.objectName, envelope.payload);
        if (content == null) {
            return;
        }
        boolean chatRoom = envelope.type == ConversationType.CHATROOM;
        Message message = Message.obtain(chatRoom ? envelope.targetId : envelope.fromUserId, envelope.type, content);
        message.setSenderUserId(envelope.fromUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setSentTime(envelope.sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setUId(envelope.uid);
        ReceiveFilter filter = receiveFilter;
        if (filter != null && filter.consume(message, left, false, offline)) {
            return;
        }
        int flag = content.getClass().getAnnotation(MessageTag.class).flag();
        boolean persisted = (flag & MessageTag.ISPERSISTED) != 0 && !chatRoom;
        keep(me, message, persisted);
        if (persisted && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            synchronized (stores) {
                store(me).conversation(message.getConversationType(), message.getTargetId()).unread++;
            }
        }
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            // hasPackage is always false here, where the SDK passes true while the server still
            // holds message packages not yet delivered.
            listener.onReceived(message, left, false, offline);
        }
        if (persisted) {
            notifyStore(message.getConversationType(), message.getTargetId());
        }
    }

    void onReadReceipt(final String fromUserId, final long timestamp) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                String me = userId;
                if (me == null) {
                    return;
                }
                synchronized (stores) {
                    Conv conv = store(me).find(ConversationType.PRIVATE, fromUserId);
                    if (conv == null) {
                        return;
                    }
                    for (Message message : conv.messages) {
                        if (message.getMessageDirection() == Message.MessageDirection.SEND
                                && message.getSentStatus() == Message.SentStatus.SENT
                                && message.getSentTime() <= timestamp) {
                            message.setSentStatus(Message.SentStatus.READ);
                        }
                    }
                }
                notifyStore(ConversationType.PRIVATE, fromUserId);
            }
        });
    }

    private static Class<? extends MessageContent> typeOf(String objectName) {
        synchronized (messageTypes) {
            return messageTypes.get(objectName);
        }
    }

    private static MessageContent decode(String objectName, byte[] payload) {
        Class<? extends MessageContent> type = typeOf(objectName);
        if (type == null) {
            RLog.e("RongIMClient", "message type not registered: " + objectName);
            return null;
        }
        try {
            return type.getConstructor(byte[].class).newInstance(payload);
        } catch (ReflectiveOperationException e) {
            RLog.e("RongIMClient", "cannot decode " + objectName, e);
            return null;
        }
    }

    /**
     * In the SDK, defMessageCount is how many of the room's latest messages are fetched on
     * joining; this stub ignores it and fetches none.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (userId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            }
            return;
        }
        IMServer.joinChatRoom(this, chatRoomId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        IMServer.quitChatRoom(this, chatRoomId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The signed-in user's conversations (chat rooms aside), latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        String me = userId;
        if (me == null) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        List<Conversation> list = new ArrayList<>();
        synchronized (stores) {
            for (Conv conv : store(me).conversations.values()) {
                list.add(conv.snapshot());
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        callback.onSuccess(list);
    }

    /** Up to {@code count} messages older than {@code oldestMessageId} (-1: the latest), newest first. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
            ResultCallback<List<Message>> callback) {
        String me = userId;
        if (me == null) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        List<Message> result = new ArrayList<>();
        synchronized (stores) {
            Conv conv = store(me).find(type, targetId);
            if (conv != null) {
                List<Message> ordered = conv.ordered();
                for (int i = ordered.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message message = ordered.get(i);
                    if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
        }
        callback.onSuccess(result);
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String me = userId;
        boolean changed = false;
        if (me != null) {
            synchronized (stores) {
                Conv conv = store(me).find(type, targetId);
                if (conv != null && conv.unread > 0) {
                    conv.unread = 0;
                    changed = true;
                    for (Message message : conv.messages) {
                        if (message.getReceivedStatus() != null) {
                            message.getReceivedStatus().setRead();
                        }
                    }
                }
            }
        }
        if (changed) {
            notifyStore(type, targetId);
        }
        if (callback != null) {
            callback.onSuccess(me != null);
        }
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        String me = userId;
        List<Conv> changed = new ArrayList<>();
        if (me != null) {
            synchronized (stores) {
                for (Conv conv : store(me).conversations.values()) {
                    for (Iterator<Message> it = conv.messages.iterator(); it.hasNext(); ) {
                        int id = it.next().getMessageId();
                        for (int messageId : messageIds) {
                            if (id == messageId) {
                                it.remove();
                                if (!changed.contains(conv)) {
                                    changed.add(conv);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        for (Conv conv : changed) {
            notifyStore(conv.type, conv.targetId);
        }
        if (callback != null) {
            callback.onSuccess(!changed.isEmpty());
        }
    }

    /**
     * Removes the conversation's messages sent up to {@code recordTime} (0: all of them). This server keeps no
     * history of its own, so there is nothing remote to clean.
     */
    public void cleanHistoryMessages(ConversationType type, String targetId, long recordTime, boolean cleanRemote,
            OperationCallback callback) {
        String me = userId;
        if (me == null) {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            }
            return;
        }
        synchronized (stores) {
            Conv conv = store(me).find(type, targetId);
            if (conv != null) {
                for (Iterator<Message> it = conv.messages.iterator(); it.hasNext(); ) {
                    long sentTime = it.next().getSentTime();
                    if (recordTime == 0 || sentTime <= recordTime) {
                        it.remove();
                    }
                }
                if (conv.messages.isEmpty()) {
                    conv.unread = 0;
                }
            }
        }
        notifyStore(type, targetId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Drops the conversation with its messages from the list. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String me = userId;
        boolean removed = false;
        if (me != null) {
            synchronized (stores) {
                // The SDK's removeConversation only takes the conversation off the list and keeps
                // its messages; this stub drops the messages with it, so a later message starts a
                // new conversation with no history.
                removed = store(me).conversations.remove(Conv.key(type, targetId)) != null;
            }
        }
        if (removed) {
            notifyStore(type, targetId);
        }
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }

    public void addStoreListener(StoreListener listener) {
        storeListeners.add(listener);
    }

    public void removeStoreListener(StoreListener listener) {
        storeListeners.remove(listener);
    }

    private void notifyStore(ConversationType type, String targetId) {
        for (StoreListener listener : storeListeners) {
            listener.onChanged(type, targetId);
        }
    }

    /** Gives the message its local id and, when {@code persisted}, keeps it in its conversation. */
    private void keep(String me, Message message, boolean persisted) {
        if (me == null) {
            return;
        }
        synchronized (stores) {
            Store store = store(me);
            message.setMessageId(store.nextMessageId++);
            if (persisted && message.getConversationType() != ConversationType.CHATROOM) {
                store.conversation(message.getConversationType(), message.getTargetId()).messages.add(message);
            }
        }
    }

    private Store store(String me) {
        Store store = stores.get(me);
        if (store == null) {
            store = new Store();
            stores.put(me, store);
        }
        return store;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static final class Store {
        int nextMessageId = 1;
        final Map<String, Conv> conversations = new LinkedHashMap<>();

        Conv find(ConversationType type, String targetId) {
            return conversations.get(Conv.key(type, targetId));
        }

        Conv conversation(ConversationType type, String targetId) {
            Conv conv = find(type, targetId);
            if (conv == null) {
                conv = new Conv(type, targetId);
                conversations.put(Conv.key(type, targetId), conv);
            }
            return conv;
        }
    }

    private static final class Conv {
        final ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        int unread;

        Conv(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        static String key(ConversationType type, String targetId) {
            return type + "/" + targetId;
        }

        /** By sent time, then by local id. */
        List<Message> ordered() {
            List<Message> ordered = new ArrayList<>(messages);
            Collections.sort(ordered, new Comparator<Message>() {
                @Override
                public int compare(Message a, Message b) {
                    int byTime = Long.compare(a.getSentTime(), b.getSentTime());
                    return byTime != 0 ? byTime : Integer.compare(a.getMessageId(), b.getMessageId());
                }
            });
            return ordered;
        }

        Conversation snapshot() {
            Conversation conversation = new Conversation();
            conversation.setConversationType(type);
            conversation.setTargetId(targetId);
            conversation.setConversationTitle(targetId);
            conversation.setUnreadMessageCount(unread);
            List<Message> ordered = ordered();
            if (!ordered.isEmpty()) {
                Message latest = ordered.get(ordered.size() - 1);
                conversation.setLatestMessage(latest.getContent());
                conversation.setLatestMessageId(latest.getMessageId());
                conversation.setSentTime(latest.getSentTime());
                conversation.setReceivedTime(latest.getReceivedTime());
                conversation.setSenderUserId(latest.getSenderUserId());
                conversation.setSentStatus(latest.getSentStatus());
            }
            return conversation;
        }
    }

    /** Told when the kept messages of a conversation change ({@code null, null}: all of them, e.g. another user signed in). */
    public interface StoreListener {
        void onChanged(ConversationType type, String targetId);
    }

    public interface ReceiveFilter {
        boolean consume(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * The SDK's enum has more values, for example NETWORK_UNAVAILABLE and CONN_USER_BLOCKED;
         * this stub declares six and never sets CONNECTING.
         */
        enum ConnectionStatus {
            CONNECTED("Connect Success."),
            CONNECTING("Connecting"),
            UNCONNECTED("Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT("Signed in on another client."),
            TOKEN_INCORRECT("Token incorrect."),
            SIGN_OUT("Signed out.");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus code);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    /**
     * The SDK's ErrorCode has many more codes; this stub declares only the three it can report.
     */
    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "Not connected to the IM server."),
        NOT_IN_CHATROOM(23406, "Not in the chat room."),
        PARAMETER_ERROR(33003, "The message content has no registered type.");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The SDK's ConnectionErrorCode has many more values, each with a numeric code; this stub
     * declares two, without codes.
     */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST
    }

    /**
     * The SDK also has a status for a database that failed to open; this stub only ever reports
     * success.
     */
    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

}
