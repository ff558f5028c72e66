// Stand-in for the HiAnalytics SDK's log switch and level.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class LogConfig {
    public boolean enabled;
    public int level = 4;
}
