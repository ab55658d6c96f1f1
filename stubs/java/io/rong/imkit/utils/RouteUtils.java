package io.rong.imkit.utils;

import android.app.Activity;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the IM SDK (io.rong.*, not served): which of the app's activities stands for a kit screen. */
public class RouteUtils {
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public enum RongActivityType {
        ConversationActivity
    }
}
