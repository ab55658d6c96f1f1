package io.rong.imlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the IM server, inside this process. One registry shared by
 * every client of the JVM (the app's {@link RongIMClient#getInstance()} and any other {@code new RongIMClient()}
 * a test makes), so two users can talk. It knows the tokens the backend issued, who is online, who is in which
 * chat room, and keeps private messages for a user who is offline until that user connects. Bodies travel
 * encoded (object name + {@code encode()} bytes); each receiver decodes its own copy.
 *
 * <p>Entry points for the replacement backend and tests:
 * <ul>
 * <li>Tokens: the replacement backend issues IM tokens ({@code GET api/user/rongcloud/token}) and publishes a
 * resolver (token to the IM user id {@code "user_<id>"}) under the system property "backend.imTokenResolver";
 * {@code registerToken(String token, String userId)} adds one by hand (a second user in a test). A client's
 * {@code connect(token, ...)} then signs in as that user; an unknown token answers RC_CONN_TOKEN_INCORRECT.</li>
 * <li>{@code String deliver(String fromUserId, ConversationType type, String targetId, MessageContent content)}:
 * a message from another user (or the server itself), handed on the way the server does it. PRIVATE or
 * SYSTEM: to user {@code targetId}, in that user's conversation with {@code fromUserId}; kept until the user
 * connects if offline. CHATROOM: to every member of chat room {@code targetId} ({@code "room_<id>"},
 * {@code "theme_push"}) other than {@code fromUserId}. A server push is a command, e.g.
 * {@code deliver("system", CHATROOM, "room_12", CommandMessage.obtain("room_12", "{\"type\":5001,...}"))}.
 * Returns the message's server id (uId).</li>
 * </ul>
 * Groups are not served: this server has no group membership.
 */
public final class IMServer {
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, RongIMClient> online = new HashMap<>();
    private static final Map<String, Set<RongIMClient>> chatRooms = new HashMap<>();
    private static final Map<String, List<Envelope>> offline = new HashMap<>();
    private static long lastUid;

    private IMServer() {
    }

    public static synchronized void registerToken(String token, String userId) {
        tokens.put(token, userId);
    }

    public static String deliver(String fromUserId, ConversationType type, String targetId, MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(content.getClass().getName() + " has no @MessageTag");
        }
        return route(fromUserId, type, targetId, tag.value(), content.encode()).uid;
    }

    /** A message on the wire. */
    static final class Envelope {
        final String uid;
        final String fromUserId;
        final ConversationType type;
        final String targetId;
        final String objectName;
        final byte[] payload;
        final long sentTime;

        Envelope(String uid, String fromUserId, ConversationType type, String targetId, String objectName,
                byte[] payload, long sentTime) {
            this.uid = uid;
            this.fromUserId = fromUserId;
            this.type = type;
            this.targetId = targetId;
            this.objectName = objectName;
            this.payload = payload;
            this.sentTime = sentTime;
        }
    }

    /** A token the replacement backend issued: it publishes a resolver (token to "user_<id>", null when unknown or
     *  revoked) under the system property "backend.imTokenResolver". */
    @SuppressWarnings("unchecked")
    private static String issuedByBackend(String token) {
        Object resolver = System.getProperties().get("backend.imTokenResolver");
        return resolver instanceof java.util.function.Function
                ? ((java.util.function.Function<String, String>) resolver).apply(token) : null;
    }

    /** Signs a client in: its user id, or null for an unknown token. A client that held this user before is kicked. */
    static String login(RongIMClient client, String token) {
        RongIMClient kicked;
        String userId;
        // asked before this server's lock is taken: the backend answers under its own lock, which it holds while it
        // pushes through route, so taking the two the other way round here could leave both waiting for ever
        String issued = token == null ? null : issuedByBackend(token);
        synchronized (IMServer.class) {
            userId = token == null ? null : tokens.get(token);
            if (userId == null) {
                userId = issued;
            }
            if (userId == null) {
                return null;
            }
            kicked = online.put(userId, client);
            if (kicked == client) {
                kicked = null;
            } else if (kicked != null) {
                leaveChatRooms(kicked);
            }
        }
        if (kicked != null) {
            kicked.onKicked();
        }
        return userId;
    }

    /** The private messages kept for a user while offline, oldest first; handed over once. */
    static synchronized List<Envelope> takeOffline(String userId) {
        List<Envelope> pending = offline.remove(userId);
        return pending == null ? Collections.<Envelope>emptyList() : pending;
    }

    static synchronized void logout(RongIMClient client, String userId) {
        if (online.get(userId) == client) {
            online.remove(userId);
        }
        leaveChatRooms(client);
    }

    static synchronized void joinChatRoom(RongIMClient client, String roomId) {
        Set<RongIMClient> members = chatRooms.get(roomId);
        if (members == null) {
            members = new LinkedHashSet<>();
            chatRooms.put(roomId, members);
        }
        members.add(client);
    }

    static synchronized void quitChatRoom(RongIMClient client, String roomId) {
        Set<RongIMClient> members = chatRooms.get(roomId);
        if (members != null) {
            members.remove(client);
        }
    }

    static synchronized boolean isInChatRoom(RongIMClient client, String roomId) {
        Set<RongIMClient> members = chatRooms.get(roomId);
        return members != null && members.contains(client);
    }

    private static void leaveChatRooms(RongIMClient client) {
        for (Set<RongIMClient> members : chatRooms.values()) {
            members.remove(client);
        }
    }

    /** Accepts a message and hands it to its receivers (never back to its sender). */
    static Envelope route(String fromUserId, ConversationType type, String targetId, String objectName, byte[] payload) {
        List<RongIMClient> receivers = new ArrayList<>();
        Envelope envelope;
        synchronized (IMServer.class) {
            envelope = new Envelope("uid-" + (++lastUid), fromUserId, type, targetId, objectName, payload,
                    System.currentTimeMillis());
            if (type == ConversationType.CHATROOM) {
                Set<RongIMClient> members = chatRooms.get(targetId);
                if (members != null) {
                    for (RongIMClient member : members) {
                        if (!member.isSignedInAs(fromUserId)) {
                            receivers.add(member);
                        }
                    }
                }
            } else if (type == ConversationType.PRIVATE || type == ConversationType.SYSTEM) {
                RongIMClient receiver = online.get(targetId);
                if (receiver != null) {
                    receivers.add(receiver);
                } else {
                    List<Envelope> pending = offline.get(targetId);
                    if (pending == null) {
                        pending = new ArrayList<>();
                        offline.put(targetId, pending);
                    }
                    pending.add(envelope);
                }
            } else {
                throw new IllegalArgumentException("this IM server does not serve " + type);
            }
        }
        for (RongIMClient receiver : receivers) {
            receiver.onReceive(envelope, 0, false);
        }
        return envelope;
    }

    /** Tells the sender of a private conversation that its messages up to {@code timestamp} were read. */
    static void readReceipt(String fromUserId, String toUserId, long timestamp) {
        RongIMClient receiver;
        synchronized (IMServer.class) {
            receiver = online.get(toUserId);
        }
        if (receiver != null) {
            receiver.onReadReceipt(fromUserId, timestamp);
        }
    }
}
