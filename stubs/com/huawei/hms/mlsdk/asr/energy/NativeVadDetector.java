// Stand-in for HMS ML Kit's native voice-activity detector: a frame is voice when its mean-square energy passes a threshold.
package com.huawei.hms.mlsdk.asr.energy;

public class NativeVadDetector {
    public static final double VOICE_ENERGY = 1.0e6;

    private boolean released;

    public synchronized boolean isVoice(double energy) {
        if (released) {
            throw new IllegalStateException("detector released");
        }
        return energy >= VOICE_ENERGY;
    }

    public synchronized void release() {
        released = true;
    }
}
