/*
 * Robolectric tests for the address-sorting code. They cover the order the sorter builds from
 * recorded results and its on/off switch, and the cleanup task that expires request records,
 * reports accuracy and moves domain relations into a loaded model. They also cover the runnable
 * wrapper that turns a thrown exception into a crash report, and the host kept by the request
 * wrapper. The tests share static state (ConfigAPI.values, the Hianalytics event list, the holder
 * singletons), so they set or clear the shared values they read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.network.conf.api.ConfigAPI;
import com.huawei.hms.network.httpclient.Request;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiIpSortTest {
    /**
     * Hands the report executor a task that counts down a latch and fails unless that task runs
     * within 10 s, so events are read only once the executor has reached it.
     */
    private static void awaitReports() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        HianalyticsHelper.getInstance().getReportExecutor().execute(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void sorterOrdersAddressesByRecordedResults() {
        // Both flags are set before the holder instance is read; with them the manager is expected
        // to be enabled and to have a sorter.
        ConfigAPI.values.put("ai_enable", "true");
        ConfigAPI.values.put("ai_ipsort_switch", "true");
        AiIpSortManager manager = AiIpSortManager.Holder.instance;
        assertTrue(manager.enabled);
        manager.cache.record("10.0.0.2", true);
        manager.cache.record("10.0.0.2", true);
        manager.cache.record("10.0.0.3", true);
        manager.cache.record("10.0.0.1", false);
        assertEquals(Arrays.asList("10.0.0.2", "10.0.0.3", "10.0.0.4", "10.0.0.1"),
                manager.sorter.sort(Arrays.asList("10.0.0.1", "10.0.0.2", "10.0.0.3", "10.0.0.4")));
        // With the sort switch off, a newly built manager has no sorter at all.
        ConfigAPI.values.put("ai_ipsort_switch", "false");
        assertEquals(null, new AiIpSortManager().sorter);
    }

    @Test
    public void cleanupExpiresRecordsAndReportsAccuracy() throws Exception {
        // Tasks given to the default executor now run inline on the calling thread, so each record
        // task has finished before the next line.
        TaskExecutors.defaultExecutor = Runnable::run;
        DomainRelationStore store = new DomainRelationStore();
        // A timestamp of 0 makes this entry as old as possible; its counter of 3 is the value that
        // must reach the model store.
        ModelEntry old = new ModelEntry("api.example.com", 0L);
        old.counters.put("cdn.example.com", 3);
        store.entries.add(old);
        store.entries.add(new ModelEntry("fresh.example.com", System.currentTimeMillis()));
        for (String host : new String[] {"a", "b", "c"}) {
            new RecordEntryTask(store, new AbstractMap.SimpleEntry<>(host, 1)).run();
        }
        // Only the first of the three records succeeded, which gives a request accuracy of 1/3 =
        // 0.33.
        store.records.get(0).succeeded = true;
        WeakReference<RequestRecord> expired = new WeakReference<>(store.records.get(1));
        // A negative timeout makes every record count as expired in the cleanup.
        store.timeout = -1L;
        // These counters give a real_request_accuracy of 3/4 = 0.75; connect_count 3 is the number
        // of records.
        store.requestCount = 4;
        store.successCount = 3;
        HianalyticsHelper.getInstance().events.clear();

        new CleanupTask(store).run();
        awaitReports();
        Map<String, String> report = HianalyticsHelper.getInstance().events.get(0);
        assertEquals("0.33", report.get("request_accuracy"));
        assertEquals("3", report.get("connect_count"));
        assertEquals("0.75", report.get("real_request_accuracy"));
        assertEquals(0, store.records.size());
        // The expired records are freed, not kept behind a view of the old list.
        for (int i = 0; i < 10 && expired.get() != null; i++) {
            System.gc();
        }
        assertNull(expired.get());
        // Cleanup resets the request counter and empties the entries, and the old entry's counter
        // of 3 ends up in the model loaded as domainRelation.model.
        assertEquals(0, store.requestCount);
        assertEquals(0, store.entries.size());
        assertEquals(Integer.valueOf(3), ModelLoader.ModelLoaderHolder.instance.getModelStore("domainRelation.model")
                .model.get("api.example.com").get("cdn.example.com"));
    }

    @Test
    public void failingTaskIsReportedNotThrown() throws Exception {
        HianalyticsHelper.getInstance().events.clear();
        // The wrapper catches the thrown exception and records it as a crash event instead of
        // letting run() throw.
        new SafeRunnable(() -> {
            throw new IllegalStateException("model broken");
        }).run();
        assertEquals("crash", HianalyticsHelper.getInstance().events.get(0).get("event_type"));
    }

    @Test
    public void wrappedRequestKeepsTheHost() {
        // The host comes from the parsed URL; a string that is not a URL gives the host error_url.
        assertEquals("api.example.com", new WrappedRequest(new Request.Builder().url("https://api.example.com/v1").build()).host);
        assertEquals("error_url", new WrappedRequest(new Request.Builder().url("not a url").build()).host);
    }
}
