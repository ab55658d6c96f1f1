package com.aliyun.emas.apm.remote.log;

import android.util.Base64;

/** Stand-in for the EMAS APM SDK (not served): the Base64 transport encoding of remote-log traffic. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    public static byte[] decode(byte[] input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static String encodeToString(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
