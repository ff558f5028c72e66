// Stand-in for the HiAnalytics SDK's log queue: keeps events per tag and reports them on flush.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import com.bytedance.sdk.commonsdk.biz.proguard.reporting.EventReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public volatile Executor reportHandler;
    private final List<Event> pending = new ArrayList<>();
    private final List<String> pendingTags = new ArrayList<>();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void write(String tag, int level, String eventTag, JSONObject content) {
        Event event = new Event();
        event.eventId = eventTag;
        event.type = BackupKeys.levelName(level);
        event.content = content.toString();
        event.timestamp = String.valueOf(System.currentTimeMillis());
        pending.add(event);
        pendingTags.add(tag);
    }

    public synchronized boolean isEmpty() {
        return pending.isEmpty();
    }

    public synchronized void flush(String tag, String type, String appId) {
        Map<String, List<Event>> byType = new LinkedHashMap<>();
        Iterator<Event> events = pending.iterator();
        Iterator<String> tags = pendingTags.iterator();
        while (events.hasNext()) {
            Event event = events.next();
            if (tags.next().equals(tag) && ("alltype".equals(type) || type.equals(event.type))) {
                byType.computeIfAbsent(event.type, t -> new ArrayList<>()).add(event);
                events.remove();
                tags.remove();
            }
        }
        for (Map.Entry<String, List<Event>> batch : byType.entrySet()) {
            String requestId = UUID.randomUUID().toString().replace("-", "");
            EventReporter reporter = new EventReporter(tag, batch.getKey(), appId, batch.getValue(), requestId);
            reportHandler.execute(reporter::run);
        }
    }
}
