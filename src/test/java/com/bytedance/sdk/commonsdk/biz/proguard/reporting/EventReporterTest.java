/*
 * Tests EventReporter end to end against a local AnalyticsCollector whose batches queue holds the
 * JSON batches it received. configure resets the shared AppInfo and key state so that no public
 * key is held, then points the oper entry of two config tags at the collector; it and awaitIdle
 * are public and static so other tests reuse them. A reporter run hands work to the TaskDispatcher
 * senders, and each test waits on those senders before reading the collector's queue or the backup
 * preferences.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AppInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigGroup;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.Event;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.FallbackTask;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.KeyStoreHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.TaskDispatcher;
import com.huawei.hms.hatool.AnalyticsCollector;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private AnalyticsCollector collector;
    private Context context;

    /** Points the analytics config of tag "app" and of the config-log tag at a fresh collector. */
    public static AnalyticsCollector configure(Context context) throws Exception {
        AnalyticsCollector collector = AnalyticsCollector.start();
        AppInfo appInfo = ConfigManager.getInstance().appInfo;
        appInfo.context = context;
        appInfo.appName = "com.example.host";
        // With the public key and key state cleared, the first report of each test has no key and
        // must fetch one.
        appInfo.publicKeyVersion = null;
        appInfo.operPublicKey = null;
        KeyStoreHolder.KeyState keyState = KeyStoreHolder.instance.keyState;
        keyState.timestamp = 0L;
        keyState.aesKey = null;
        keyState.encryptedKey = null;
        // Both tags get one enabled oper entry with the collector's url and a fixed channel, so
        // other types and tags find no entry.
        for (String tag : new String[] {"app", "_hms_config_tag"}) {
            ConfigEntry entry = new ConfigEntry();
            entry.reportUrl = collector.url();
            entry.channel = "test-channel";
            entry.enabled = true;
            ConfigGroup group = new ConfigGroup();
            group.entries.put("oper", entry);
            ConfigManager.configGroups.put(tag, group);
        }
        return collector;
    }

    public static void awaitIdle(TaskDispatcher dispatcher) throws InterruptedException {
        // A no-op task counts the latch down once the dispatcher runs it; the test fails if that
        // takes more than 10 seconds.
        CountDownLatch latch = new CountDownLatch(1);
        dispatcher.submit(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    /**
     * The event's type is oper, and its content is a JSON object whose page field repeats the id.
     */
    private static Event event(String id) {
        Event event = new Event();
        event.eventId = id;
        event.type = "oper";
        event.content = "{\"page\":\"" + id + "\"}";
        event.timestamp = "1700000000000";
        return event;
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        collector = configure(context);
    }

    @After
    public void tearDown() {
        collector.close();
    }

    @Test
    public void batchIsEncryptedUploadedAndOpenedByTheCollector() throws Exception {
        List<Event> events = Arrays.asList(event("open"), event("click"));
        // No public key yet: the events go to the fallback and the key is fetched.
        FallbackTask.unsent.clear();
        new EventReporter("app", "oper", "1.2.0", events, "req1").run();
        awaitIdle(TaskDispatcher.ConfigSender);
        awaitIdle(TaskDispatcher.FallbackSender);
        // The unsent list holds the same events in the same order, and the collector has received
        // nothing.
        assertEquals(events, FallbackTask.unsent);
        assertNull(collector.batches.poll());

        // This second run uploads: the batch carries both events, request id req2, and the version
        // and channel taken from the entry.
        new EventReporter("app", "oper", "1.2.0", events, "req2").run();
        awaitIdle(TaskDispatcher.ReportSender);
        JSONObject batch = collector.batches.poll(10, TimeUnit.SECONDS);
        assertNotNull(batch);
        JSONArray sent = batch.getJSONArray("events");
        assertEquals(2, sent.length());
        assertEquals("open", sent.getJSONObject(0).getString("event"));
        assertEquals("click", sent.getJSONObject(1).getJSONObject("properties").getString("page"));
        JSONObject header = batch.getJSONObject("header");
        assertEquals("hmshioperqrt", header.getString("serviceid"));
        assertEquals("req2", header.getString("requestid"));
        JSONObject properties = batch.getJSONObject("events_common").getJSONObject("properties");
        assertEquals("1.2.0", properties.getString("_app_ver"));
        assertEquals("test-channel", properties.getString("_channel"));
        // The backup key joins tag, type and request id with hyphens: app, oper and req2 give
        // app-oper-req2.
        String backup = context.getSharedPreferences("backup_event", 0).getString("app-oper-req2", "");
        assertEquals(2, new JSONArray(backup).length());

        // An event whose content isn't JSON is left out of both the backup and the report.
        Event broken = event("broken");
        broken.content = "not-json{";
        new EventReporter("app", "oper", "1.2.0", Arrays.asList(broken, event("valid")), "req7").run();
        awaitIdle(TaskDispatcher.ReportSender);
        sent = collector.batches.poll(10, TimeUnit.SECONDS).getJSONArray("events");
        assertEquals(1, sent.length());
        assertEquals("valid", sent.getJSONObject(0).getString("event"));
        backup = context.getSharedPreferences("backup_event", 0).getString("app-oper-req7", "");
        assertEquals("valid", new JSONArray(backup).getJSONObject(0).getString("event"));
        assertEquals(1, new JSONArray(backup).length());
    }

    @Test
    public void emptyBatchIsBackedUpButNotSent() throws Exception {
        // This first run gets the key fetch under way, so the empty run after it is not held back
        // by a missing key.
        new EventReporter("app", "oper", "1.2.0", Collections.singletonList(event("warm-up")), "req3").run();
        awaitIdle(TaskDispatcher.ConfigSender);

        new EventReporter("app", "oper", "1.2.0", Collections.emptyList(), "req4").run();
        awaitIdle(TaskDispatcher.ReportSender);
        // An empty list still writes an empty JSON array as its backup, yet no batch arrives
        // within 200 ms.
        assertNull(collector.batches.poll(200, TimeUnit.MILLISECONDS));
        assertEquals("[]", context.getSharedPreferences("backup_event", 0).getString("app-oper-req4", ""));
    }

    @Test
    public void typeWithoutReportPathSendsNothing() throws Exception {
        // Tag app has no custom entry and tag unknown has no group, so neither run fetches a key
        // or uploads.
        new EventReporter("app", "custom", "1.2.0", Collections.singletonList(event("x")), "req5").run();
        new EventReporter("unknown", "oper", "1.2.0", Collections.singletonList(event("y")), "req6").run();
        awaitIdle(TaskDispatcher.ConfigSender);
        awaitIdle(TaskDispatcher.ReportSender);
        assertNull(ConfigManager.getInstance().appInfo.operPublicKey);
        assertNull(collector.batches.poll(200, TimeUnit.MILLISECONDS));
    }
}
