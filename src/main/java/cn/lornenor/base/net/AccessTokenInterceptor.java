/*
 * Adds common device, app and login parameters as headers to every OkHttp request that passes
 * through it. intercept builds a fresh map from getSystemParams, then adds the token, UserId and a
 * timestamp in seconds. For the registerOrLogin path only, it also signs appVersion, clientType,
 * deviceId, deviceName and that timestamp with SignUtils and sends the result as "sign". The same
 * timestamp is added to the URL as a query parameter, so the header and the URL always carry one
 * value per request.
 */
package cn.lornenor.base.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.SignUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局参数拦截器
 */
public class AccessTokenInterceptor implements Interceptor {

    /** 设备唯一标识 */
    private static final String HEADER_DEVICE_ID = "deviceId";
    /** APP 版本号（签名用） */
    private static final String HEADER_APP_VERSION = "appVersion";
    /** 客户端类型（签名用） */
    private static final String HEADER_CLIENT_TYPE = "clientType";
    /** 设备名：品牌+型号+系统版本 */
    private static final String HEADER_DEVICE_NAME = "deviceName";
    /** 设备签名：SignUtils.generateDeviceSignature(appVersion, clientType, deviceId, deviceName, timestamp)，仅 header */
    private static final String HEADER_SIGN = "sign";

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> headerMap = new HashMap<>(AccessTokenInterceptor.getSystemParams());
        Request request = chain.request();
        // A null token becomes "", so the "token" header is always present, empty when logged out.
        String token = AppConfig.getToken() == null ? "" : AppConfig.getToken();
        headerMap.put("token", token);
        // The Bearer Authorization header is added only when a token exists; with no token only
        // the empty "token" header goes out.
        if(!TextUtils.isEmpty(token)) {
            headerMap.put("Authorization","Bearer " + token);
        }
        headerMap.put("UserId", AppConfig.getUserId());
        // Whole seconds: 1700000000999 ms becomes "1700000000". The value is shared by the header,
        // the signature and the query parameter below.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        headerMap.put("timestamp", timestamp);
        // 仅 registerOrLogin 接口：生成设备签名放入 header
        if (isRegisterOrLogin(request)) {
            // The signed values are read back from the map, so the signature covers exactly what
            // is sent; deviceName here is already URL-encoded.
            String appVersion = headerMap.get(HEADER_APP_VERSION);
            String clientType = headerMap.get(HEADER_CLIENT_TYPE);
            String deviceId = headerMap.get(HEADER_DEVICE_ID);
            String deviceName = headerMap.get(HEADER_DEVICE_NAME);
            String sign = SignUtils.generateDeviceSignature(appVersion, clientType, deviceId, deviceName, timestamp);
            headerMap.put(HEADER_SIGN, sign);

            // Runs only after "sign" is in the map; the log repeats the inputs and result.
            logDeviceSignature(request, appVersion, clientType, deviceId, deviceName, timestamp, sign);
        }
        Headers headers = Headers.of(headerMap);
        // headers(...) replaces the request's whole header set, so headers set on the request
        // before this interceptor are dropped unless they are also in headerMap.
        request = request.newBuilder()
                .headers(headers)
                .url(request.url().newBuilder()
                        .addQueryParameter("timestamp", timestamp)
                        .build())
                .build();
        return chain.proceed(request);
    }
    
    /**
     * Each call returns a new map, so callers may add to it. getUniqueDeviceId and the app version
     * come from the utilcode helpers.
     */
    public static Map<String, String> getSystemParams(){
        Map<String, String> headerMap = new HashMap<>();
        //添加公共参数
        headerMap.put(HEADER_DEVICE_ID, DeviceUtils.getUniqueDeviceId());
        headerMap.put("boxId", AppConfig.getBoxId());
        String versionName = AppUtils.getAppVersionName();
        headerMap.put(HEADER_APP_VERSION, versionName);
        headerMap.put("appVersionCode", String.valueOf(AppUtils.getAppVersionCode()));
        headerMap.put(HEADER_CLIENT_TYPE, "android");
        headerMap.put("emulator", "0");
        headerMap.put(HEADER_DEVICE_NAME, encodeHeaderValue(Build.BRAND + Build.MODEL + Build.VERSION.RELEASE));
        headerMap.put("VESTNAME", "lemon");
        headerMap.put("packageSource", "default");
        // If reading the app name fails, "appName" is left out and the other parameters are still
        // returned.
        try {
            headerMap.put("appName", encodeHeaderValue(AppUtils.getAppName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headerMap;
    }

    private static boolean isRegisterOrLogin(Request request) {
        String path = request.url().encodedPath();
        // A suffix match, so the path matches whatever prefix comes before it.
        return path.endsWith("/api/publicApi/registerOrLogin");
    }

    private static void logDeviceSignature(Request request, String appVersion, String clientType, String deviceId, String deviceName, String timestamp, String sign) {
        // The log is written only when the host name contains "dev"; elsewhere this returns at
        // once.
        if (!request.url().host().contains("dev")) {
            return;
        }

        // The inputs are joined with underscores in signature-argument order for the log only;
        // this string is never passed to SignUtils.
        String signSource = appVersion + "_" + clientType + "_" + deviceId + "_" + deviceName + "_" + timestamp;
        LogUtils.dTag("DeviceSign",
                "url=" + request.url()
                        + "\nappVersion=" + appVersion
                        + "\nclientType=" + clientType
                        + "\ndeviceId=" + deviceId
                        + "\ndeviceName=" + deviceName
                        + "\ntimestamp=" + timestamp
                        + "\nsignSource=" + signSource
                        + "\nsign=" + sign
        );
    }

    private static String encodeHeaderValue(String value) {
        try {
            // URL encoding turns spaces and non-ASCII characters in brand, model or app names into
            // %XX escapes. Spaces become %20 rather than "+", so "Xiaomi Mi 9" becomes
            // "Xiaomi%20Mi%209".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            e.printStackTrace();
            // If encoding throws, the raw value is used as it is.
            return value;
        }
    }
}
