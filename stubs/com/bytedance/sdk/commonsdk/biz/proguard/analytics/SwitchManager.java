// Stand-in for the HiAnalytics SDK's switches.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class SwitchManager {
    public static final SwitchManager logSwitch = new SwitchManager();

    public volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}
