// Stand-in for the HiAnalytics SDK's random keys: hex of the given number of random bytes.
package com.bytedance.sdk.commonsdk.biz.proguard.random;

import com.bytedance.sdk.commonsdk.biz.proguard.common.ConfigHolder;

import java.security.SecureRandom;

public final class RandomStrings {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate(int byteCount) {
        byte[] bytes = new byte[byteCount];
        RANDOM.nextBytes(bytes);
        return ConfigHolder.encodeBytes(bytes);
    }
}
