/*
 * Holds the RSA public key for remote logs and derives two values from it, each cached after first
 * use: the key's MD5 and the RSA-encrypted, encoded security key. A key set through
 * setCustomPublicKey replaces the built-in one, so it must be set before either value is first
 * requested.
 */
package com.aliyun.emas.apm.remote.log;

import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SecurityKeyManager {

    public static final Integer ZERO = 0;

    private final String publicKey;
    private String customPublicKey;
    private String rsaKeyMd5;
    private String cachedRc4Secret;

    public static synchronized SecurityKeyManager getInstance() {
        return InstanceHolder.instance;
    }

    private static abstract class InstanceHolder {
        private static SecurityKeyManager instance = new SecurityKeyManager();
    }

    private SecurityKeyManager() {
        this.publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1cueeBrz4VMOr09PxnO7ILYh6jDhcZwEUgzjPfwy2apBZIHAfGagR8LzN35O0UhvoeN570mJP4g0nLm2KL1H/K1NGYqT254w0sdV51kzO/yu+WcfgPkPLosnR1kVaPqiYKT2Bl1Yi85ZJwApO2y8lPmFwpIrMmKiTYqR2Gmd9nQIDAQAB";
        this.customPublicKey = null;
    }

    /**
     * Hashes the key that is active at the first call; changing the key later does not refresh the
     * value.
     */
    public String getRsaPublicKeyMd5() {
        if (rsaKeyMd5 == null) {
            rsaKeyMd5 = Md5Utils.md5(getPublicKey().getBytes());
        }
        return rsaKeyMd5;
    }

    /**
     * The first successful call encrypts securityKey and caches the result, and later calls return
     * it whatever they pass. If encryption throws, nothing is cached and the next call tries
     * again. A null key throws on its first use.
     */
    public String rc4Encrypt(String securityKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException,
        InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (cachedRc4Secret == null) {
            cachedRc4Secret = EncodingUtils.encodeToString(RsaUtils.encrypt(securityKey.getBytes(), getPublicKey()));
        }
        String secret = cachedRc4Secret;
        if (secret == null) {
            Log.e("Apm-RemoteLog", " rc4 Encrypt secret obtain failure");
            secret = null;
        }
        return secret;
    }

    /**
     * Null is ignored, so once set, the custom key cannot be cleared.
     */
    public void setCustomPublicKey(String publicKey) {
        if (publicKey != null) {
            customPublicKey = publicKey;
        }
    }

    public String getPublicKey() {
        return customPublicKey != null ? customPublicKey: publicKey;
    }
}
