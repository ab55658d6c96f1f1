package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the app's say over messages passing the kit
 * ({@link IMCenter#setMessageInterceptor}). Each method returning true stops that message there.
 */
public interface MessageInterceptor {
    /** A received message, before it is kept or handed to listeners. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
            Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime);

    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId,
            Message.SentStatus sentStatus, MessageContent content, long sentTime);

    /** A message about to be sent. */
    boolean interceptOnSendMessage(Message message);

    /** A message the server accepted. */
    boolean interceptOnSentMessage(Message message);
}
