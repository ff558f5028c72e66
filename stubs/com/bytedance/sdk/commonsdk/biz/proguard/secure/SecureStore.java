// Stand-in for the HiAnalytics SDK's secure store: values sealed with AES-GCM under a key per alias.
package com.bytedance.sdk.commonsdk.biz.proguard.secure;

import com.bytedance.sdk.commonsdk.biz.proguard.common.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.random.RandomStrings;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureStore {
    private static final Map<String, byte[]> KEYS = new ConcurrentHashMap<>();

    private static byte[] keyOf(String alias) {
        return KEYS.computeIfAbsent(alias, a -> ConfigHolder.decodeToBytes(RandomStrings.generate(16)));
    }

    public static String decrypt(String alias, String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) {
            return "";
        }
        try {
            byte[] data = ConfigHolder.decodeToBytes(cipherText);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyOf(alias), "AES"), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
