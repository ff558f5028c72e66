// Stand-in for HMS framework's analytics helper: keeps the events and exceptions it is given.
package com.huawei.hms.framework.common.hianalytics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HianalyticsHelper {
    private static final HianalyticsHelper INSTANCE = new HianalyticsHelper();

    public final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    private final ExecutorService reportExecutor = Executors.newSingleThreadExecutor();

    public static HianalyticsHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnableReport(Context context) {
        return context != null;
    }

    public ExecutorService getReportExecutor() {
        return reportExecutor;
    }

    /**
     * Only stores the event in events, whereas HMS passes it on to HiAnalytics for reporting.
     */
    public void onEvent(Map<String, String> event) {
        events.add(event);
    }

    public void reportException(Throwable t, String eventType) {
        events.add(Map.of("event_type", eventType, "exception", String.valueOf(t)));
    }
}
