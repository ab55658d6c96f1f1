package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Stand-in for AndroidAutoSize's entry point (AndroidAutoSize is not served). {@link #checkAndInit} reads the
 * design width in dp from the manifest's application meta-data {@code design_width_in_dp} and keeps the
 * system's density; {@link #autoConvertDensity} then sets a DisplayMetrics' density so that the screen's
 * width is that many dp (text scale kept in proportion). Without a design width nothing is converted.
 */
public final class AutoSize {
    private static float designWidthInDp;
    private static float systemDensity;
    private static float systemScaledDensity;

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        if (designWidthInDp > 0) {
            return;
        }
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        systemDensity = metrics.density;
        systemScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt("design_width_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            designWidthInDp = 0;
        }
    }

    static void autoConvertDensity(DisplayMetrics metrics) {
        if (designWidthInDp <= 0) {
            return;
        }
        float density = metrics.widthPixels / designWidthInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (systemScaledDensity / systemDensity);
    }
}
