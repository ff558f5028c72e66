/*
 * Manages one websocket session to a speech recognition service through the HMS network client.
 * connect builds an HttpClient and a Request from the configured urls and headers, then opens a
 * socket whose events arrive at socketListener. The listener drives the state field, sends a START
 * command on open, and schedules heartbeats and reconnects on one static handler thread. It moves
 * to the next url when a first connection fails, and turns server messages into callbacks and
 * error reports on the AsrTask it reaches by casting listener to Bridge. close cancels pending
 * runnables and the socket, and returns state to -1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr2;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrController;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrController.Bridge;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrResult;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrTask;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrLog;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrSender;
import com.bytedance.sdk.commonsdk.biz.proguard.util.NetworkUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ssl.SslUtils;
import com.huawei.hms.mlsdk.asr.engine.cloud.vo.f;
import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.websocket.WebSocket;
import com.huawei.hms.network.httpclient.websocket.WebSocketListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ASR语音转写socket的连接、交互、关闭，以及状态（state）处理。
 */
public final class AsrSocketManager {

    /**
     * Url in use; while it is empty, connect takes urls[0], and onFailure replaces it with the
     * next fallback url.
     */
    public String url = "";
    public ArrayList urls = null;// websocket url数组，有多个url，第一个是主服务。
    /**
     * Position in urls of the url being tried before the first successful open; onOpen resets it
     * to 0. With three urls, failures at index 0 and 1 try the next one, and the third failure
     * makes the index 3, which is not below the size 3, so handleFailure reports the error.
     */
    public int urlIndex = 0;
    public final boolean failFast;
    /**
     * Built once, lazily, in connect, and only when both the SSL socket factory and the trust
     * manager are set; otherwise it stays null and connect returns without opening a socket.
     */
    public HttpClient httpClient = null;
    /**
     * Rebuilt on every connect from the current url and headers; if building throws, the previous
     * request is kept.
     */
    public Request request = null;

    /**
     * Assigned only in onOpen and cleared in close; the heartbeat sends through it.
     */
    public WebSocket webSocket = null;
    /**
     * ASR正在使用的服务状态。正确的value：<br/>
     * -1: fail/init失败，或已收到关闭事件（调用close成功后自动回到这个状态）<br/>
     * 0: init/连接中 <br/>
     * 1: connected
     * 2: 正在重连 <br/>
     * 3: 正在关闭 <br/>
     */
    public volatile int state = -1;
    /**
     * Cast to AsrController.Bridge wherever it is used, so it must be a Bridge; when it is null,
     * the handlers skip all task updates.
     */
    public SocketEventListener listener;
    public volatile boolean closeRequested = false;// 为true时，连接建立后立即关闭。
    /**
     * Stays true until the first onOpen; url fallback happens only while it is true, so after any
     * successful connection a failure goes straight to handleFailure.
     */
    public boolean firstConnect = true;
    /**
     * Static and started in the static block, so every manager posts heartbeats and reconnects to
     * this one looper, and they run one at a time.
     */
    public static final HandlerThread handlerThread = new HandlerThread("dispatch Message");

    /**
     * Held only around newWebSocket, so two connect calls cannot open sockets at the same moment.
     */
    public final ReentrantLock lock;
    // 用于调度重连和心跳任务。
    public final Handler handler;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    /**
     * The same map object as the config's, so changes made to it later show up in the next request
     * that is built.
     */
    public final Map<String, String> headers;
    /**
     * Milliseconds between heartbeats; the constructor overwrites it with the config value.
     */
    public long heartbeatInterval = 5000;

    /**
     * urls is copied only when the config list is non-empty; otherwise it stays null and connect
     * depends on url being non-empty. The handler binds to the static thread's looper, which the
     * static block has already started.
     */
    public AsrSocketManager(Config config) {

        if (!config.urls.isEmpty()) {
            urls = new ArrayList();
            urls.addAll(config.urls);
        }
        sslSocketFactory = config.sslSocketFactory;
        trustManager = config.trustManager;
        headers = config.headers;
        lock = new ReentrantLock();
        handler = new Handler(handlerThread.getLooper());
        heartbeatInterval = config.heartbeatInterval;
        // Without retryOnFailure, onFailure reports the error at once and never tries the
        // remaining urls.
        failFast = !config.retryOnFailure;
    }

