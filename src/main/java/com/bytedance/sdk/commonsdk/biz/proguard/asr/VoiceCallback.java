/*
 * Reacts to voice-activity events by stamping speech start and end times into one shared Bundle
 * and reporting them, scaling each audio frame's energy into the wave view's volume, and feeding
 * frame bytes to the engine's worker. Bytes are forwarded only after onSpeechStart sets speaking;
 * earlier frames only move the wave. Both onVoiceEnd and onNoSoundTimeout close the worker's
 * stream, and only if a worker exists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.asr2.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AsrLog;
import com.bytedance.sdk.commonsdk.biz.proguard.util.AudioBuffer;
import com.bytedance.sdk.commonsdk.biz.proguard.voicewave.VoiceWaveHolder;
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity$a;
import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;

public final class VoiceCallback implements VoiceEventListener.Listener {
    public final AsrEngine engine;
    public final Bundle eventBundle;
    /**
     * Set by onSpeechStart and never cleared in this class; it gates audio forwarding in
     * onAudioData.
     */
    public boolean speaking;

    public VoiceCallback(AsrEngine asrEngine, Bundle bundle) {
        this.engine = asrEngine;
        this.eventBundle = bundle;
        this.speaking = false;
    }

    @Override
    public void onVoiceEnd() {
        AsrLog.info("AsrEngine", "onVoiceEnd");
        this.eventBundle.putLong("speechEndTime", System.currentTimeMillis());
        AsrLog.info("AsrEngine", "onVoiceEnd speechEndTime: " + System.currentTimeMillis());
        String asrResult = this.engine.lastResult;
        Bundle bundle = this.eventBundle;
        // Reported with code 2 here and code 1 at speech start, each with the engine's last result
        // and the same Bundle, so this report also carries speechStartTime when speech has
        // started.
        EventReporter.Holder.INSTANCE.report(2, asrResult, bundle);
        if (this.engine.worker != null) {
            this.engine.session.end();
            this.engine.worker.endSpeech();
        }
    }

    @Override
    public void onSpeechStart(long number) {
        long currentTimeMillis = System.currentTimeMillis();
        this.eventBundle.putLong("speechStartTime", currentTimeMillis);
        AsrLog.info("AsrEngine", "speechStartTime: " + currentTimeMillis);
        String asrResult = this.engine.lastResult;
        Bundle bundle = this.eventBundle;
        EventReporter.Holder.INSTANCE.report(1, asrResult, bundle);
        this.speaking = true;
        // The status-10 notice is posted to the engine's main executor, so the listener is called
        // there rather than on this callback's thread.
        this.engine.mainExecutor.execute(new AsrEngine.ResultDispatcher(this.engine.listener, 10));
        AsrLog.info("AsrEngine", "start send audio to cloud at " + number);
    }

    @Override
    public void onAudioData(VoiceEventListener.AudioFrame audioFrame) {
        Bundle bundle = new Bundle();
        bundle.putString("ENCODING", "pcm");
        bundle.putInt("SAMPLE_RATE", 16000);
        bundle.putInt("BIT_WIDTH", 16);
        bundle.putInt("CHANNEL_COUNT", 1);
        double energy = audioFrame.energy;
        VoiceWaveHolder waveHolder = (VoiceWaveHolder) ((MLAsrCaptureActivity$a) this.engine.listener).this$0.p;
        // Map the frame energy onto the wave view's volume range
        double sqrt = Math.sqrt(Math.sqrt(energy));
        double reference = Math.sqrt(34000.0);
        VoiceWaveView waveView = waveHolder.waveView;
        // Fourth root of energy scaled so that energy 34000 squared maps to maxVolume; with
        // maxVolume 100 that energy gives level 100, and the result is then clamped to 2..120.
        double level = sqrt / (reference / waveView.getMaxVolume());
        if (level < 2.0) {
            level = 2.0;
        }
        if (level > 120.0) {
            level = 120.0;
        }
        // Curve over level/120: level 100 gives about 2.12 (volume 212 for maxVolume 100), level
        // 120 about 2.18, level 2 about 0.09.
        double scale = Math.pow(2.718281828459045, level / 120.0 * -0.925000011920929) * 5.5 * level / 120.0;
        int volume = (int) (waveView.getMaxVolume() * scale);
        waveView.setVolume(volume);
        if (this.engine.worker != null && this.speaking) {
            AsrTask asrTask = this.engine.worker;
            byte[] audioData = audioFrame.data;
            byte[] sounds = audioData == null ? null : (byte[]) audioData.clone();

            AudioBuffer bufferWriter = asrTask.audioBuffer;
            bufferWriter.write(sounds);
            // Buffered chunks go out via sendBuffered only once the task's started flag is set;
            // until then this path leaves them in the buffer.
            if (asrTask.started.get()) {
                if (bufferWriter.chunks.size() > 0) {
                    asrTask.sendBuffered();
                }
            }
        }
    }

    @Override
    public void onNoSoundTimeout() {
        // The status-3 result is posted even without a worker; only the finish message needs one.
        this.engine.mainExecutor.execute(new AsrEngine.ResultDispatcher(this.engine.listener, new AsrResult(3, null, false)));
        if (this.engine.worker != null) {
            AsrLog.info("AsrEngine", "onNoSoundTimesExceed and send finish");
            this.engine.worker.sendFinish();
        }
    }
}
