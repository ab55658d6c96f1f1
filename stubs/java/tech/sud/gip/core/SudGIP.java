package tech.sud.gip.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the SUD mini-game SDK (not served). The game runtime and its server are not
 * rebuilt: initSDK checks its arguments, and loadMG gives a placeholder game whose view is one
 * solid panel with the game id. Like a real game it asks the app for its view info and config
 * through {@link ISudFSMMG} (the app answers through {@link ISudFSMStateHandle}), then reports
 * that it started; destroyMG reports it destroyed (once). Callbacks arrive on the main thread.
 */
public final class SudGIP {
    private static final String TAG = "SudGIP";
    private static volatile String appId;

    private SudGIP() {
    }

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv,
            ISudListenerInitSDK listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null || appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            main.post(() -> listener.onFailure(-1, "appId and appKey are required"));
            return;
        }
        SudGIP.appId = appId;
        main.post(listener::onSuccess);
    }

    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
            String language, ISudFSMMG fsmMG) {
        if (appId == null) {
            Log.w(TAG, "loadMG before initSDK");
            return null;
        }
        return new PlaceholderGame(activity, mgId, fsmMG);
    }

    private static final class PlaceholderGame implements ISudFSTAPP {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final TextView view;
        private final ISudFSMMG fsmMG;
        private boolean destroyed;

        PlaceholderGame(Activity activity, long mgId, ISudFSMMG fsmMG) {
            this.fsmMG = fsmMG;
            view = new TextView(activity);
            view.setText("Game " + mgId);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFF00796B);
            main.post(() -> {
                fsmMG.onGetGameViewInfo(handle("view info"), "{}");
                fsmMG.onGetGameCfg(handle("config"), "{}");
                fsmMG.onGameStarted();
            });
        }

        private static ISudFSMStateHandle handle(String what) {
            return new ISudFSMStateHandle() {
                @Override
                public void success(String dataJson) {
                    Log.d(TAG, what + " answered: " + dataJson);
                }

                @Override
                public void failure(String dataJson) {
                    Log.w(TAG, what + " refused: " + dataJson);
                }
            };
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public void updateCode(String code) {
        }

        @Override
        public void startMG() {
        }

        @Override
        public void playMG() {
        }

        @Override
        public void pauseMG() {
        }

        @Override
        public void stopMG() {
        }

        @Override
        public void destroyMG() {
            if (!destroyed) {
                destroyed = true;
                main.post(fsmMG::onGameDestroyed);
            }
        }
    }
}
