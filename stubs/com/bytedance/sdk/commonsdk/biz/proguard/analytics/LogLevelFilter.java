// Stand-in for the HiAnalytics SDK's filter of the report levels that may be written.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class LogLevelFilter {
    public volatile int allowedMask = 0b11;

    public boolean isAllowed(int level) {
        return level >= 0 && level < 31 && (allowedMask >> level & 1) == 1;
    }
}
