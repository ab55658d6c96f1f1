/*
 * Starts in-app payments through Alipay, WeChat (app pay or a mini-program launch) and Douyin Pay.
 * Alipay runs on a worker thread and hands its result map to a shared main-looper handler, which
 * reports a recharge only when the status is "9000". The Douyin path validates its data, calls the
 * SDK, and delivers every outcome to a listener on the main thread. The Alipay, WeChat app-pay and
 * Douyin paths call ReportUtils.checkFirstRecharge before handing off to the SDK.
 */
package cn.lornenor.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.lornenor.base.bean.DouyinPayData;
import cn.lornenor.base.bean.PayResult;
import cn.lornenor.base.bean.WxPayInfo;

import com.alipay.sdk.app.PayTask;
import com.ss.android.dypay.api.DyPay;
import com.ss.android.dypay.api.IDyPayResultCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentUtil {
    /**
     * Main-looper handler shared by two paths: it receives Alipay results and also runs Douyin
     * callbacks when no activity is available. Because it is bound to the main looper, its work
     * always runs on the UI thread, whichever thread sent the message.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message message) {
            // PayResult wraps the raw SDK map. Only status "9000" triggers the recharge report;
            // any other status is dropped silently.
            if (TextUtils.equals(new PayResult((Map) message.obj).getResultStatus(), "9000")) {
                ReportUtils.INSTANCE.reportRechargeMoney();
            }
        }
    };
    /**
     * Value placed in Message.what on Alipay result messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null for a null context, or for a chain with no Activity in it, such as the
     * application context.
     */
    private static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void payAlipay(final Context mContext, final String orderInfo) {
        ReportUtils.INSTANCE.checkFirstRecharge();
        // payV2 blocks until the user leaves the Alipay flow, so it runs off the main thread and
        // posts its result back through mHandler. If no Activity can be found, the thread ends
        // without sending a message and nothing is reported.
        new Thread(() -> {
            Activity activity = getActivity(mContext);
            if (activity != null) {
                // The second argument asks the SDK to show its own loading indicator while it
                // pays.
                Map<String, String> payV2 = new PayTask(activity).payV2(orderInfo, true);
                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                message.obj = payV2;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    public static void payWxPayment(IWXAPI wxAPI, WxPayInfo apiPayInfoViewBean) {
        if (!wxAPI.isWXAppInstalled()) {
            CustomToast.show("请安装微信");
        }
    }

    /**
     * Expects orderInfo as JSON with lowercase keys. Any missing key makes getString throw a
     * JSONException, which is caught and printed, so no request is sent.
     */
    public static void payWxPayment(Activity context, String orderInfo) {
        ReportUtils.INSTANCE.checkFirstRecharge();
        try {
            PayReq request = new PayReq();
            JSONObject json = new JSONObject(orderInfo);

            String appId = json.getString("appid");
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, appId);
            // The install check runs before any other field is read, so without WeChat the user
            // sees a toast and the remaining JSON is never read.
            if (!mWxApi.isWXAppInstalled()) {
                CustomToast.show("请安装微信");
                return;
            }
            request.appId = appId;
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            mWxApi.sendReq(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context   activity
     * @param orderInfo payInfo
     */
    public static void payWxPaymentByYl(Activity context, String orderInfo) {

        // Reads "appId" in camel case, unlike the lowercase keys of app pay. Any missing key
        // throws inside the try, is printed, and no mini program is launched.
        try {
            WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
            JSONObject json = new JSONObject(orderInfo);
            String appId = json.getString("appId");
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, appId);
            if (!mWxApi.isWXAppInstalled()) {
                CustomToast.show("请安装微信");
                return;
            }
            request.userName = json.getString("appletOriginalId");
            // 0 selects the release build of the mini program.
            request.miniprogramType = 0;
            // Appends the fields to appletPath as a query string, without URL encoding. For
            // example, appletPath "pages/pay" becomes "pages/pay?appId=...&money=...", continuing
            // in the order shown.
            String path = json.getString("appletPath") + "?appId=" + appId + "&money="
                    + json.getString("money") + "&appSecret=" +
                    json.getString("appSecret") + "&merchantNum=" +
                    json.getString("merchantNum") + "&appletOriginalId=" +
                    json.getString("appletOriginalId") + "&notifyUrl=" +
                    json.getString("notifyUrl") + "&codeAttach=" +
                    json.getString("codeAttach") + "&app=" +
                    json.getString("app") + "&orderNumExternal=" +
                    json.getString("orderNumExternal");
            request.path = path;
            mWxApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs three checks in order: a null activity, missing or empty fields, then an unusable
     * Douyin app. Each failure reports code 2 with a message and returns before the first-recharge
     * check or the SDK call.
     */
    public static void payDouyinPayment(Activity activity, DouyinPayData payData, DouyinPayResultListener listener) {
        if (activity == null) {
            // Passes null so that notifyDouyinPayResult falls back to the main-looper handler.
            notifyDouyinPayResult(null, listener, 2, "支付页面异常");
            return;
        }
        if (payData == null || TextUtils.isEmpty(payData.getAppid()) || TextUtils.isEmpty(payData.getPartnerid())
                || TextUtils.isEmpty(payData.getPrepayid()) || TextUtils.isEmpty(payData.getPackageValue())
                || TextUtils.isEmpty(payData.getNoncestr()) || TextUtils.isEmpty(payData.getTimestamp())
                || TextUtils.isEmpty(payData.getSign())) {
            notifyDouyinPayResult(activity, listener, 2, "抖音支付参数错误");
            return;
        }
        if (!DyPay.isDypayAppUsable(activity)) {
            notifyDouyinPayResult(activity, listener, 2, "请先安装抖音App");
            return;
        }
        ReportUtils.INSTANCE.checkFirstRecharge();
        // The app id is registered with DyPay before the DyPay instance is created and pay is
        // called.
        DyPay.setAppId(payData.getAppid());
        Map<String, String> payInfo = new HashMap<>();
        payInfo.put("appid", payData.getAppid());
        payInfo.put("partnerid", payData.getPartnerid());
        payInfo.put("prepayid", payData.getPrepayid());
        payInfo.put("package", payData.getPackageValue());
        payInfo.put("noncestr", payData.getNoncestr());
        payInfo.put("timestamp", payData.getTimestamp());
        payInfo.put("sign", payData.getSign());
        new DyPay(activity).pay(payInfo, new IDyPayResultCallback() {
            @Override
            public void onResult(Map<String, String> map) {
                // errorMsg is null when the SDK map has no "errorMsg" entry, and empty when the
                // map itself is null.
                int resultCode = parseDouyinResultCode(map);
                String errorMsg = map == null ? "" : map.get("errorMsg");
                notifyDouyinPayResult(activity, listener, resultCode, errorMsg);
            }
        }, true);
    }

    /**
     * Integer.parseInt throws NumberFormatException for a missing (null) or non-numeric
     * "resultCode", so each of those cases, like a null map, becomes 2.
     */
    private static int parseDouyinResultCode(Map<String, String> map) {
        if (map == null) {
            return 2;
        }
        try {
            return Integer.parseInt(map.get("resultCode"));
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * Both branches run the listener on the main thread. runOnUiThread runs it at once if the
     * caller is already on that thread, while the handler always queues it. A null listener makes
     * the action do nothing.
     */
    private static void notifyDouyinPayResult(Activity activity, DouyinPayResultListener listener, int resultCode, String errorMsg) {
        Runnable action = () -> {
            if (listener != null) {
                listener.onResult(resultCode, errorMsg);
            }
        };
        if (activity == null) {
            mHandler.post(action);
        } else {
            activity.runOnUiThread(action);
        }
    }

    /**
     * resultCode is 2 for failures detected locally; otherwise it is the number the Douyin SDK
     * returned.
     */
    public interface DouyinPayResultListener {
        void onResult(int resultCode, String errorMsg);
    }
}
