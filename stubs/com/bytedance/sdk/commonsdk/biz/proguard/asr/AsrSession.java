// Stand-in for the speech SDK's recognition session: its options, and whether speech ended or the session was destroyed.
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

public final class AsrSession {
    public final AsrConfig config;
    private Listener listener;
    private volatile boolean ended;
    private volatile boolean destroyed;

    public interface Listener {
    }

    public AsrSession(AsrConfig config, Listener listener) {
        this.config = config;
        this.listener = listener;
    }

    public void check() {
        if (destroyed) {
            throw new IllegalStateException("AsrSession is destroyed");
        }
    }

    public void end() {
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