    public final WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // Only stops the heartbeat and logs; state is left as it is here, and close is what
            // returns it to -1.
            handler.removeCallbacks(heartbeatRunnable);
            if (listener != null) {
                AsrLog.info("AsrProcessor", "onClosed: code: " + code + "reason: " + reason);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            setState(3);// 进入正常的closing状态，只有这里
            AsrLog.info("WebSocketManager", "onClosing: code: " + code + ", reason: " + reason);
            // Heartbeats stop once closing begins, so none is sent on a socket that is shutting
            // down.
            handler.removeCallbacks(heartbeatRunnable);
            SocketEventListener theListener = listener;
            if (theListener != null) {
                AsrController controller = ((Bridge) theListener).controller;
                // The closing code is recorded on the task, and onOpen resets it to -1 for the
                // next connection.
                controller.task.closeCode.set(code);
                AsrLog.info("AsrProcessor", "closing:" + code + "," + reason);
                AsrTask task = controller.task;
                task.session.check();
                // Code 0 reports nothing. For example, code 1000 reports error 40, "Service
                // unavailable", carrying 1000, while 3001 reports error 44.
                if (code != 0) {
                    // 3001为鉴权失败，其余按服务不可用处理
                    if (3001 == code) {
                        AsrTask.reportError(task, 44, "Authentication failed.", code);
                    } else {
                        AsrTask.reportError(task, 40, "Service unavailable", code);
                    }
                }
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t,
                              Response response) {
            // State is set to -1 first; reconnectRunnable skips only states 0 and 1, so a later
            // reconnect is free to proceed.
            setState(-1);
            AsrLog.info("WebSocketManager", "onFailure: " + t.getMessage());
            if (failFast) {
                handleFailure(AsrSocketManager.this, t);
            } else if (firstConnect && urls != null) {
                urlIndex++;
                if (urlIndex >= urls.size()) {
                    handleFailure(AsrSocketManager.this, t);
                } else {// try next url
                    url = (String) urls.get(urlIndex);
                    AsrLog.info("WebSocketManager", "using other url to connect server");
                    // State 2 marks the reconnect; reconnectRunnable then sets 0 and calls
                    // connect, which keeps the non-empty url just chosen instead of going back to
                    // urls[0].
                    setState(2);
                    handler.post(reconnectRunnable);
                }
            } else {
                handleFailure(AsrSocketManager.this, t);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // A local copy, so the null check and the cast use the same object even if listener is
            // replaced meanwhile.
            SocketEventListener theListener = listener;
            if (theListener == null) {
                return;
            }
            Bridge bridge = (Bridge) theListener;
            AsrLog.info("AsrProcessor", "onMessage:");
            // A destroyed task drops every message, so no callbacks fire after teardown.
            if (bridge.controller.task.destroyed) {
                AsrLog.info("AsrProcessor", "although receive message, but Destroy() is called");
                return;
            }
            AsrTask task = bridge.controller.task;
            try {
                com.huawei.hms.mlsdk.asr.engine.cloud.vo.e response = com.huawei.hms.mlsdk.asr.engine.cloud.vo.e.a(text);
                String retCode = response.c();
                // Any retCode other than "0" reports error 40 carrying that code parsed as an int,
                // and the message goes no further.
                if (!"0".equalsIgnoreCase(retCode)) {
                    AsrTask.reportError(task, 40, "Service unavailable", Integer.parseInt(retCode));
                    return;
                }
                // START gives the chain-building delay as wall-clock now minus bridge.startTime,
                // reported as event 8. It then starts fresh timing from elapsedRealtime and marks
                // the task active.
                if ("START".equalsIgnoreCase(response.a())) {
                    long chainBuildingDelay = System.currentTimeMillis() - bridge.startTime;
                    Bundle bundle = new Bundle();
                    bundle.putInt("chainBuildingDelay", (int) chainBuildingDelay);
                    AsrLog.info("AsrProcessor", "chainBuildingDelay: " + chainBuildingDelay);
                    EventReporter.Holder.INSTANCE.report(8, task.sessionId, bundle);
                    long startElapsed = SystemClock.elapsedRealtime();
                    for (AsrCallback item : task.listeners) {
                        item.engine.getClass();
                    }
                    AsrTask.Timing timing = task.new Timing();
                    task.timing = timing;
                    timing.startTime = startElapsed;
                    timing.count = 0;
                    task.setActive(true);
                    // The processing thread is started only once per task, and processing is set
                    // to true before start so the runnable sees it from the beginning.
                    if (task.processThread == null) {
                        task.processing.set(true);
                        task.processThread = new Thread(task.new ProcessRunnable(), "InnerProcessRunnable");
                        task.processThread.start();
                    }
                    return;
                }
                // STATUS copies silenceDetected from the payload only when the key exists. When
                // the status check passes, it sets task.silenceDetected, reports event 2 with
                // speechEndTime, and calls onSpeechEnd on every listener with the same
                // elapsedRealtime.
                if ("STATUS".equalsIgnoreCase(response.a())) {
                    JSONObject object = response.b();
                    com.huawei.hms.mlsdk.asr.engine.cloud.vo.d status = new com.huawei.hms.mlsdk.asr.engine.cloud.vo.d();
                    if (object != null && object.has("silenceDetected")) {
                        status.a(object.getBoolean("silenceDetected"));
                    }
                    if (status.a()) {
                        task.silenceDetected = true;
                        AsrLog.info("AsrProcessor", "receive silence=true");
                        Bundle bundle = new Bundle();
                        bundle.putLong("speechEndTime", System.currentTimeMillis());
                        AsrLog.info("AsrProcessor", "isSilenceDetected speechEndTime: " + System.currentTimeMillis());
                        EventReporter.Holder.INSTANCE.report(2, task.sessionId, bundle);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        task.session.check();
                        for (AsrCallback item : task.listeners) {
                            item.onSpeechEnd(elapsedRealtime);
                        }
                    }
                    return;
                }
                // Message types other than START, STATUS and DATA are ignored.
                if (!"DATA".equalsIgnoreCase(response.a())) {
                    return;
                }
                // Only on the first DATA message: firstWordCost is now minus the reporter's start
                // time, reported as event 3, and sendFinishDelayTime is now minus sendFinishTime.
                // For example, with sendFinishTime 1000 and now 1350, it is 350 ms.
                if (task.firstResult) {
                    task.firstResult = false;
                    EventReporter reporter = EventReporter.Holder.INSTANCE;
                    Long startTime = reporter.getStartTime(task.sessionId);
                    if (startTime != null) {
                        long firstWordCost = System.currentTimeMillis() - startTime;
                        Bundle bundle = new Bundle();
                        bundle.putInt("firstWordCost", (int) firstWordCost);
                        reporter.report(3, task.sessionId, bundle);
                        AsrLog.info("AsrProcessor", "firstWordCost: " + firstWordCost);
                    }
                    task.sendFinishDelayTime = System.currentTimeMillis() - task.sendFinishTime;
                    AsrLog.info("AsrProcessor", "mSendFinishDelayTime is " + task.sendFinishDelayTime + "ms");
                } else {
                    System.currentTimeMillis();
                }
                System.currentTimeMillis();
                com.huawei.hms.mlsdk.asr.engine.cloud.vo.c result = com.huawei.hms.mlsdk.asr.engine.cloud.vo.e.a(response.b());
                task.session.check();
                // When result.c() is null or empty and result.a() is false, the message is
                // dropped. The one exception is an ended session, which reports error 6, "Cannot
                // understand", with 1003.
                if ((result.c() == null || "".equals(result.c())) && !result.a()) {
                    if (task.session.isEnded()) {
                        AsrTask.reportError(task, 6, "Cannot understand", 1003);
                    }
                    return;
                }
                // When result.a() is true, lastWordCost is reported as event 4 only if the server
                // signalled no silence and the reporter holds an end time. The task is then
                // deactivated and processing cleared before delivery.
                if (result.a()) {
                    Bundle bundle = new Bundle();
                    if (!task.silenceDetected) {
                        EventReporter reporter = EventReporter.Holder.INSTANCE;
                        if (reporter.getEndTime(task.sessionId) != null) {
                            long lastWordCost = System.currentTimeMillis() - reporter.getEndTime(task.sessionId);
                            bundle.putInt("lastWordCost", (int) lastWordCost);
                            AsrLog.info("AsrProcessor", "lastWordCost: " + lastWordCost);
                            reporter.report(4, task.sessionId, bundle);
                        }
                    }
                    AsrLog.info("AsrProcessor", "result.getIsFinal(): " + result.a() + " isFinished: " + task.finished);
                    task.setActive(false);
                    task.processing.set(false);
                    // 最终结果只分发一次
                    // finalDelivered is never cleared here: every listener gets the first final
                    // result, and any later final message for this task is dropped.
                    if (!task.finalDelivered) {
                        task.finalDelivered = true;
                        for (AsrCallback item : task.listeners) {
                            item.onResult(new AsrResult(8, result.c(), true));
                        }
                    }
                    return;
                }
                // Otherwise every listener gets a non-final result of type 5 carrying the same
                // text.
                for (AsrCallback item : task.listeners) {
                    item.onResult(new AsrResult(5, result.c(), false));
                }
            } catch (JSONException e) {
                // A payload that fails JSON parsing reports error 40 with 1003 instead of throwing
                // out of the callback.
                AsrTask.reportError(task, 40, "Service unavailable", 1003);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, byte[] bytes) {
            // 二进制消息不处理
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Opening resets the fallback position and the first-connect flag, and cancels any
            // pending reconnect, so a queued retry cannot open a second socket.
            setState(1);
            AsrLog.info("WebSocketManager", "onOpen()");
            AsrSocketManager.this.firstConnect = false;
            urlIndex = 0;
            AsrSocketManager.this.webSocket = webSocket;
            handler.removeCallbacks(reconnectRunnable);
            SocketEventListener theListener = listener;
            if (theListener != null) {
                AsrLog.info("AsrProcessor", "onOpen");
                AsrController controller = ((Bridge) theListener).controller;
                controller.task.closeCode.set(-1);
                controller.task.session.check();
                if (!controller.task.opened.get()) {
                    controller.task.opened.set(true);
                }
                f audioConfig = new f();
                audioConfig.a("pcm");
                AsrConfig config = controller.task.session.config;
                // The default language is written back into the config, so later reads of the
                // config also see "en-US"; vadEndMuteDuration defaults to 700 in the same way.
                if (config.language == null) {
                    config.language = "en-US";
                }
                audioConfig.b(config.language);
                // Sample rate and bit depth are fixed at 16000 and 16.
                audioConfig.b(Integer.valueOf(16000));
                audioConfig.a(Integer.valueOf(16));
                audioConfig.a(controller.task.session.config.punctuationEnabled);
                audioConfig.c((Boolean) null);
                audioConfig.c((Integer) null);
                audioConfig.e(Integer.valueOf(controller.task.session.config.getVadStartMuteDuration()));
                AsrConfig muteConfig = controller.task.session.config;
                if (muteConfig.vadEndMuteDuration == null) {
                    muteConfig.vadEndMuteDuration = 700;
                }
                audioConfig.d(Integer.valueOf(muteConfig.vadEndMuteDuration.intValue()));
                controller.task.session.check();
                audioConfig.c(controller.task.session.config.scene);
                // The START command is assembled by hand. Optional keys are appended only when
                // their getter returns non-null, and only the string fields are wrapped in quotes.
                StringBuilder builder = new StringBuilder(701);
                builder.append("{\"command\":\"START\", \"audioConfig\":{\"encoding\":\"");
                builder.append(audioConfig.f());
                builder.append("\",\"languageCode\":\"");
                builder.append(audioConfig.g());
                builder.append("\",\"sampleRate\":");
                builder.append(audioConfig.h());
                builder.append(",\"bitDepth\":");
                builder.append(audioConfig.a());
                if (audioConfig.b() != null) {
                    builder.append(",\"enablePunctuation\":");
                    builder.append(audioConfig.b());
                }
                if (audioConfig.e() != null) {
                    builder.append(",\"enableWordTimeOffset\":");
                    builder.append(audioConfig.e());
                }
                if (audioConfig.c() != null) {
                    builder.append(",\"enableSentenceTimeOffset\":");
                    builder.append(audioConfig.c());
                }
                if (audioConfig.l() != null) {
                    builder.append(",\"vadStartMuteDuration\":");
                    builder.append(audioConfig.l());
                }
                if (audioConfig.k() != null) {
                    builder.append(",\"vadEndMuteDuration\":");
                    builder.append(audioConfig.k());
                }
                if (audioConfig.i() != null) {
                    builder.append(",\"scene\":\"");
                    builder.append(audioConfig.i());
                    builder.append("\"");
                }
                // hasPrevious decides the comma. With only the second value present the block is
                // {"silenceDurationThreshold":X}; with both it is
                // {"enableSilenceDetection":V,"silenceDurationThreshold":X}.
                if (audioConfig.d() != null || audioConfig.j() != null) {
                    builder.append(",\"metadata\":{");
                    boolean hasPrevious = true;
                    if (audioConfig.d() != null) {
                        builder.append("\"enableSilenceDetection\":");
                        builder.append(audioConfig.d());
                    } else {
                        hasPrevious = false;
                    }
                    if (audioConfig.j() != null) {
                        if (hasPrevious) {
                            builder.append(",");
                        }
                        builder.append("\"silenceDurationThreshold\":");
                        builder.append(audioConfig.j());
                    }
                    builder.append("}");
                }
                // The first brace closes audioConfig and the second closes the outer object.
                String startMessage = builder.append("}}").toString();
                AsrLog.info("AsrProcessor", "send start ");
                AsrSender sender = controller.task.sender;
                // Without a sender, the START command is built but not sent.
                if (sender != null) {
                    sender.send(startMessage);
                }
            }
            // The first heartbeat is scheduled whether or not a listener exists.
            handler.postDelayed(heartbeatRunnable, heartbeatInterval);

            // A close requested while connecting is carried out as soon as the socket opens.
            if (closeRequested) {
                close();
            }
        }
    };

    public final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run sends HEART and schedules the next only while state is 1, so any change of
            // state ends the chain.
            if (state == 1) {
                String sentBytes = "{\"command\":\"HEART\"}";
                webSocket.send(sentBytes);
                handler.postDelayed(this, heartbeatInterval);
            }
        }
    };

