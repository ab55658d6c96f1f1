package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the kit's cache of users' names and portraits, filled by
 * the app ({@link #refreshUserInfoCache}); the conversation list takes titles and portraits from it.
 */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The cached user, or null. */
    public synchronized UserInfo getUserInfo(String userId) {
        return cache.get(userId);
    }

    /** The signed-in user of the app's IM client, when cached. */
    public UserInfo getCurrentUserInfo() {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        return userId == null ? null : getUserInfo(userId);
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            cache.put(userInfo.getUserId(), userInfo);
        }
    }
}
