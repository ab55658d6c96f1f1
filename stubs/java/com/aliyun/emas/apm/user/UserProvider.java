package com.aliyun.emas.apm.user;

/** Stand-in for the EMAS APM SDK (not served): the user reports are attributed to. */
public interface UserProvider {
    String getUserId();

    String getUserNick();
}
