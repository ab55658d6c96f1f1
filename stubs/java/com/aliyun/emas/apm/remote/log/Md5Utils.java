package com.aliyun.emas.apm.remote.log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the EMAS APM SDK (not served): MD5 as lowercase hex. */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5(byte[] input) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(input)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
