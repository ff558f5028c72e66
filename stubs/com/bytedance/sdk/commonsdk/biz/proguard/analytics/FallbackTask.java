// Stand-in for the HiAnalytics SDK's fallback: keeps events that could not be sent.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FallbackTask implements ReportTask {
    public static final List<Event> unsent = new CopyOnWriteArrayList<>();

    private final List<Event> events;

    public FallbackTask(String tag, String requestId, String type, List<Event> events) {
        this.events = events;
    }

    @Override
    public void run() {
        unsent.addAll(events);
    }
}
