/*
 * Picks the decryptor once, at construction. The "crypto" resource is decoded with Codec; if that
 * gives a non-empty string and the device runs API 26 or later, EncryptedStringDecryptor is used,
 * and LegacyStringDecryptor otherwise.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

import com.bytedance.sdk.commonsdk.biz.proguard.crypto.StringDecryptor;
import com.bytedance.sdk.commonsdk.biz.proguard.legacy.LegacyStringDecryptor;

public final class StringDecryptorSelector {
    public final StringDecryptor decryptor;

    public StringDecryptorSelector(Context context, String packageName) {
        String keyInfo = ResourceStringLookup.lookupString(context, packageName, "agc_plugin_", "crypto");
        String keyConfig = null;
        if (keyInfo != null) {
            try {
                keyConfig = new String(Codec.decode(keyInfo), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.getMessage();
            }
        }
        // A decode failure or a missing resource leaves keyConfig null, so the legacy decryptor is
        // used; on API 25 the legacy one is used even when the resource exists.
        this.decryptor = (TextUtils.isEmpty(keyConfig) || Build.VERSION.SDK_INT < 26) ?
                new LegacyStringDecryptor(context, packageName) :
                new EncryptedStringDecryptor(context, packageName);
    }
}
