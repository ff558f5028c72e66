/*
 * Robolectric tests that run the cloud speech client end to end against a local test server: audio
 * fed through the voice listener goes over the socket, and results come back to the capture
 * activity. The connect helpers build the engine, session, task, callback, socket config and
 * controller bridge, then open the socket. setUp starts the server with the accepted key and
 * tearDown stops the engine and closes the server, so every test must call connect to set engine.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrController;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrEngine;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrSession;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrTask;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.EngineCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.VoiceCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.VoiceEventListener;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrSender;
import com.bytedance.sdk.commonsdk.biz.proguard.voicewave.VoiceWaveHolder;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity$a;
import com.huawei.hms.mlsdk.asr.engine.cloud.AsrCloudServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsrSocketManagerTest {
    private AsrCloudServer server;
    private MLAsrCaptureActivity activity;
    private AsrEngine engine;

    @Before
    public void setUp() throws Exception {
        // The server accepts speech-key; passing any other key to connect triggers its
        // authentication close.
        server = AsrCloudServer.start("speech-key");
        activity = Robolectric.buildActivity(MLAsrCaptureActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        engine.stop();
        server.close();
    }

    /**
     * Single-URL form: no retry, and only the test server's own URL.
     */
    private AsrTask connect(AsrConfig config, String key) {
        return connect(config, key, false, server.url());
    }

    private AsrTask connect(AsrConfig config, String key, boolean retryOnFailure, String... urls) {
        engine = new AsrEngine(config, new MLAsrCaptureActivity$a(activity, config));
        engine.session = new AsrSession(config, new EngineCallback(engine));
        AsrTask task = new AsrTask(engine.session, "session-1");
        engine.worker = task;
        engine.lastResult = task.sessionId;
        task.listeners.add(new AsrCallback(engine));
        AsrSocketManager.Config socketConfig = new AsrSocketManager.Config();
        socketConfig.urls.addAll(Arrays.asList(urls));
        socketConfig.retryOnFailure = retryOnFailure;
        // The socket trusts the test server through that server's socket factory and trust
        // manager, and sends the key as a Bearer Authorization header.
        socketConfig.sslSocketFactory = server.sslSocketFactory();
        socketConfig.trustManager = server.trustManager();
        socketConfig.headers = Collections.singletonMap("Authorization", "Bearer " + key);
        AsrSocketManager manager = new AsrSocketManager(socketConfig);
        // Socket events reach this task's controller through the bridge, and the task's sender
        // writes to the same manager.
        manager.listener = new AsrController.Bridge(new AsrController(task));
        task.sender = new AsrSender(manager);
        task.client = manager;
        // The socket is opened only after the listener, sender and client are set on the manager
        // and the task.
        manager.connect();
        return task;
    }

    /**
     * Polls up to 1000 times at 10 ms (about 10 s), idling the main looper on each pass so posted
     * callbacks run, then asserts the condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // 16 kHz 16-bit mono PCM: frames of 20 ms, a square wave of the given amplitude.
    private static byte[] pcm(int frames, int amplitude) {
        // Each 20 ms frame is 320 samples of 2 bytes, hence 640 bytes per frame.
        byte[] data = new byte[frames * 640];
        for (int i = 0; i < data.length; i += 2) {
            // The wave flips every 8 samples (a period of 16). Samples are written little-endian:
            // 20000 = 0x4E20 gives bytes 0x20 then 0x4E, and -20000 gives 0xE0 then 0xB1.
            int sample = (i / 2) % 16 < 8 ? amplitude : -amplitude;
            data[i] = (byte) sample;
            data[i + 1] = (byte) (sample >> 8);
        }
        return data;
    }

    @Test
    public void recognizesSpokenAudioOverTheSocket() throws Exception {
        AsrConfig config = new AsrConfig();
        config.language = "zh";
        config.punctuationEnabled = true;
        config.scene = "shopping";
        AsrTask task = connect(config, "speech-key");
        // A second listener of the task gets the final result too.
        MLAsrCaptureActivity second = Robolectric.buildActivity(MLAsrCaptureActivity.class).setup().get();
        task.listeners.add(new AsrCallback(new AsrEngine(config, new MLAsrCaptureActivity$a(second, config))));

        // START carries the config's language, punctuation and scene inside audioConfig, together
        // with the 16 kHz, 16-bit pcm format.
        JSONObject start = server.commands.poll(10, TimeUnit.SECONDS);
        assertEquals("START", start.getString("command"));
        assertEquals("{\"encoding\":\"pcm\",\"languageCode\":\"zh\",\"sampleRate\":16000,\"bitDepth\":16,"
                + "\"enablePunctuation\":true,\"vadStartMuteDuration\":3000,\"vadEndMuteDuration\":700,"
                + "\"scene\":\"shopping\"}", start.getJSONObject("audioConfig").toString());
        // The heartbeat comes on the socket's handler, 5 s after the open on the looper clock.
        await(() -> task.client.handler.hasCallbacks(task.client.heartbeatRunnable));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals("HEART", server.commands.poll(10, TimeUnit.SECONDS).getString("command"));
        // Audio is fed only after the task reports that it has started.
        await(task.started::get);

        VoiceEventListener voice = new VoiceEventListener(new VoiceCallback(engine, new Bundle()), config);
        engine.vadSession = voice;
        // Ten loud frames make 200 ms of audio, which comes back as the text 200 ms of speech; the
        // wave volume reads 100 right after the feed.
        voice.feed(pcm(10, 20000));
        assertEquals(100, ((VoiceWaveHolder) activity.p).waveView.getVolume());
        await(() -> "200 ms of speech".equals(activity.q.getText().toString()));
        // Forty silent frames make 800 ms, longer than the 700 ms vadEndMuteDuration sent in
        // START; after them a final result finishes the activity with the same text.
        voice.feed(pcm(40, 0));
        assertEquals(9, ((VoiceWaveHolder) activity.p).waveView.getVolume());

        await(activity::isFinishing);
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals("200 ms of speech", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(task.finished);
        await(second::isFinishing);
        assertEquals("200 ms of speech", shadowOf(second).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void retryOnFailureFallsBackToTheNextUrl() throws Exception {
        // Binding port 0 and then closing the socket yields a local port with nothing listening,
        // so the first URL fails to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        connect(new AsrConfig(), "speech-key", true, "wss://localhost:" + closed.getLocalPort() + "/v1/asr", server.url());

        // With retryOnFailure set, the manager moves on to the second URL, the test server, which
        // then receives START.
        assertEquals("START", server.commands.poll(10, TimeUnit.SECONDS).getString("command"));
    }

    @Test
    public void authenticationCloseReportsTheAuthError() throws Exception {
        AsrTask task = connect(new AsrConfig(), "wrong-key");

        // The wrong key makes the server close with code 3001, which the task records and the
        // activity shows as [443001]Authentication failed.
        await(() -> activity.q.getText().length() > 0);
        assertEquals("[443001]Authentication failed.", activity.q.getText().toString());
        assertEquals(3001, task.closeCode.get());
    }
}
