// Stand-in for the HiAnalytics SDK's module manager: report timers per module and pending events.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    public static final List<Object> PENDING_EVENTS = new CopyOnWriteArrayList<>();
    public static final Map<String, Timer> TIMERS = new ConcurrentHashMap<>();

    public volatile Object listener;

    public boolean isFlushed() {
        return LogManager.getInstance().isEmpty();
    }
}
