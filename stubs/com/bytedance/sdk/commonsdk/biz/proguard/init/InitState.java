// Stand-in for the PAI SDK's start-up state.
package com.bytedance.sdk.commonsdk.biz.proguard.init;

public final class InitState {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
