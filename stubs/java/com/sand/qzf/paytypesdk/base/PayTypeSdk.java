package com.sand.qzf.paytypesdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Billing stand-in for the Sand pay SDK (not served). Its cashier is a service that cannot be
 * reached from here, so every payment answers unpaid (cancelled); nothing here can mark an order paid.
 */
public final class PayTypeSdk {
    private static final PayTypeSdk INSTANCE = new PayTypeSdk();

    private PayTypeSdk() {
    }

    public static PayTypeSdk getInstance() {
        return INSTANCE;
    }

    public void cashierPay(Activity activity, String payData, PayCallback callback) {
        Resp resp = payData == null || payData.isEmpty()
                ? new Resp("no payment data")
                : new Resp("order not paid: the cashier cannot be reached here");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(resp));
    }
}
