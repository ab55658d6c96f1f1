package com.sand.qzf.paytypesdk.base;

/** Stand-in for the Sand pay SDK (not served): the cashier's answer. */
public class Resp {
    private final String errMsg;

    public Resp(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
