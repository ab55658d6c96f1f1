package io.rong.common;

import android.os.Parcel;

/** Stand-in for the IM SDK (io.rong.*, not served): parcel helpers used by message contents. */
public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
