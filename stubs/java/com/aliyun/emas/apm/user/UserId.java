package com.aliyun.emas.apm.user;

/** Stand-in for the EMAS APM SDK (not served): event payload: the user's new id. */
public class UserId {
    private final String value;

    public UserId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
