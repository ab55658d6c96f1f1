package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

/**
 * Stand-in for the OpenInstall SDK (not served; OpenInstallManager reaches it by reflection). The install
 * and wake-up parameters are those of the link the app was opened with: a wake-up answers with the data of
 * the intent it is handed (channel = its "channelCode"/"channel" parameter, data = all its query parameters
 * as JSON); the install parameters are those of the first such link since init (none: no data). There is
 * no attribution server, so a registration report goes nowhere.
 */
public final class OpenInstall {
    private static AppData installData;

    private OpenInstall() {
    }

    public static void clipBoardEnabled(boolean enabled) {
    }

    public static void init(Context context) {
        installData = null;
    }

    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(installData, null);
    }

    public static void getWakeUp(Intent intent, AppWakeUpListener listener) {
        AppData data = linkData(intent == null ? null : intent.getData());
        if (data != null && installData == null) installData = data;
        listener.onWakeUpFinish(data, null);
    }

    public static void reportRegister() {
    }

    private static AppData linkData(Uri uri) {
        if (uri == null || !uri.isHierarchical() || uri.getQueryParameterNames().isEmpty()) return null;
        JSONObject json = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) json.put(name, uri.getQueryParameter(name));
        } catch (org.json.JSONException e) {
            return null;
        }
        String channel = uri.getQueryParameter("channelCode");
        if (channel == null) channel = uri.getQueryParameter("channel");
        return new AppData(channel == null ? "" : channel, json.toString());
    }
}
