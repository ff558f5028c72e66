/*
 * A Runnable that passes the engine's listener an AsrError with code 40, a fixed device-support
 * message and the given extras; it differs from ErrorCallbackTask only in the message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.os.Bundle;

import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity$a;

public final class NotHuaweiErrorTask implements Runnable {
    public final AsrEngine engine;
    public final Bundle extras;

    public NotHuaweiErrorTask(AsrEngine asrEngine, Bundle bundle) {
        this.engine = asrEngine;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public void run() {
        ((MLAsrCaptureActivity$a) this.engine.listener).a(new AsrError(40, "not HuaWei phone and not Emui", this.extras), null);
    }
}
