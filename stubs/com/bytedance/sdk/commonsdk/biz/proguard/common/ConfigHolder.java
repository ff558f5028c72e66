// Stand-in for the HiAnalytics SDK's common helpers: log config, hex codec, RSA, gzip and stored-value keys.
package com.bytedance.sdk.commonsdk.biz.proguard.common;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.LogConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.random.RandomStrings;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

public final class ConfigHolder {
    public static final LogConfig logConfig = new LogConfig();

    private static String key;

    public static String encodeBytes(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit(b >> 4 & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static byte[] decodeToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }

    public static byte[] rsaEncrypt(byte[] data, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return new byte[0];
        }
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            return new byte[0];
        }
        return out.toByteArray();
    }

    public static synchronized String getKey() {
        if (key == null) {
            key = RandomStrings.generate(16);
        }
        return key;
    }

    public static String encrypt(String key, String text) {
        return encodeBytes(AesGcm.encrypt(text.getBytes(StandardCharsets.UTF_8), decodeToBytes(key)));
    }
}
