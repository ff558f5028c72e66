/*
 * Returns strings by key and caches each decrypted value in a ConcurrentHashMap. The two-argument
 * constructor sets mode 0 and creates a StringDecryptorSelector as the reader; the no-argument
 * constructor sets mode 1 and assigns no reader. Apart from cache hits, getString needs the reader
 * to be set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import com.bytedance.sdk.commonsdk.biz.proguard.crypto.StringDecryptor;
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.StringReader;

public final class SecurityResourcesReader implements StringReader {
    /**
     * Keyed by key only: a later call with a different defaultValue still gets the cached value.
     */
    public final ConcurrentHashMap cache;
    public Object reader;
    public final int mode;

    public SecurityResourcesReader(Context context, String packageName) {
        this.mode = 0;
        this.cache = new ConcurrentHashMap<>();
        this.reader = new StringDecryptorSelector(context, packageName);
    }

    public SecurityResourcesReader() {
        this.mode = 1;
        this.cache = new ConcurrentHashMap<>(16);
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = (String) cache.get(key);
        if (value != null) {
            return value;
        }
        StringDecryptor decryptor = ((StringDecryptorSelector) reader).decryptor;
        String value2 = decryptor.decryptString(key, defaultValue);
        // A null result is not cached, so that key is decrypted again on the next call, and the
        // caller gets defaultValue.
        if (value2 == null) {
            return defaultValue;
        }
        cache.put(key, value2);
        return value2;
    }

    @Override
    public String toString() {
        // Mode 0 gives fixed text; mode 1 uses Object's default.
        switch(mode) {
            case 0:
                return "SecurityResourcesReader{mKey=, encrypt=true}";
            default:
                return super.toString();
        }
    }
}
