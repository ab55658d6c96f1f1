package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Shumei device-fingerprint SDK (not served). The SDK's server cannot be reached,
 * so the device id is made on the device: a SHA-256 over ANDROID_ID, the package and the Build
 * fields (brand, model, device, hardware, fingerprint), as hex. create() computes it and hands it
 * to the registered callback on the main thread; getDeviceId() returns it afterwards ("" before).
 */
public final class SmAntiFraud {
    private static volatile String deviceId = "";
    private static volatile IServerSmidCallback serverIdCallback;

    private SmAntiFraud() {
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    public static void create(Context context, SmOption option) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + '|' + context.getPackageName() + '|' + Build.BRAND + '|' + Build.MODEL + '|'
                + Build.DEVICE + '|' + Build.HARDWARE + '|' + Build.FINGERPRINT + '|' + option.organization;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            deviceId = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        final IServerSmidCallback callback = serverIdCallback;
        if (callback != null) {
            final String id = deviceId;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /** Options of the SDK instance. */
    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    /** Receives the device id (box id) once it is known, or an error code. */
    public interface IServerSmidCallback {
        void onSuccess(String boxId);

        void onError(int errorCode);
    }
}
