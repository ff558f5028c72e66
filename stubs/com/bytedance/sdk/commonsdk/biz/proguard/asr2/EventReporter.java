// Stand-in for the speech SDK's analytics adapter: keeps the figures reported for each session.
package com.bytedance.sdk.commonsdk.biz.proguard.asr2;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventReporter {
    public volatile boolean started;
    public volatile boolean rtt;
    public final Map<String, Bundle> events = Collections.synchronizedMap(new HashMap<>());

    public static final class Holder {
        public static final EventReporter INSTANCE = new EventReporter();
    }

    public void report(int kind, String sessionId, Bundle bundle) {
        AsrLog.info("HaAdapter_MLKitAsr", "report " + kind + " for " + sessionId);
        synchronized (events) {
            Bundle figures = events.get(sessionId);
            if (figures == null) {
                figures = new Bundle();
                events.put(sessionId, figures);
            }
            figures.putAll(bundle);
        }
    }

    public Long getStartTime(String sessionId) {
        return figure(sessionId, "speechStartTime");
    }

    public Long getEndTime(String sessionId) {
        return figure(sessionId, "speechEndTime");
    }

    private Long figure(String sessionId, String key) {
        Bundle figures = events.get(sessionId);
        return figures != null && figures.containsKey(key) ? figures.getLong(key) : null;
    }
}
