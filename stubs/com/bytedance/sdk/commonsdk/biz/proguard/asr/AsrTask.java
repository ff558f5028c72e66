// Stand-in for the speech SDK's recognition task: streams queued audio after START, sends the finish command, reports errors.
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.asr2.AsrSocketManager;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrLog;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrSender;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AudioBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsrTask {
    public static final String FINISH_COMMAND = "{\"command\":\"STOP\"}";

    public final AsrSession session;
    public final String sessionId;
    public final List<AsrCallback> listeners = new CopyOnWriteArrayList<>();
    public final AudioBuffer audioBuffer = new AudioBuffer();
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final AtomicBoolean processing = new AtomicBoolean();
    public final AtomicBoolean opened = new AtomicBoolean();
    public final AtomicInteger closeCode = new AtomicInteger(-1);
    public volatile boolean cancelled;
    public volatile boolean destroyed;
    public volatile boolean silenceDetected;
    public volatile boolean finished;
    public volatile boolean finalDelivered;
    public volatile boolean firstResult = true;
    public volatile long sendFinishTime;
    public volatile long sendFinishDelayTime;
    public volatile Timing timing;
    public volatile Thread processThread;
    public volatile AsrSender sender;
    public volatile AsrSocketManager client;
    private volatile boolean listening = true;

    public final class Timing {
        public long startTime;
        public int count;
    }

    // Streams the queued audio while the server takes it, and sends the finish command once speech ended and the
    // queue is empty.
    public final class ProcessRunnable implements Runnable {
        @Override
        public void run() {
            while (running.get() && processing.get()) {
                sendBuffered();
                if (!listening && audioBuffer.chunks.isEmpty()) {
                    sendFinish();
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public AsrTask(AsrSession session, String sessionId) {
        this.session = session;
        this.sessionId = sessionId;
    }

    public void setListening(boolean listening) {
        this.listening = listening;
    }

    public void setActive(boolean active) {
        started.set(active);
    }

    public void endSpeech() {
        setListening(false);
    }

    public synchronized void sendBuffered() {
        byte[] chunk;
        while ((chunk = audioBuffer.chunks.poll()) != null) {
            // Audio after the finish command is dropped.
            if (!finished && sender != null && sender.send(chunk) && timing != null) {
                timing.count++;
            }
        }
    }

    public synchronized void sendFinish() {
        if (finished) {
            return;
        }
        finished = true;
        sendFinishTime = System.currentTimeMillis();
        if (sender != null) {
            sender.send(FINISH_COMMAND);
        }
    }

    public void releaseResources() {
        destroyed = true;
        processing.set(false);
        Thread thread = processThread;
        if (thread != null) {
            thread.interrupt();
        }
        AsrSocketManager socket = client;
        if (socket != null) {
            socket.listener = null;
        }
        listeners.clear();
    }

    public static void reportError(AsrTask task, int code, String message, Integer subErrorCode) {
        AsrLog.error("AsrTask", "error " + code + " (" + subErrorCode + "): " + message);
        Bundle extras = null;
        if (subErrorCode != null) {
            extras = new Bundle();
            extras.putInt("subErrorCode", subErrorCode);
        }
        task.processing.set(false);
        AsrError error = new AsrError(code, message, extras);
        for (AsrCallback listener : task.listeners) {
            listener.onError(error);
        }
    }
}
