// Stand-in for AGConnect core's legacy decryptor: holds no key, so every value falls back to its default.
package com.bytedance.sdk.commonsdk.biz.proguard.legacy;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.crypto.StringDecryptor;

public final class LegacyStringDecryptor implements StringDecryptor {
    public LegacyStringDecryptor(Context context, String packageName) {
    }

    @Override
    public String decryptString(String key, String defaultValue) {
        return defaultValue;
    }
}
