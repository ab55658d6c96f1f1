package io.rong.imkit;

import android.app.Application;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the kit's front of the app's IM client
 * ({@link RongIMClient#getInstance()}). It runs the app's {@link MessageInterceptor} on received, sent and
 * inserted messages, and asks the notification interceptor about each new private or system message that
 * counts as unread (this stand-in posts no system notification of its own).
 */
public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private volatile MessageInterceptor messageInterceptor;

    private final RongIMClient.OnReceiveMessageWrapperListener notifier = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
            Conversation.ConversationType type = message.getConversationType();
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            if (interceptor != null && !offline && tag.flag() == MessageTag.ISCOUNTED
                    && (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM)) {
                // The interceptor's answer is ignored here, since this stub posts no notification.
                // In IMKit, a true answer stops the kit's own notification for that message.
                interceptor.isNotificationIntercepted(message);
            }
            return false;
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike IMKit, whose init also initialises the IM client with the app key and push setting,
     * this stub ignores application, appKey and enablePush. It only hooks the receive filter and
     * the notifier into the client.
     */
    public static void init(Application application, String appKey, boolean enablePush) {
        RongIMClient client = RongIMClient.getInstance();
        client.setReceiveFilter(new RongIMClient.ReceiveFilter() {
            @Override
            public boolean consume(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor interceptor = INSTANCE.messageInterceptor;
                return interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline);
            }
        });
        client.removeOnReceiveMessageListener(INSTANCE.notifier);
        client.addOnReceiveMessageListener(INSTANCE.notifier);
    }

    public void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, timeLimit, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().removeConnectionStatusListener(listener);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.getInstance().addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.getInstance().removeOnReceiveMessageListener(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
            IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, sent(callback));
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
            final IRongCallback.ISendMediaMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        final IRongCallback.ISendMessageCallback sent = sent(callback);
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData,
                new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message m) {
                        sent.onAttached(m);
                    }

                    @Override
                    public void onProgress(Message m, int progress) {
                        if (callback != null) {
                            callback.onProgress(m, progress);
                        }
                    }

                    @Override
                    public void onSuccess(Message m) {
                        sent.onSuccess(m);
                    }

                    @Override
                    public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                        sent.onError(m, errorCode);
                    }

                    @Override
                    public void onCanceled(Message m) {
                        if (callback != null) {
                            callback.onCanceled(m);
                        }
                    }
                });
    }

    /** Runs the interceptor on a message the server accepted, then the caller's callback (may be null). */
    private IRongCallback.ISendMessageCallback sent(final IRongCallback.ISendMessageCallback callback) {
        return new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                MessageInterceptor interceptor = messageInterceptor;
                if (interceptor != null) {
                    interceptor.interceptOnSentMessage(message);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(message, errorCode);
                }
            }
        };
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
            MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
            MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null
                && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) {
            return;
        }
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
            RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
            boolean cleanRemote, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().cleanHistoryMessages(type, targetId, recordTime, cleanRemote, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
            RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }
}