    public final Runnable reconnectRunnable = new Runnable() {

        @Override
        public void run() {
            if (listener != null) {
                AsrLog.info("AsrProcessor", "reconnect");
            }
            // Holds the same monitor as close and setState, so checking and setting the state
            // cannot interleave with a close. States 0 and 1 mean a connection is already under
            // way or open.
            synchronized (AsrSocketManager.this) {
                int theState = state;
                if (theState == 0 || theState == 1) {
                    return;
                }
                setState(0);
                connect();
            }
        }
    };

    /**
     * 主动关闭，不会触发reconnect。
     */
    public synchronized void close() {
        // At -1 there is nothing to close, so repeated calls do nothing.
        if (state == -1) {
            return;
        }
        // Pending reconnects are removed first, so a queued retry cannot reopen the socket after
        // the close.
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(heartbeatRunnable);
        if (webSocket != null) {
            webSocket.cancel();
        }
        if (webSocket != null) {
            // When close with code 1000 returns false, only a log line is written; the state still
            // becomes -1.
            boolean canceled = webSocket.close(1000, "NORMAL CLOSE");
            webSocket = null;
            if (!canceled && listener != null) {
                AsrLog.info("AsrProcessor", "onClosed: code: 1001" + "reason: " + "ABNORMAL CLOSE");
            }
        }
        setState(-1);
    }

