/*
 * Robolectric tests for the speech engine's stop path and for the dispatcher that pushes status
 * codes, partial and final results, and errors to the capture activity. The first test wires every
 * part an engine holds by hand (session, voice listener, worker task, socket, reporter, analytics
 * timer), stops it twice and checks that each part was released once. The second test runs
 * ResultDispatcher directly and reads the outcome from the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AnalyticsManager;
import com.bytedance.sdk.commonsdk.biz.proguard.asr2.AsrSocketManager;
import com.bytedance.sdk.commonsdk.biz.proguard.asr2.EventReporter;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity$a;

import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AsrEngineTest {
    @Test
    public void stopReleasesItsPartsOnceAndLogsASecondStop() throws Exception {
        AsrConfig config = new AsrConfig();
        AsrEngine engine = new AsrEngine(config, new MLAsrCaptureActivity$a(null, config));
        engine.session = new AsrSession(config, new EngineCallback(engine));
        VoiceEventListener voice = new VoiceEventListener(new VoiceCallback(engine, new Bundle()), config);
        // Each buffer gets 640 bytes of audio so the test can see that stop empties it.
        voice.buffer.write(new byte[640]);
        engine.vadSession = voice;
        AsrTask task = new AsrTask(engine.session, "session-1");
        task.audioBuffer.write(new byte[640]);
        AsrSocketManager socket = new AsrSocketManager(new AsrSocketManager.Config());
        // The socket starts in state 0 so that its move to -1 on stop is visible.
        socket.setState(0);
        task.client = socket;
        engine.worker = task;
        // Both the reporter's started flag and the registered MLKitAsr timer are expected to be
        // cleared by stop.
        EventReporter reporter = EventReporter.Holder.INSTANCE;
        reporter.started = true;
        Timer timer = new Timer();
        AnalyticsManager.TIMERS.put("MLKitAsr", timer);

        // Holding the task keeps the first cleanup running while the second stop comes.
        synchronized (task) {
            engine.stop();
            engine.stop();
        }
        // Cleanup runs on another thread (it blocks on the task lock held above), so the test
        // polls for up to 5 s (500 × 10 ms) until the stopping flag drops.
        for (int i = 0; i < 500 && engine.stopping; i++) {
            Thread.sleep(10);
        }

        assertFalse(engine.stopping);
        assertNull(engine.session);
        assertNull(engine.vadSession);
        assertNull(engine.worker);
        assertNull(voice.vadDetector);
        assertTrue(voice.buffer.chunks.isEmpty());
        assertTrue(task.cancelled);
        assertTrue(task.destroyed);
        assertTrue(task.audioBuffer.chunks.isEmpty());
        assertEquals(-1, socket.state);
        assertFalse(reporter.started);
        assertFalse(AnalyticsManager.TIMERS.containsKey("MLKitAsr"));
        // Exactly one destroy message is logged: the second stop, arriving while the first is
        // still cleaning up, does not start another destroy.
        assertEquals(1, ShadowLog.getLogsForTag("MLASR").stream()
                .filter(log -> log.msg.equals("AsrEngine is destroying")).count());
    }

    @Test
    public void dispatcherShowsStatusPartialAndFinalResultOnTheCaptureScreen() {
        MLAsrCaptureActivity activity = Robolectric.buildActivity(MLAsrCaptureActivity.class).setup().get();
        AsrConfig config = new AsrConfig();
        MLAsrCaptureActivity$a listener = new MLAsrCaptureActivity$a(activity, config);

        // Status 7 sets the text of activity.q to No network; status 10 leaves that text as it
        // was.
        new AsrEngine.ResultDispatcher(listener, 7).run();
        assertEquals("No network", activity.q.getText().toString());
        new AsrEngine.ResultDispatcher(listener, 10).run();
        assertEquals("No network", activity.q.getText().toString());

        // With bufferSize 12 the partial result hel is not shown. With bufferSize null the partial
        // result hello replaces the status text, and the activity keeps running.
        config.bufferSize = 12;
        new AsrEngine.ResultDispatcher(listener, new AsrResult(5, "hel", false)).run();
        assertEquals("No network", activity.q.getText().toString());
        config.bufferSize = null;
        new AsrEngine.ResultDispatcher(listener, new AsrResult(5, "hello", false)).run();
        assertEquals("hello", activity.q.getText().toString());
        assertFalse(activity.isFinishing());

        // A final result finishes the activity with result code 0 and puts the text in the result
        // extra.
        new AsrEngine.ResultDispatcher(listener, new AsrResult(8, "hello world", true)).run();
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals("hello world", shadowOf(activity).getResultIntent().getStringExtra("result"));

        // An error with a null bundle shows its code 40 as [40]; with a bundle present the shown
        // code becomes 400.
        new AsrEngine.ResultDispatcher(listener, new AsrError(40, "Service unavailable", null), null).run();
        assertEquals("[40]Service unavailable", activity.q.getText().toString());
        new AsrEngine.ResultDispatcher(listener, new AsrError(40, "Service unavailable", new Bundle()), null).run();
        assertEquals("[400]Service unavailable", activity.q.getText().toString());
    }
}
