/*
 * Ties an AsrSession listener to the AsrEngine it belongs to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

public final class EngineCallback implements AsrSession.Listener {
    public final AsrEngine owner;

    public EngineCallback(AsrEngine engine) {
        this.owner = engine;
    }
}
