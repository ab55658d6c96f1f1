package com.ss.android.dypay.api;

import java.util.Map;

/** Stand-in for the Douyin pay SDK (not served): the payment result ("resultCode", "errorMsg"). */
public interface IDyPayResultCallback {
    void onResult(Map<String, String> result);
}
