package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Stand-in for AndroidAutoSize's compat entry (AndroidAutoSize is not served): converts the density of the
 * given Resources to the global design width (see {@link AutoSize}).
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources.getDisplayMetrics());
    }
}
