// Stand-in for the encoder SDK's one-time start-up.
package com.bytedance.sdk.commonsdk.biz.proguard.bootstrap;

public final class SdkInit {
    public static volatile boolean initialized;

    public static synchronized void ensureInitialized() {
        initialized = true;
    }
}