    /**
     * Synchronized so that it shares the monitor used by close and reconnectRunnable.
     */
    public synchronized void setState(int theState) {
        this.state = theState;
    }

    public void connect() {
        if (httpClient == null) {
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            // The client gets SSL settings, 20-second connect, call and read timeouts, and the
            // SslUtils hostname verifier; the shared connection pool is initialised with 5, 5
            // seconds.
            if (sslSocketFactory != null && trustManager != null) {
                clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                clientBuilder.connectTimeout(20000).callTimeout(20000).readTimeout(20000)
                        .hostnameVerifier(SslUtils.hostnameVerifier);
                NetworkKit.getInstance().initConnectionPool(5, 5, TimeUnit.SECONDS);
                httpClient = clientBuilder.build();
            }
        }

        if (urls != null || !url.isEmpty()) {
            try {
                Map<String, String> theHeaders = headers;
                Request.Builder requestBuilder = httpClient.newRequest();
                // An empty url takes urls[0]; a non-empty url, such as a fallback chosen in
                // onFailure, is kept.
                url = url.isEmpty() ? ((String) urls.get(0)) : url;
                Request.Builder builder = requestBuilder.url(url);
                if (theHeaders != null) {
                    for (Map.Entry<String, String> next : theHeaders.entrySet()) {
                        builder.addHeader((String) next.getKey(), (String) next.getValue());
                    }
                }
                request = builder.build();
            } catch (IllegalArgumentException e) {
                // Exceptions only build a message string; request keeps its earlier value, which
                // may be null.
                StringUtils.newBuilder("createRequest(): IllegalArgumentException").append(e.getMessage());
            } catch (Exception e2) {
                StringUtils.newBuilder("createRequest(): Exception: ").append(e2.getMessage());
            }
        }
        // Without both a client and a request, no socket is opened and no callback fires.
        if (httpClient == null || request == null) {
            return;
        }
        if (webSocket != null) {
            // Any earlier socket is cancelled before a new one is opened.
            webSocket.cancel();
        }

        try {
            // If the thread is interrupted while waiting for the lock, the socket is not opened
            // and nothing is reported.
            lock.lockInterruptibly();
            try {
                // The returned socket is not stored here; webSocket is set only when onOpen fires.
                httpClient.newWebSocket(request, socketListener);
            } finally {
                lock.unlock();
            }
        } catch (InterruptedException e) {

        }
    }

