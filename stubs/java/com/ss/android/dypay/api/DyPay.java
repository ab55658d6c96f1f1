package com.ss.android.dypay.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for the Douyin pay SDK (not served). Paying needs the Douyin app, which is
 * looked up on the device; when it is there, the stand-in still cannot hand the order to it, so
 * every payment answers unpaid: resultCode "1" (cancelled). Nothing here can mark an order paid.
 */
public class DyPay {
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static volatile String appId;

    private final Activity activity;

    public DyPay(Activity activity) {
        this.activity = activity;
    }

    public static boolean isDypayAppUsable(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public void pay(Map<String, String> payInfo, IDyPayResultCallback callback, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultCode", "1");
        result.put("errorMsg", "order not paid: the payment cannot be handed to Douyin here");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
