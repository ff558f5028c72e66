/*
 * A periodic timer job that runs its work on TaskExecutors.defaultExecutor rather than on the
 * timer thread. Each tick drops expired entries from the shared DomainRelationStore. It then feeds
 * the pending data into the domainRelation model store and clears it. If any records have expired,
 * it reports prediction accuracy to analytics and resets the store's request counters. All state
 * it reads or changes lives in the store passed to the constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import com.bytedance.sdk.commonsdk.biz.proguard.reporting2.SdkReportUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

public final class CleanupTask extends TimerTask {
    public final DomainRelationStore store;

    public CleanupTask(final DomainRelationStore store) {
        this.store = store;
    }

    public final void run() {
        TaskExecutors.defaultExecutor.execute(new Runnable() {
            public final void run() {
                List<RequestRecord> list;
                ModelStore modelStore = ModelLoader.ModelLoaderHolder.instance.getModelStore("domainRelation.model");
                long currentTimeMillis = System.currentTimeMillis();
                // drop entries older than the timeout
                for (int size = CleanupTask.this.store.entries.size() - 1; size >= 0; size--) {
                    if (currentTimeMillis - CleanupTask.this.store.entries.get(size).timestamp > CleanupTask.this.store.timeout) {
                        // removeEntry is handed the entry while it is still in the list. The loop
                        // walks from the end, so removing index size does not shift entries that
                        // have not yet been visited.
                        CleanupTask.this.store.removeEntry(CleanupTask.this.store.entries.get(size));
                        CleanupTask.this.store.entries.remove(size);
                    }
                }
                // Pending data is applied to the model store and then cleared, so each batch
                // reaches update once. This happens on every tick, even when the early return
                // below skips the report.
                modelStore.update(CleanupTask.this.store.pending);
                CleanupTask.this.store.pending.clear();
                if (!CleanupTask.this.store.records.isEmpty()) {
                    // count expired records and how many of them succeeded, then report the accuracy
                    long currentTimeMillis2 = System.currentTimeMillis();
                    int expiredCount = 0;
                    int succeededCount = 0;
                    for (RequestRecord next : CleanupTask.this.store.records) {
                        if (currentTimeMillis2 - next.timestamp > CleanupTask.this.store.timeout) {
                            expiredCount++;
                            if (next.succeeded) {
                                succeededCount++;
                            }
                        }
                    }
                    // With none expired there is no window to report yet, and the counters keep
                    // their data.
                    if (expiredCount == 0) {
                        return;
                    }
                    list = CleanupTask.this.store.records;
                    // This drops the first expiredCount records, which assumes the expired ones sit at
                    // the front in timestamp order. The copy lets the dropped records be freed.
                    CleanupTask.this.store.records = new ArrayList<>(list.subList(expiredCount, list.size()));
                    HashMap hashMap = new HashMap();
                    hashMap.put("model_type", "domainRelation.model");
                    // The success ratio is rounded to two decimals. For example, 7 successes out
                    // of 9 expired gives 0.777…, times 100 is 77.78, Math.round gives 78, and
                    // dividing by 100 gives 0.78. The same figure is reported again as
                    // dns_accuracy.
                    hashMap.put("request_accuracy", String.valueOf(((float) Math.round((((float) succeededCount) / ((float) expiredCount)) * 100.0f)) / 100.0f));
                    hashMap.put("connect_count", String.valueOf(expiredCount));
                    hashMap.put("dns_accuracy", String.valueOf(((float) Math.round((((float) succeededCount) / ((float) expiredCount)) * 100.0f)) / 100.0f));
                    hashMap.put("dns_count", String.valueOf(expiredCount));
                    // This uses the store's running counters rather than the expired records. A
                    // requestCount of zero reports "0" instead of dividing by zero.
                    hashMap.put("real_request_accuracy", CleanupTask.this.store.requestCount == 0 ? "0" : String.valueOf(((float) Math.round((((float) CleanupTask.this.store.successCount) / ((float) CleanupTask.this.store.requestCount)) * 100.0f)) / 100.0f));
                    SdkReportUtil.reportToHianalytics(hashMap);
                    // Both counters restart at zero, so the next report covers only requests
                    // counted after this one.
                    CleanupTask.this.store.successCount = 0;
                    CleanupTask.this.store.requestCount = 0;
                }
            }
        });
    }
}