    /**
     * An IOException while the network type is 1 or 2 reports error 7, "No network". Any other
     * failure reports error 40 with 1003, but only while the task is neither finished nor has
     * silence detected.
     */
    public static void handleFailure(AsrSocketManager asrSocketManager, Throwable t) {
        SocketEventListener theListener = asrSocketManager.listener;
        if (theListener != null) {
            Bridge bridge = (Bridge) theListener;
            AsrLog.error("AsrProcessor", StringUtils.newBuilder("onFailure socket error: ").append(t.getMessage())
                    .append(", ").append(t.getClass().getSimpleName()).toString());
            bridge.controller.task.session.check();
            bridge.controller.task.session.check();
            if (t instanceof IOException) {
                int networkType = NetworkUtil.getNetworkType();
                if (networkType == 1 || networkType == 2) {
                    AsrTask.reportError(bridge.controller.task, 7, "No network", null);
                    return;
                }
            }
            if (!bridge.controller.task.finished && !bridge.controller.task.silenceDetected) {
                AsrLog.info("AsrProcessor", t.getMessage() + " isFinished=" + bridge.controller.task.finished);
                AsrTask.reportError(bridge.controller.task, 40, "Service unavailable", 1003);
            }
        }
    }

    static {
        // Runs at class initialisation, before any constructor builds a Handler on this thread's
        // looper.
        handlerThread.start();
    }

    /**
     * Settings read once by the constructor. A false retryOnFailure makes failures report at once
     * without trying the other urls, and the final heartbeatInterval makes every manager send a
     * heartbeat every 5000 ms.
     */
    public static final class Config {
        public X509TrustManager trustManager;
        public SSLSocketFactory sslSocketFactory;
        public Map<String, String> headers;
        public boolean retryOnFailure;
        public final ArrayList urls = new ArrayList<>();
        public final long heartbeatInterval = 5000;
    }
}
