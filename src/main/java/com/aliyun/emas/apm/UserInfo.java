package com.aliyun.emas.apm;

import com.aliyun.emas.apm.user.UserProvider;

/**
 * Holds the current user ID and nickname for the process. The fields are static, the constructor
 * is private and every accessor synchronizes on INSTANCE, the only instance.
 */
public final class UserInfo implements UserProvider {

    public static final UserInfo INSTANCE = new UserInfo();

    private UserInfo(){}

    private static String userId;
    private static String userNick;

    public synchronized final void setUserId(String value) {
        userId = value;
    }

    public synchronized final void setUserNick(String value) {
        userNick = value;
    }

    @Override
    public synchronized String getUserId() {
        return userId;
    }

    @Override
    public synchronized String getUserNick() {
        return userNick;
    }
}
