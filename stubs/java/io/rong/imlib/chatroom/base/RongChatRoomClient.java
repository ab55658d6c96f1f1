package io.rong.imlib.chatroom.base;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): chat room options. The in-process server
 * ({@link io.rong.imlib.IMServer}) hands each chat room message to each member once, so there are no
 * re-sent duplicates to drop; the option is kept as set.
 */
public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private boolean checkDuplicateMessage = true;

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public void setCheckChatRoomDuplicateMessage(boolean check) {
        checkDuplicateMessage = check;
    }
}
