// Stand-in for the HiAnalytics SDK's dispatchers: each runs its tasks in order on one thread.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskDispatcher {
    public static final TaskDispatcher ConfigSender = new TaskDispatcher();
    public static final TaskDispatcher ReportSender = new TaskDispatcher();
    public static final TaskDispatcher FallbackSender = new TaskDispatcher();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ha-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public void submit(ReportTask task) {
        executor.execute(task);
    }
}
