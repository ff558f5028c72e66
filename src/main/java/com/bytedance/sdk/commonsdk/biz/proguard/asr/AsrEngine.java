/*
 * Runs one speech-recognition engine and tears it down. stop() first shuts down the event
 * reporter's analytics timer and pending events, then destroys the session on the calling thread,
 * then starts cleanupTask on a new thread to release the voice detector and the recognition task.
 * The stopping flag is set before that thread starts and is cleared as its last step, so a stop()
 * made during cleanup only logs a warning. ResultDispatcher carries a status code, a result or an
 * error to the capture activity's callback, and mainExecutor posts any Runnable to the main
 * looper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AnalyticsLog;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AnalyticsManager;
import com.bytedance.sdk.commonsdk.biz.proguard.asr2.AsrSocketManager;
import com.bytedance.sdk.commonsdk.biz.proguard.asr2.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.reporting2.SdkReportUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrLog;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AudioBuffer;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity$a;
import com.huawei.hms.mlplugin.asr.view.EllipsizeTextView;
import com.huawei.hms.mlsdk.asr.energy.NativeVadDetector;

import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class AsrEngine {
    public final AsrConfig config;
    public final ResultListener listener;
    /**
     * Destroyed and set to null by stop(), so cleanupTask normally finds it already null.
     */
    public AsrSession session;
    /**
     * Released by cleanupTask while holding its monitor: its buffered chunks are cleared and its
     * native detector is released.
     */
    public VoiceEventListener vadSession;
    /**
     * Cancelled, drained and closed by cleanupTask, then dropped.
     */
    public AsrTask worker;
    public Long lastTimestamp = null;
    /**
     * Volatile so that the cleanup thread's reset to false is seen by the thread that calls
     * stop(); it is true from the start of a cleanup until that cleanup ends.
     */
    public volatile boolean stopping = false;

    /**
     * Holds one of three payloads, and kind records which constructor set it: 1 for a status code,
     * 2 for a result, 3 for an error with a message; run() casts the listener to
     * MLAsrCaptureActivity$a, so it needs that concrete type.
     */
    public static final class ResultDispatcher implements Runnable {

        public final ResultListener callback;
        public AsrError error;
        public String message;
        public int code;
        public AsrResult result;
        public final int kind;

        /**
         * Kind 3: run() passes the error and the message to the callback's a method.
         */
        public ResultDispatcher(ResultListener listener, AsrError error, String message) {
            this.callback = listener;
            this.error = error;
            this.message = message;
            kind = 3;
        }

        /**
         * Kind 1: run() maps the code to prompt text through the activity.
         */
        public ResultDispatcher(ResultListener listener, int status) {
            this.callback = listener;
            this.code = status;
            kind = 1;
        }

        /**
         * Kind 2: run() shows the text and, unless the type is 5, ends the activity.
         */
        public ResultDispatcher(ResultListener listener, AsrResult result) {
            this.callback = listener;
            this.result = result;
            kind = 2;
        }

        @Override
        public final void run() {
            ResultListener listener = callback;
            if (kind == 1) {
                MLAsrCaptureActivity$a activityCallback = (MLAsrCaptureActivity$a) listener;
                MLAsrCaptureActivity activity = activityCallback.this$0;
                int flag = code;
                // Only these status codes show a prompt text
                if (flag == 7 || flag == 40 || flag == 6 || flag == 2 || flag == 9 || flag == 1) {
                    // The activity's c method turns the code into text; a code outside the list,
                    // such as 3, leaves the view as it is.
                    String message = MLAsrCaptureActivity.c(activity, flag);
                    EllipsizeTextView textView = activity.q;
                    if (textView != null) {
                        textView.setEllipsizeText(message);
                    }
                }
                return;
            }
            if (kind == 2) {
                StringBuilder builder = StringUtils.newBuilder("result.text is: onResult= ");
                StringBuilder line = builder.append(result.text).append("  ");
                int msgType = result.type;
                line.append(msgType);
                Pattern pattern = AsrLog.PATTERN;
                MLAsrCaptureActivity$a activityCallback = (MLAsrCaptureActivity$a) listener;
                MLAsrCaptureActivity activity = activityCallback.this$0;
                String text = result.text;
                // When bufferSize is null it is first set to 11, so with the default each type 5
                // result is shown while the activity stays open; any other bufferSize value hides
                // type 5 results.
                if (msgType == 5) {
                    AsrConfig config = activityCallback.val$a;
                    if (config.bufferSize == null) {
                        config.bufferSize = 11;
                    }
                    if (config.bufferSize.intValue() == 11) {
                        EllipsizeTextView textView = activity.q;
                        if (textView != null) {
                            textView.setEllipsizeText(text);
                        }
                    }
                } else {
                    // Every type except 5 is handled as final: the text is shown, returned in the
                    // "result" extra with result code 0 (null becomes ""), and the activity
                    // finishes.
                    EllipsizeTextView textView = activity.q;
                    if (textView != null) {
                        textView.setEllipsizeText(text);
                    }

                    Intent data = new Intent();
                    data.putExtra("result", text == null ? "" : text);
                    activity.setResult(0, data);
                    activity.finish();
                }
                return;
            }
            ((MLAsrCaptureActivity$a) listener).a(error, message);
        }
    }

    /**
     * Has no methods; the dispatcher depends on the concrete callback type.
     */
    public interface ResultListener {
    }

    /**
     * hasPendingText treats null the same as the empty string.
     */
    public String pendingText;

    public String lastResult = null;

    /**
     * Runs on its own thread, started by stop().
     */
    public final Runnable cleanupTask;

    public final Handler mainHandler;

    public AsrEngine(AsrConfig config, MLAsrCaptureActivity$a listener) {

        // Releases the session, the voice detector and the recognition task off the calling thread
        this.cleanupTask = new Runnable() {
            @Override
            public final void run() {
                AsrEngine engine = AsrEngine.this;
                AsrSession session = engine.session;
                if (session != null) {
                    session.destroy();
                    engine.session = null;
                }
                VoiceEventListener vadSession = engine.vadSession;
                if (vadSession != null) {
                    // The detector session's monitor keeps the buffer clear and the native release
                    // from interleaving with other code that locks it; the detector is set to null
                    // afterwards, so a later pass skips it.
                    synchronized (vadSession) {
                        AudioBuffer buffer = vadSession.buffer;
                        if (buffer != null) {
                            buffer.chunks.clear();
                        }
                        NativeVadDetector nativeVadDetector = vadSession.vadDetector;
                        if (nativeVadDetector != null) {
                            nativeVadDetector.release();
                            vadSession.vadDetector = null;
                        }
                    }
                    engine.vadSession = null;
                }
                AsrTask asrTask = engine.worker;
                if (asrTask != null) {
                    // Under the task's monitor, cancelled is set first, then the audio is dropped,
                    // listening and running are turned off, resources are released, and the socket
                    // client is closed.
                    synchronized (asrTask) {
                        asrTask.cancelled = true;
                        AudioBuffer audioBuffer = asrTask.audioBuffer;
                        if (audioBuffer != null) {
                            audioBuffer.chunks.clear();
                        }
                        asrTask.setListening(false);
                        asrTask.running.set(false);
                        asrTask.releaseResources();
                        AsrSocketManager streamClient = asrTask.client;
                        if (streamClient != null) {
                            streamClient.close();
                        }
                    }

                    engine.worker = null;
                }

                // Cleared last, so a new stop() can start another cleanup only after this one has
                // finished.
                engine.stopping = false;
            }
        };
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.config = config;
        this.listener = listener;
    }

    /**
     * Puts each runnable on the main looper's queue; the handler is read only when execute is
     * called.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            AsrEngine.this.mainHandler.post(runnable);
        }
    };

    /**
     * Order matters: the reporter is shut down, the session is destroyed at once, and the slower
     * release work is sent to a background thread guarded by stopping.
     */
    public void stop() {
        verifyConfig();
        EventReporter eventReporter = EventReporter.Holder.INSTANCE;
        // The block runs only while the reporter is started; the reset at the end makes a repeated
        // stop() skip it.
        if (eventReporter.started) {
            AsrLog.info("HaAdapter_MLKitAsr", "Stop ha moudle");
            AnalyticsManager manager;
            String moduleName;
            // The rtt flag selects which module's timer is looked up: "MLKitRtt" or "MLKitAsr".
            if (eventReporter.rtt) {
                manager = AnalyticsManager.INSTANCE;
                moduleName = "MLKitRtt";
            } else {
                manager = AnalyticsManager.INSTANCE;
                moduleName = "MLKitAsr";
            }

            if (manager.listener != null) {
                manager.listener = null;
            }

            AnalyticsManager.PENDING_EVENTS.clear();
            Timer timer = (Timer) AnalyticsManager.TIMERS.get(moduleName);
            if (timer != null) {
                // Config logs are flushed before the timer is cancelled if the manager has not
                // flushed yet; the timer is then removed so it is not cancelled again.
                if (!manager.isFlushed()) {
                    SdkReportUtil.flushConfigLogs();
                }

                AnalyticsLog.debug("cancel timer, timer=" + timer + ",moduleName=" + moduleName);
                timer.cancel();
                AnalyticsManager.TIMERS.remove(moduleName);
            }

            eventReporter.events.clear();
            eventReporter.started = false;
        }

        AsrSession session = this.session;
        if (session != null) {
            session.destroy();
            this.session = null;
        }

        // A stop() made while a cleanup is still running only logs a warning and starts no second
        // thread.
        if (stopping) {
            Pattern pattern = AsrLog.PATTERN;
            if (!TextUtils.isEmpty("AsrEngine is destroying")) {
                StringUtils.concat("MLASR_", "AsrEngine");
                AsrLog.warn("AsrEngine is destroying", false);
            }
        } else {
            stopping = true;
            new Thread(cleanupTask).start();
        }
    }

    /**
     * Calling getClass on a null config throws NullPointerException, so stop() fails before it
     * does any work.
     */
    public final void verifyConfig() {
        config.getClass();
    }

    /**
     * Null and "" both give false; "a" gives true.
     */
    public final boolean hasPendingText() {
        return !"".equals(pendingText != null ? pendingText : "");
    }
}
