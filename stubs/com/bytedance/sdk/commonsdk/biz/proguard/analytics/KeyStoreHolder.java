// Stand-in for the HiAnalytics SDK's session-key holder.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class KeyStoreHolder {
    public static final KeyStoreHolder instance = new KeyStoreHolder();

    public final KeyState keyState = new KeyState();

    public static final class KeyState {
        public long timestamp;
        public String aesKey;
        public String encryptedKey;
    }
}
