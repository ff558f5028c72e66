// Stand-in for the HiAnalytics SDK's record cache: the previous report time of each tag.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.HashMap;
import java.util.Map;

public final class CacheManager {
    public static volatile CacheManager instance;

    private final Map<String, Long> lastTimes = new HashMap<>();

    public synchronized CacheQueryResult query(long time, String tag) {
        Long last = lastTimes.put(tag, time);
        return new CacheQueryResult(last == null ? null
                : new CacheQueryResult.Snapshot(String.valueOf(last), time - last < 86400000L));
    }
}
