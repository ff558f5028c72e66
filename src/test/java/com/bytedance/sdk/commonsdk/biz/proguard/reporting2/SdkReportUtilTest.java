/*
 * Tests SdkReportUtil's reporting paths and helpers: logs and config logs reach the collector that
 * EventReporterTest's configure sets up, request costs reach listeners registered on AppLogHolder,
 * and the umid and oaid are stored or read through preferences and a content provider. The
 * request-cost and umid tests undo their changes to shared singletons before they finish.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reporting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.TaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.keys.KeyChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.EventReporterTest;
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.EventCallback;
import com.bytedance.sdk.pai.utils.AppLogHolder;
import com.huawei.hms.hatool.AnalyticsCollector;
import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.exception.NetworkCanceledException;
import com.vivo.vms.IdProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkReportUtilTest {
    @Test
    public void reportLogAndFlushedConfigLogsReachTheCollector() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // try-with-resources closes the collector even when an assertion fails.
        try (AnalyticsCollector collector = EventReporterTest.configure(context)) {
            LinkedHashMap<String, String> content = new LinkedHashMap<>();
            content.put("result", "ok");
            SdkReportUtil.reportLog(0, "init", content);
            // configure leaves no key, so the test waits on the config sender after the first log
            // before reporting again; the batch checked below holds a single init event.
            EventReporterTest.awaitIdle(TaskDispatcher.ConfigSender);
            SdkReportUtil.reportLog(0, "init", content);
            // A log of type 2 appears in no batch the collector receives in this test.
            SdkReportUtil.reportLog(2, "ignored", content);
            EventReporterTest.awaitIdle(TaskDispatcher.ReportSender);
            JSONArray events = collector.batches.poll(10, TimeUnit.SECONDS).getJSONArray("events");
            assertEquals(1, events.length());
            assertEquals("init", events.getJSONObject(0).getString("event"));
            assertEquals("ok", events.getJSONObject(0).getJSONObject("properties").getString("result"));
            assertTrue(events.getJSONObject(0).has("record_flag"));

            // A handler that runs each task at once on the caller's thread lets the flush below
            // take effect before awaitIdle is called.
            LogManager.getInstance().reportHandler = Runnable::run;
            SdkReportUtil.recordConfigEvent(0, "asr-stop", content);
            SdkReportUtil.flushConfigLogs();
            EventReporterTest.awaitIdle(TaskDispatcher.ReportSender);
            events = collector.batches.poll(10, TimeUnit.SECONDS).getJSONArray("events");
            assertEquals("asr-stop", events.getJSONObject(0).getString("event"));
            // No further batch arrives within 200 ms, so the type-2 log does not turn up later
            // either.
            assertNull(collector.batches.poll(200, TimeUnit.MILLISECONDS));
        }
    }

    @Test
    public void requestCostReachesTheAppLogListeners() throws Exception {
        List<String> received = new ArrayList<>();
        EventCallback callback = (event, params) -> received.add(event + " " + params.optString("relativePath")
                + " " + params.optString("result") + " " + params.has("cost"));
        AppLogHolder.getInstance().addEventListener(callback);
        try {
            // Both the instance method and the static one emit t_sdk_request_cost: 1L with true
            // yields result 1 and a cost field, 0L with false yields result 0 and no cost.
            new SdkReportUtil().sendRequestLog("/api/chat", 1L, true, "POST");
            SdkReportUtil.reportRequestCost("/api/settings", 0L, false, "GET");
        } finally {
            // The listener is removed even on failure, because AppLogHolder's instance is shared
            // with later tests.
            AppLogHolder.getInstance().removeEventListener(callback);
        }
        assertEquals(List.of("t_sdk_request_cost /api/chat 1 true", "t_sdk_request_cost /api/settings 0 false"), received);
    }

    @Test
    public void helpersComputeTheirValues() {
        assertEquals(10000202, SdkReportUtil.getErrorCode(new m9("shutdown")));
        assertEquals(10000100, SdkReportUtil.getErrorCode(new NetworkCanceledException("canceled")));
        assertEquals(10000101, SdkReportUtil.getErrorCode(new SocketTimeoutException()));
        // sha256Hex returns the 64-character lowercase hex SHA-256 digest, and null for null
        // input.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SdkReportUtil.sha256Hex("abc"));
        assertNull(SdkReportUtil.sha256Hex(null));
        // toBoxedClass maps primitives and void to their wrapper classes and returns any other
        // class unchanged.
        assertEquals(Integer.class, SdkReportUtil.toBoxedClass(int.class));
        assertEquals(Void.class, SdkReportUtil.toBoxedClass(void.class));
        assertEquals(String.class, SdkReportUtil.toBoxedClass(String.class));
    }

    @Test
    public void umidIsStoredEncryptedUnlessBlocked() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("xxxwww_v2", 0);
        // While umidtk is in the blocked set nothing is written; once the set is cleared the id is
        // stored under that key, in a form that doesn't contain it as plain text.
        KeyChecker.blocked.add("umidtk");
        SdkReportUtil.reportUmid(context, "cid-1");
        assertFalse(prefs.contains("umidtk"));
        KeyChecker.blocked.clear();
        SdkReportUtil.reportUmid(context, "cid-1");
        String stored = prefs.getString("umidtk", "");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains("cid-1"));
    }

    @Test
    public void oaidComesFromTheVivoProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is registered under its authority so getOaid can query it; the id it
        // returns is 36 characters long and the same on a second call.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        String oaid = new SdkReportUtil().getOaid(context);
        assertEquals(36, oaid.length());
        assertEquals(oaid, new SdkReportUtil().getOaid(context));
    }
}
