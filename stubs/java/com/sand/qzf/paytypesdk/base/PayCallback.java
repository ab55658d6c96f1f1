package com.sand.qzf.paytypesdk.base;

/** Stand-in for the Sand pay SDK (not served): receives the cashier's answer. */
public interface PayCallback {
    void onResult(Resp resp);
}
