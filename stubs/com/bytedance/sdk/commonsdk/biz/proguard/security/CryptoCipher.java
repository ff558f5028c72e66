// Stand-in for AGConnect core's resource cipher: derives no key, so every value falls back to its default.
package com.bytedance.sdk.commonsdk.biz.proguard.security;

public final class CryptoCipher {
    public CryptoCipher(CipherParams params) {
    }

    public String decrypt(String cipherText, String defaultValue) {
        return defaultValue;
    }
}
