/*
 * A Runnable that, when run, passes the engine's listener a new AsrError with code 40, the
 * caller's message and the given extras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.os.Bundle;

import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity$a;

public final class ErrorCallbackTask implements Runnable {
    public final AsrEngine engine;
    public final String errorMessage;
    public final Bundle extras;

    public ErrorCallbackTask(AsrEngine asrEngine, String errorMessage, Bundle bundle) {
        this.engine = asrEngine;
        this.errorMessage = errorMessage;
        this.extras = bundle;
    }

    /**
     * The listener is cast to the capture activity's listener type, so any other listener type
     * throws ClassCastException.
     */
    @Override // java.lang.Runnable
    public void run() {
        ((MLAsrCaptureActivity$a) this.engine.listener).a(new AsrError(40, this.errorMessage, this.extras), null);
    }
}
