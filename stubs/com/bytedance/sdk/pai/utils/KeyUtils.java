// Stand-in for the PAI SDK's key helper: 16 random bytes, written as hex.
package com.bytedance.sdk.pai.utils;

import java.security.SecureRandom;

public final class KeyUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] generate() {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        return key;
    }

    public static String encode(byte[] key) {
        StringBuilder hex = new StringBuilder(key.length * 2);
        for (byte b : key) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
