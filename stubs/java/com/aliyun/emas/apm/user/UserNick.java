package com.aliyun.emas.apm.user;

/** Stand-in for the EMAS APM SDK (not served): event payload: the user's new nick. */
public class UserNick {
    private final String value;

    public UserNick(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
