// Stand-in for the speech SDK's recorder session: takes 16 kHz mono PCM from its caller in place of the microphone.
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.util.AudioBuffer;
import com.huawei.hms.mlsdk.asr.energy.NativeVadDetector;

import java.util.Arrays;

public final class VoiceEventListener {
    private static final int FRAME_BYTES = 640;
    private static final int BYTES_PER_MS = 32;

    public final Listener listener;
    public final AsrConfig config;
    public AudioBuffer buffer = new AudioBuffer();
    public NativeVadDetector vadDetector = new NativeVadDetector();
    private boolean speaking;
    private boolean done;
    private int quietMs;

    public interface Listener {
        void onVoiceEnd();

        void onSpeechStart(long number);

        void onAudioData(AudioFrame audioFrame);

        void onNoSoundTimeout();
    }

    public static final class AudioFrame {
        public final byte[] data;
        public final double energy;

        public AudioFrame(byte[] data, double energy) {
            this.data = data;
            this.energy = energy;
        }
    }

    public VoiceEventListener(Listener listener, AsrConfig config) {
        this.listener = listener;
        this.config = config;
    }

    public synchronized void feed(byte[] pcm) {
        for (int i = 0; i < pcm.length; i += FRAME_BYTES) {
            buffer.write(Arrays.copyOfRange(pcm, i, Math.min(i + FRAME_BYTES, pcm.length)));
        }
        byte[] frame;
        while (!done && vadDetector != null && (frame = buffer.chunks.poll()) != null) {
            AudioFrame audioFrame = new AudioFrame(frame, energy(frame));
            boolean voice = vadDetector.isVoice(audioFrame.energy);
            if (voice && !speaking) {
                speaking = true;
                listener.onSpeechStart(SystemClock.elapsedRealtime());
            }
            listener.onAudioData(audioFrame);
            quietMs = voice ? 0 : quietMs + frame.length / BYTES_PER_MS;
            int endMute = config.vadEndMuteDuration == null ? 700 : config.vadEndMuteDuration;
            if (speaking && quietMs >= endMute) {
                done = true;
                listener.onVoiceEnd();
            } else if (!speaking && quietMs >= config.getVadStartMuteDuration()) {
                done = true;
                listener.onNoSoundTimeout();
            }
        }
    }

    private static double energy(byte[] frame) {
        double sum = 0;
        for (int i = 0; i + 1 < frame.length; i += 2) {
            int sample = (short) ((frame[i + 1] << 8) | (frame[i] & 0xff));
            sum += (double) sample * sample;
        }
        return frame.length < 2 ? 0 : sum / (frame.length / 2);
    }
}
